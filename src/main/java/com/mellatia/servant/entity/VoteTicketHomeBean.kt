/*
 * Gson-mapped vote topic with its tallies and a derived approval percentage.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class VoteTicketHomeBean(
    val id: String,
    val content: String,
    /**参与投票人数*/
    @SerializedName("participate_num")
    var participateNum: Int,
    /**赞成票人数*/
    @SerializedName("yes_num")
    var yesNum: Int,
    /**反对票人数*/
    @SerializedName("no_num")
    var NoNum: Int,
    /**是否投票*/
    @SerializedName("is_vote")
    var isVotes: Int
){
    /**
     * Yes votes as a share of participants, truncated to a whole percent: 2 of 3 gives 66.
     */
    val proNum:Int
    get() = (yesNum.toFloat() / participateNum * 100).toInt()
}
