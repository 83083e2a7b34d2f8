/*
 * One message posted on a vote, mapped by Gson from snake_case keys, with its author and like and
 * comment counts that can still change after parsing.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class VoteTicketMsgBean(
    val id: String,
    /** 用户id */
    @SerializedName("user_id")
    val userId: String,
    val vote: Int,
    val content: String,
    /**发表时间*/
    @SerializedName("create_time")
    val createTime: Int,
    /** 点赞量  */
    @SerializedName("like_num")
    var likeNum: Int,
    /** 评论数量 */
    @SerializedName("comment_num")
    var commentNum: Int,
    /** 是否点赞 */
    @SerializedName("is_like")
    var isLikes: Int,
    val user: SimplesUserBean
)
