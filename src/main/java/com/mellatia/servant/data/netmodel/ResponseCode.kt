/*
 * Holds the numeric codes that the interceptors write into synthetic JSON bodies and compare
 * against parsed responses.
 */
package com.mellatia.servant.data.netmodel

object ResponseCode {
    //服务器错误统一错误码
    const val SERVER_ERROR = 500
    //网络异常错误
    const val NET_ERROR = 20
    //请求被取消
    const val NET_CANCEL = 21

    const val AUTH_ERROR = 1

    //成功状态
    const val SUCCESS = 1000
    const val SUCCESS_EMPTY = 1003
    //其他地点登录错误码
    const val OTHER_LOGIN = 1004
    /**
     * Shares 1004 with OTHER_LOGIN, so the two cannot be told apart by value.
     */
    const val TOKEN_LOST = 1004
    //未进行实名认证
    const val REAL_FACE = 1006
    const val GOTO_DOOR = 1007
    //拦截器处理异常请求，比如没有上传头像相册就评论
    const val DEAL_BY_INTERCEPTOR = 22
}
