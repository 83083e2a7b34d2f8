/*
 * Shows a bottom sheet that lists the comments of one target and lets the user post a new one,
 * with targetType choosing the path: 1, 2 and 3 each have their own fetch and send call, and any
 * other value loads and sends nothing. Fetches and sends are launched in DomiApplication.appScope
 * and pass the sheet to helper functions, and fetched pages come back through coverData. pageNoInt
 * counts load-more requests, and getPageNo turns it or the loaded list into a page key. Posting
 * opens a DomiCommInput whose callback routes the entered text to the send call for the type.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.entity.CircleCommMsgBean
import com.mellatia.servant.entity.SimplesUserCircleBean
import com.mellatia.servant.ui.adapter.CircleDetailCommAdapter
import com.mellatia.servant.ui.view.DomiCommInput
import com.mellatia.servant.ui.view.domiBottomsheet.BaseSheetFragment
import com.mellatia.servant.utilities.OnDanmuInputCall
import com.mellatia.servant.utilities.catch
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 评论底部弹窗
 */
class CommentBottomSheet(val targetId: String = "", val targetType: Int = 0,
                         val call: (Boolean) -> Unit = {}
) : BaseSheetFragment() {
    // Stays null until initView builds it, and also when initView dismisses a recreated sheet, so
    // every use goes through ?.
    private var commAdapter: CircleDetailCommAdapter ?= null
    private lateinit var empView: LinearLayout
    lateinit var proView: ProgressBar
    // Number of load-more requests so far; 0 means the first page, which coverData handles
    // differently from later pages.
    private var pageNoInt = 0
    // Holds the page key that getPageNo computed most recently, kept as a public field.
    var pageNo = "0"
    // DomiCommInput keeps the input callback only weakly; this holds it while the sheet lives.
    private var inputCall: OnDanmuInputCall? = null
    override fun initListener() {

    }

    override fun initData() {

    }

    override fun getContentView(): Int {
        return R.layout.bottom_sheet_comment_layout
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Brought back after a recreation it has only the default target and callback, so it
        // closes rather than take a comment it can't send.
        if (savedInstanceState != null) return dismiss()
        proView = view.findViewById(R.id.pro_comm)
        empView = view.findViewById(R.id.emp_v)
        val commRv = view.findViewById<RecyclerView>(R.id.comm_rv)
        view.findViewById<LinearLayout>(R.id.comm_s).setOnClickListener {
            sendComm(targetId, targetType, call)
        }
        // Starts empty; coverData fills it once the first fetch returns.
        commAdapter = CircleDetailCommAdapter(ArrayList())
        commRv.adapter = commAdapter
        // Each load-more raises pageNoInt before the key is computed, so the type-3 requests after
        // the first ask for pages 1, 2 and so on.
        commAdapter?.loadMoreModule?.setOnLoadMoreListener {
                pageNoInt++
                getTargetCommList(targetId, targetType, getPageNo(targetType))
            }
        // The first fetch uses the default empty page rather than a key from getPageNo.
        getTargetCommList(targetId, targetType)
    }

    /**
     * 类型 1、2 以最后一条评论 id 作为分页标识，类型 3 使用页码
     */
    fun getPageNo(targetType: Int): String {
        // Besides returning the key, this overwrites the public pageNo field.
        when(targetType){
            1 -> {
                // let yields Unit from the assignment, never null, so the run branch fires only
                // when commAdapter is null; last() needs at least one loaded comment or it throws.
                commAdapter?.let { adapter ->
                    pageNo = adapter.data.last().id
                }?: run {
                    pageNo = "0"
                }
            }
            // Worked case: after two load-mores on a type-3 sheet pageNoInt is 2, so the key is
            // "2".
            3  -> {
                pageNo = pageNoInt.toString()
            }
            2 -> {
                commAdapter?.let { adapter ->
                    pageNo = adapter.data.last().id
                }?: run {
                    pageNo = "0"
                }
            }
            else ->{
                pageNo = "0"
            }
        }
        return pageNo
    }

    /**
     * 获取指定类型评论数据
     * @param targetId
     * @param targetType
     * @param page
     */
    fun getTargetCommList(targetId: String, targetType: Int, page: String = "") {
        // Only type 3 forwards page; types 1 and 2 fetch by target id alone, and other types fetch
        // nothing.
        when(targetType){
            1 -> {
                getChangeCommList(targetId)
            }
            3  -> {
                getCircleCommList(targetId,page)
            }
            2 -> {
                getVoteCommList(targetId)
            }
        }
    }

    fun getCircleCommList(targetId: String, page: String = "") {
        DomiApplication.appScope.launch {
            circleCommListCoroutine(this, targetId, page, this@CommentBottomSheet)
        }
    }

    fun getChangeCommList(targetId: String) {
        DomiApplication.appScope.launch {
            changeCommListCoroutine(this, targetId, this@CommentBottomSheet)
        }
    }

    fun getVoteCommList(targetId: String) {
        DomiApplication.appScope.launch {
            // The request runs inside catch, and its result goes to handleVoteCommListResult on
            // the main dispatcher.
            val result = catch { requestVoteCommList(targetId) }
            withContext(Dispatchers.Main){
                handleVoteCommListResult(result)
            }
        }
    }

    /**
     * 发表评论
     */
    private fun sendComm(targetId: String, targetType: Int, call: (Boolean) -> Unit) {
        val danmuInput = DomiCommInput()
        // parentFragmentManager throws IllegalStateException when the sheet is not attached to a
        // manager, so the child manager is used in that case.
        danmuInput.fragmentManager = try {
            WeakReference(parentFragmentManager)
        } catch (e: Exception) {
            WeakReference(childFragmentManager)
        }
        // Each tap replaces the held callback with a new one bound to this target, type and call.
        inputCall = OnDanmuInputCall {
            sendCommGo(targetId, targetType, it, call)
        }
        danmuInput.listener = WeakReference(inputCall)
        danmuInput.shows()
    }

    private fun sendCommGo(targetId: String, targetType: Int, content: String, call: (Boolean) -> Unit) {
        // Type values match the fetch paths above; for any other type the entered text is dropped.
        when(targetType){
            1 -> {
                changeSendComm(targetId, content, call)
            }
            3 -> {
                sendCircleComm(targetId, content, call)
            }
            2 -> {
                ticketSendComm(targetId, content, call)
            }
        }
    }

    /**
     * 发表评论
     * @param targetId
     * @param content
     * @param call
     */
    fun ticketSendComm(targetId: String, content: String, call: (Boolean) -> Unit) {
        // Calls the top-level ticketSendComm overload with the coroutine scope and the sheet, not
        // this method again.
        DomiApplication.appScope.launch {
            ticketSendComm(this, targetId, content, this@CommentBottomSheet, call)
        }
    }

    /**
     * 发表评论
     * @param targetId
     * @param content
     * @param call
     */
    fun changeSendComm(targetId: String, content: String, call: (Boolean) -> Unit) {
        DomiApplication.appScope.launch {
            changeSendCommCoroutine(this, targetId, content, this@CommentBottomSheet, call)
        }
    }

    /**
     * 发表圈子评论
     * @param targetId
     * @param content
     * @param call
     */
    fun sendCircleComm(targetId: String, content: String, call: (Boolean) -> Unit) {
        DomiApplication.appScope.launch {
            sendCircleCommRequest(this, targetId, content, call)
        }
    }

    fun sendLocalMsg(content: String, call: (Boolean) -> Unit) {
        commAdapter?.let {
            // Inserts the user's own comment at the top without a server round trip, taking the
            // author from CommonInfo.userInfo with fallbacks such as age 18 when no user is
            // stored.
            it.addData(0,
                CircleCommMsgBean("","","","",1,
                    SimplesUserCircleBean(
                        CommonInfo.userInfo?.userId?: "",
                        CommonInfo.userInfo?.nick?: "",
                        CommonInfo.userInfo?.image?: "",
                        CommonInfo.userInfo?.sex?: 1,
                        0,
                        CommonInfo.userInfo?.age?: 18,
                        "",
                        "",
                        "",
                        0,
                        ""),
                    content,
                    1
                )
            )
        }
        // call(true) runs and the sheet closes even when commAdapter is null and nothing was
        // inserted.
        call(true)
        dismiss()
    }

    fun coverData(data: List<CircleCommMsgBean>) {
        proView.visibility = View.GONE
        // On the first page the empty view shows only for zero comments: a page of 0 items shows
        // it, and a page of 3 hides it.
        if (pageNoInt == 0) {
            empView.visibility = if (data.size == 0) View.VISIBLE else View.GONE
            commAdapter?.addData(data)
        } else {
            // Later pages go to setLoadData, with the load-more count as the page index.
            commAdapter?.setLoadData(pageNoInt, data)
        }
    }
}
