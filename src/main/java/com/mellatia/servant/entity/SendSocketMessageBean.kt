/*
 * Socket message payload whose default values describe a ping event.
 */
package com.mellatia.servant.entity

import com.mellatia.servant.data.CommonInfo

data class SendSocketMessageBean(
        val event: String = "ping",
        val user: String = CommonInfo.userInfo?.appSercet?:"",
        val to: String? = null,
        val data: String? = null,
        val msgType: Int = 1,
        val flag: String = ""
)
