/*
 * Holds the message text paired with DEAL_BY_INTERCEPTOR in replaced responses.
 */
package com.mellatia.servant.data.netmodel

object ResponseMsg {
    //拦截器处理后错误消息
    const val DEAL_BY_INTERCEPTOR = "请按提示操作"
}
