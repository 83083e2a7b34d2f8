/*
 * Exposes vote-ticket lists, message lists and send results to the UI through LiveData, fetching
 * each from VoteTicketRepository inside viewModelScope coroutines wrapped by catch. The two list
 * loads keep separate page counters, which change only after a successful response, so callers
 * pass an empty pageId to refresh and a non-empty one to page forward. Send and like actions
 * report their outcome through LiveData flags or a callback, and failures are shown with toast.
 */
package com.mellatia.servant.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.R
import com.mellatia.servant.data.repository.VoteTicketRepository
import com.mellatia.servant.entity.LandscapeBean
import com.mellatia.servant.entity.VoteTicketHomeBean
import com.mellatia.servant.entity.VoteTicketMsgBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

class VoteTicketViewModel (private val repository: VoteTicketRepository): BaseLoadingViewModel() {

    var cityName: String = ""

    /**
     * 投票作品
     */
    val voteData = MutableLiveData<List<VoteTicketHomeBean>>()
    val msgData = MutableLiveData<List<VoteTicketMsgBean>>()
    val sendVoteMsgStatus = MutableLiveData<Boolean>()
    val sendNewVoteMsgStatus = MutableLiveData<Boolean>()

    /**
     * 投票总览数据刷新、加载下一页
     */
    var homePage: Int = 0
    fun getTicketList(pageId: String = "") {
        // A non-empty pageId loads the next page, otherwise the list restarts at page 0
        val tempPage = if (!TextUtils.isEmpty(pageId)) {
            // For example, with homePage at 2 and a non-empty pageId, tempPage is 3, but it is
            // held here until the request succeeds.
            homePage + 1
        } else {
            0
        }
        viewModelScope.launch {
            catch { repository.getTicketList(pageId) }.apply {
                if (getSuccess(true)) {
                    // Because the page is saved only on success, a failed load leaves homePage
                    // unchanged and the next attempt asks for the same page.
                    homePage = tempPage
                    voteData.value = data ?: ArrayList()
                }
            }
            // This runs after every request, successful or not, because it sits outside the
            // success branch.
            uiState.value = 6
        }
    }

    /**
     * 投票内容刷新、加载下一页
     */
    var tickMsgPage: Int = 0
    fun getTicketMsg(pageId: String = "", ticketId: String) {
        // Uses the same paging scheme as getTicketList, but the counter is kept separately in
        // tickMsgPage.
        val tempPage = if (!TextUtils.isEmpty(pageId)) tickMsgPage + 1 else 0
        viewModelScope.launch {
            catch { repository.getTicketMsg(pageId, ticketId) }.apply {
                if (getSuccess(true)) {
                    tickMsgPage = tempPage
                    msgData.value = data ?: ArrayList()
                }
            }
            uiState.value = 6
        }
    }

    /**
     * 点赞投票任务内容
     */
    fun likeTicketMsg(pageId: String, ticketId: String, call: (Boolean) -> Unit) {
        viewModelScope.launch {
            val like = catch { repository.likeTicketMsg(pageId, ticketId) }
            // call is only ever invoked with true; on failure the message is toasted and call is
            // never run.
            if (like.getSuccess(true)) call(true) else toast(like.msg)
        }
    }

    /**
     * 投票、点评赢门票消息广播
     */
    fun sendVoteMsg(ticketId: String, content: String, vote: Int) {
        viewModelScope.launch {
            catch { repository.sendVoteMsg(ticketId, content, vote) }.apply {
                if (getSuccess(true)) {
                    sendVoteMsgStatus.value = true
                } else {
                    // Posting false as well as true lets observers react to both outcomes.
                    sendVoteMsgStatus.value = false
                    toast(msg)
                }
            }
        }
    }

    /**
     * 投票、点评赢门票消息广播
     */
    fun sendNewVoteMsg(content: String, city: String) {
        viewModelScope.launch {
            catch { repository.sendNewVote(content, city) }.apply {
                if (getSuccess(true)) {
                    sendNewVoteMsgStatus.value = true
                } else {
                    sendNewVoteMsgStatus.value = false
                    toast(msg)
                }
            }
        }
    }

    val beautyList = listOf(
        LandscapeBean("1", R.drawable.icon_beauty_hd, "海岛"),
        LandscapeBean("2", R.drawable.icon_beauty_disney, "迪斯尼"),
        LandscapeBean("3", R.drawable.icon_beauty_mountain, "山川"),
        LandscapeBean("4", R.drawable.icon_beauty_history, "古镇"),
        LandscapeBean("5", R.drawable.icon_beauty_city, "城市")
    )

    val travelTargetCountry = listOf(
        "中国","亚洲","欧洲","南美洲","非洲","北美洲","大洋洲","南极洲"
    )
    /**
     * The list starts with the single entry "ADD" and, being mutable, can grow after creation.
     */
    val travelCity = mutableListOf("ADD")

    /**
     * The body is empty, so data loads only when the fetch methods are called directly.
     */
    override fun netLoad() {}
}
