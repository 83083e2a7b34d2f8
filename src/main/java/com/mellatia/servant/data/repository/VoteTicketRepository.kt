/*
 * Wraps DomiAPI calls for vote questions: listing questions, listing the votes under one question,
 * reading and posting comments on a vote, liking, voting and posting a new question. List reads
 * build a relative path with page first and the id after, and writes pass their arguments through.
 * getInstance keeps one shared instance.
 */
package com.mellatia.servant.data.repository

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.CircleCommMsgBean
import com.mellatia.servant.entity.VoteTicketHomeBean
import com.mellatia.servant.entity.VoteTicketMsgBean

class VoteTicketRepository private constructor(private val api: DomiAPI) {

    suspend fun getTicketList(pageNo: String = ""): BaseResponse<List<VoteTicketHomeBean>> {
        return api.getTicketList("v100/get_vote_question?page=$pageNo")
    }

    suspend fun getTicketMsg(pageNo: String = "", ticketId: String): BaseResponse<List<VoteTicketMsgBean>> {
        // pageNo comes first and has a default, so a caller that omits it must name ticketId. For
        // example, ticketId "5" alone gives v100/get_vote?page=&question_id=5.
        return api.getTicketMsg("v100/get_vote?page=$pageNo&question_id=$ticketId")
    }

    suspend fun getTicketCommList(pageNo: String = "", voteId: String): BaseResponse<List<CircleCommMsgBean>> {
        // With only voteId "3" named, the path is v100/get_vote_comment?page=&vote_id=3.
        return api.getTicketCommList("v100/get_vote_comment?page=$pageNo&vote_id=$voteId")
    }

    suspend fun sendTicketComm(voteId: String, content: String, type: Int = 1): BaseResponse<Any> {
        return api.sendTicketComm(voteId, content, type)
    }

    suspend fun likeTicketMsg(id: String, ticketId: String): BaseResponse<Any> {
        return api.likeTicketMsg(id, ticketId)
    }

    suspend fun sendVoteMsg(ticketId: String, content: String, vote: Int): BaseResponse<Any> {
        return api.sendVoteMsg(ticketId, content, vote)
    }

    suspend fun sendNewVote(content: String, city: String): BaseResponse<Any> {
        return api.sendNewVote(content, city)
    }

    companion object {

        private var instance: VoteTicketRepository? = null

        /**
         * The first call's iApi is kept, and later calls return the stored instance.
         */
        fun getInstance(iApi: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: VoteTicketRepository(
                    iApi
                ).also { instance = it }
            }
    }
}
