/*
 * ViewModel behind a one-to-one chat screen. It resolves the chat partner's uid from an appKey
 * when it is not yet known and loads local plus offline chat history. It also sends IM messages
 * and uploads image, video and audio files before they are sent as messages. Results reach the UI
 * through LiveData fields, and upload failures are reported on an EventBus channel. Coroutines run
 * in viewModelScope and switch to Main for dialogs. uid, filePath and dialog are shared mutable
 * state written by several of these coroutines.
 */
package com.mellatia.servant.viewmodel

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.SupportActivity
import com.mellatia.servant.bean.LoadData
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.data.repository.ChatRepository
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.data.repository.OtherRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.ChatAudioBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.utilities.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChattingViewModel(
    internal val chatRepository: ChatRepository,
    internal val CommonRepository: CommonRepository,
    internal val OtherRepository: OtherRepository,
    private val userRepository: UserRepository
) : BaseAndroidViewModel() {

    /**
     * The single progress dialog shared by all uploads. showProgressDlg dismisses any dialog still
     * held here before creating a new one, so overlapping uploads leave at most one dialog
     * referenced.
     */
    private var dialog: Dialog? = null

    var isBlack = false

    /**
     * Set by queryChatHistory with local records first and any offline records appended after
     * them.
     */
    val chats = MutableLiveData<LoadData<List<Chat>>>()

    /**
     * Written only through updateChatNum, which ignores calls unless type is 2.
     */
    val chatCount = MutableLiveData<Int>()

    // 上传成功后的媒体消息
    val imageFileChat = MutableLiveData<Chat>()
    val videoFileChat = MutableLiveData<Chat>()
    val audioFileChat = MutableLiveData<Chat>()

    val isShowWXCard = MutableLiveData<Boolean>()
    val isShowRedPackage = MutableLiveData<Boolean>()

    /**
     * Path returned by the most recent successful image or video upload; audio uploads leave it
     * unchanged.
     */
    var filePath = ""

    // 聊天对象的用户id
    var uid = ""

    /**
     * userSex 1 and userAge 18 match the fallbacks getUserInfo applies when the response lacks
     * these fields.
     */
    var chatName=""
    var chatImage=""
    var userSex = 1
    var userAge = 18
    var type = 2


    val dealBlack = MutableLiveData<Boolean>()



    var appKeyStr = ""

    /**
     * 发送按钮是否可用
     */
    val canSendTxtBtn = MutableLiveData(false)

    /**
     * 举报聊天对象，uid为空时先通过appKey获取
     */
    fun startReport(context: Context, appKey: String) {

        viewModelScope.launch {
            // With a known uid the report opens at once; otherwise the user is first looked up by
            // appKey.
            if (uid.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    startReportOpenCoroutine(context)
                }
            } else {
                val userInfoRes = catch { startReportUserInfoCoroutine(appKey) }
                if (userInfoRes.getSuccess()) {
                    // Storing the id here lets later calls to this and other methods skip the
                    // appKey lookup.
                    uid = userInfoRes.data!!.id
                    withContext(Dispatchers.Main) {
                        startReportOpenAltCoroutine(context)
                    }
                }else{
                    toast("举报失败")
                }
            }
        }
    }

    fun getServiceMsg(){
        viewModelScope.launch {
            // Only a successful, non-null result marks the server online and stores its id in
            // CommonInfo.serKey; a failure leaves both as they were.
            val serviceMsgDataRes= catch {
                ServiceMsgDataFetcher(this@ChattingViewModel)()
            }
            if(serviceMsgDataRes.getSuccess()){
                if(serviceMsgDataRes.data !=null) {
                    CommonInfo.serverIsOnline=true
                    CommonInfo.serKey=serviceMsgDataRes.data!!.id
                }
            }
        }
    }

    /**
     * 获取用户性别、年龄信息
     */
    fun getUserInfo(appKesy: String?) {
        // A known uid wins over appKey; when both are empty nothing is requested.
        if (!TextUtils.isEmpty(uid)){
            viewModelScope.launch {
                val userInfoRes = catch {
                    OtherUserInfoFetcher(this@ChattingViewModel)()
                }
                if (userInfoRes.getSuccess()) {
                    userSex = userInfoRes.data?.sex?:1
                    userAge = userInfoRes.data?.age?:18
                }
            }
        }else if (!TextUtils.isEmpty(appKesy)){

            viewModelScope.launch {
                val inforesRes = catch {
                    AppKeyUserInfoFetcher(this@ChattingViewModel, appKesy!!)()
                }
                if (inforesRes.getSuccess()) {
                    // uid is replaced only when the response carries an id, but sex and age fall
                    // back to 1 and 18 even if data is null.
                    if (inforesRes.data?.id!=null){
                        uid=inforesRes.data!!.id
                    }
                    userSex = inforesRes.data?.sex?:1
                    userAge = inforesRes.data?.age?:18
                }
            }
        }


    }

    /**
     * 获取聊天记录
     */
    fun queryChatHistory(appKey: String) {
        loading.postValue(true)
        viewModelScope.launch {
            // 先从数据库中获取本地聊天记录，再从网络获取离线聊天记录
            val chats =
                withContext(Dispatchers.IO) { ChatHistoryFetcher(this@ChattingViewModel, appKey)(this) } as MutableList<Chat>

            val offlineMessageDetailPRes = catch { DepartMsgFetcher(this@ChattingViewModel, appKey)() }
            var newChats: List<Chat>? = null

            if (offlineMessageDetailPRes.getSuccess()) {
                // Each offline item is converted with the current appKey before it is saved and
                // merged.
                newChats = offlineMessageDetailPRes.data?.list?.map { it.toChat(appKey) }
                if (newChats != null) {
                    //这里做的是处理网络请求的部分
                    // 保存接收到的聊天记录
                    val newChats1= newChats.toMutableList()
                    // The converted offline messages are stored through chatRepository and also
                    // appended after the local records.
                    chatRepository.saveChatList(newChats1)
                    chats.addAll(newChats1)
                }
            }

            // Runs even if the offline request failed, so the local history is still published;
            // the loading flag is cleared afterwards.
            this@ChattingViewModel.chats.value = LoadData(false, chats)
            // This runs after the history has loaded.
            this@ChattingViewModel.loading.postValue(false)
        }
    }

    /**
     * 发送IM
     */
    fun sendIM(
        ctx: Context,
        userId: String,
        data: String,
        chatType: Int,
        useType: Int=1,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // The launched coroutine returns at once; the outcome reaches the caller only through
            // callback.
            sendIMCoroutine(ctx, userId, data, chatType, useType, callback)
        }
    }

    /**
     * 发送IM
     */
    fun sendServiceIM(
        ctx: Context,
        userId: String,
        data: String,
        chatType: Int,
        useType: Int=1,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // ctx is accepted for symmetry with sendIM but is not passed on.
            sendServiceIMCoroutine(userId, data, chatType, useType, callback)
        }
    }

    /**
     * 保存消息
     */
    fun saveMessage(chat: Chat,sex: Int, age: Int) {
        // Saving runs on the IO dispatcher, so saveMessage returns before the chat is stored.
        viewModelScope.launch(Dispatchers.IO) {
            ChatSaver(chat, this@ChattingViewModel, sex, age)(this)
        }
    }


    /**
     * 上传图片
     */
    fun updatePicture(ctx: Context, chat: Chat) {
        viewModelScope.launch {
            try {
                // The dialog is shown before the upload starts and hidden in finally.
                showProgressDlg(ctx)
                val upPictureRes = catch { updatePictureUpFileRes(chat) }
                if (upPictureRes.getSuccess()) {
                    // On success the chat's data becomes the uploaded URL, and the chat is then
                    // emitted to imageFileChat for sending.
                    chat.data = upPictureRes.data!!.url
                    filePath = upPictureRes.data!!.path
                    imageFileChat.value = chat
                } else {
                    // Publishing chat.flag on this channel lets observers mark that specific
                    // message as failed.
                    EventBus.getInstance().with<String>("domi_msg_send_error").value = chat.flag
                }
            } finally {
                // NonCancellable lets the dialog still be dismissed when the scope is cancelled
                // mid-upload; the reference is then dropped.
                withContext(NonCancellable) { hideProgressDlg() }
                dialog = null
            }
        }
    }

    /**
     * 上传视频
     */
    fun updateVideo(ctx: Context, chat: Chat) {
        viewModelScope.launch {
            try {
                showProgressDlg(ctx)
                val upVideoRes = catch { updateVideoUpFileRes(chat) }
                if (upVideoRes.getSuccess()) {
                    chat.data = upVideoRes.data!!.url
                    filePath = upVideoRes.data!!.path
                    // Same flow as updatePicture, but the updated chat goes to videoFileChat.
                    videoFileChat.value = chat
                } else {
                    EventBus.getInstance().with<String>("domi_msg_send_error").value = chat.flag
                }
            } finally {
                withContext(NonCancellable) { hideProgressDlg() }
                dialog = null
            }
        }
    }


    /**
     * 上传语音
     */
    fun updateAudio(ctx: Context, chat: Chat, duration: Int) {
        viewModelScope.launch {
            showProgressDlg(ctx)
            val upAudioRes = catch { updateAudioUpFileRes(chat) }
            if (upAudioRes.getSuccess()) {
                val url = upAudioRes.data!!.url
                // Audio messages carry JSON holding the uploaded URL and the duration, not the
                // bare URL.
                chat.data = ChatAudioBean(url, duration).toJson()
                audioFileChat.value = chat
            } else {
                EventBus.getInstance().with<String>("domi_msg_send_error").value = chat.flag
            }
            // The dialog is hidden only after the upload result is handled.
            hideProgressDlg()
        }
    }


    /**
     * 更新聊天数量，仅在type为2时生效
     */
    fun updateChatNum(value: Int) {
        if (type != 2) return
        // For example, with type 2 and chatCount 3, updateChatNum(3) changes nothing and
        // updateChatNum(4) sets 4, so observers see each distinct count only once.
        if (chatCount.value == null || chatCount.value != value) {
            chatCount.value = value
        }
    }

    fun chatBlackOrErrorDialog(ctx: SupportActivity, content: String) {
        try {
            // Dismissing the dialog finishes the activity; exceptions thrown while building or
            // showing it are swallowed.
            PopUtil.createTextDialog(
                ctx, "好的", content,
                onDismissListener = {
                    ctx.finish()
                }, clickListener = ChatBlackOrErrorDismissAction
            ).show()
        } catch (ignore: Exception) {
        }
    }


    /**
     * 显示dialog
     */
    private suspend fun showProgressDlg(ctx: Context) {
        withContext(Dispatchers.Main) {
            // Dialogs are UI objects, so creation and dismissal are moved to the Main dispatcher.
            dialog?.dismiss()
            dialog = PopUtil.createLoadingDialog(ctx, "发送中")
            dialog?.show()
        }
    }

    /**
     * 隐藏dialog
     */
    private suspend fun hideProgressDlg() {
        withContext(Dispatchers.Main) {
            // The reference is kept; callers that need it cleared set dialog to null themselves.
            dialog?.dismiss()
        }
    }

}
