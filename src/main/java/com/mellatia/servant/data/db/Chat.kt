/*
 * Row type for one stored chat message, filed under a peer key and the login user's key; SQLite
 * assigns id on first insert, and msgCount and showTime live only in memory.
 */
package com.mellatia.servant.data.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.mellatia.servant.data.CommonInfo

/**
 * 一条聊天消息
 */
@Entity
data class Chat(
    var appKey: String,// 会话对方
    val msgType: Int,
    var data: String,
    val time: String,
    val flag: String = "",// 消息id
    var newMessage: Boolean = false,
    var type: Int = 0,// 2 发送失败
    var loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: ""// 默认为当前登录用户
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Ignore
    var msgCount: Int = 0

    @Ignore
    var showTime: Boolean = false
}
