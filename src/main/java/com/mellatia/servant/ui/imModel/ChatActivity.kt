/*
 * Drives a one-to-one chat screen whose partner is identified by the "chat_key" intent extra
 * (appKey). initData reads the intent and SharedPreferences into ChattingViewModel, subscribes to
 * EventBus and LiveDataBus keys for incoming, sent and failed messages, and observes the
 * view-model's LiveData to build or extend the ChatAdapter. Text and media sends go through
 * IMSendChatTools with the shared adapter and view-model, and each send's callback scrolls the
 * list to the last item. Media is picked through DomiMediaPicker only after storage permission is
 * obtained, with sendCamera choosing the camera or gallery picker. onDestroy clears the EventBus
 * keys registered against this activity.
 */
package com.mellatia.servant.ui.imModel

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.databinding.ActivityChatBinding
import com.mellatia.servant.domiMediaSee.A_MediaType
import com.mellatia.servant.domiMediaSee.DomiMediaPicker
import com.mellatia.servant.entity.ReceiveSocketMessageBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.eventObserve.LiveDataBus
import com.mellatia.servant.ext.requestPermissionGo
import com.mellatia.servant.ext.showToast
import com.mellatia.servant.ui.adapter.ChatAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.HomeMenuStringArrayPop
import com.mellatia.servant.ui.view.OnMenuClick
import com.mellatia.servant.utilities.IMSendChatTools
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.setStopFastClickListener
import com.mellatia.servant.utilities.toJson
import com.mellatia.servant.domiMediaSee.A_MediaItem
import com.mellatia.servant.viewmodel.ChattingViewModel
import com.mellatia.servant.viewmodel.ChattingViewModelFactory
import org.jetbrains.anko.startActivity

class ChatActivity : BaseBindingActivity<ActivityChatBinding>() {

    override fun getLayoutId() = R.layout.activity_chat

    override fun title(): String {
        return ""
    }

    override fun isNeedToolBar(): Boolean {
        return needToolBar
    }

    /**
     * Read by isNeedToolBar; since it is false, the base class is told no toolbar is needed.
     */
    private var needToolBar = false

    val chattingViewModel: ChattingViewModel by viewModels{ChattingViewModelFactory()}
    private lateinit var sp: SharedPreferences
    var appKey = ""

    override fun initData() {
        // SharedPreferences file holding the "black_list" string set and one remaining-message
        // counter per appKey.
        sp = getSharedPreferences("domichat_sp", Context.MODE_PRIVATE)
        binding.chattingViewModel = chattingViewModel
        binding.commInfo = CommonInfo
        binding.vip = CommonInfo.isVipInTime()
        // A missing "chat_key" leaves appKey empty and isBlack false; the empty key later triggers
        // the deleted-or-banned dialog.
        appKey = intent.getStringExtra("chat_key")?.apply {
            chattingViewModel.isBlack = sp.getStringSet("black_list", null)?.contains(this) ?: false
            setBlackTitle()
        } ?: ""
        chattingViewModel.appKeyStr = appKey
        // appKey "1" hides both the contact card and the red-packet entry; the card is also hidden
        // on the Oppo channel, and red packets are shown only to male users.
        chattingViewModel.isShowWXCard.value = !SupportUtil.isOppoChannel() && appKey != "1"
        chattingViewModel.isShowRedPackage.value = CommonInfo.isMan() && appKey != "1"
        (intent?.getStringExtra("chat_name")?:"聊天对象").apply {
            chattingViewModel.chatName = this
            binding.toolBarText.text = this
        }


        binding.tps.text = if (CommonInfo.isMan()) {
            "请勿相信让你添加QQ、钉钉、淘宝或其它聊天应用的用户，发现请及时举报拉黑"
        } else {
            "健康交流，借平台进行违法活动交流将被冻结账号"
        }

        // user_type 1 sets view-model type 4 and hides the report/profile menu. It also skips the
        // blacklist and empty-key dialogs, so chatCount is not loaded from preferences on this
        // path.
        if (intent.getIntExtra("user_type", 0) == 1) {
            chattingViewModel.type = 4
            binding.moreMenu.visibility = View.GONE
        } else {
            if (chattingViewModel.isBlack) chattingViewModel.chatBlackOrErrorDialog(
                this,
                "该用户在您黑名单内，请移除后再试"
            )
            if (appKey.isBlank()) chattingViewModel.chatBlackOrErrorDialog(
                this,
                "该用户已注销或被封禁，建议删除与其聊天记录"
            )
            // The counter is stored under the bare appKey and defaults to 10 when no value is
            // saved yet.
            chattingViewModel.chatCount.value = sp.getInt("${appKey}", 10)
        }
        // postValue applies the 0 asynchronously. The chatCount observer below then saves 0 for
        // this appKey, overwriting the loaded count for VIP users.
        if (CommonInfo.isVipInTime()) {
            chattingViewModel.chatCount.postValue(0)
        }
        // Events keyed by the partner's appKey carry a Chat. Each one updates the count from
        // msgCount, appends the message and scrolls to the newest item, but only once the adapter
        // exists.
        EventBus.getInstance().withCleanPre<Chat>(appKey).observe(this, {
            chattingViewModel.updateChatNum(it.msgCount)
            adapter?.apply {
                insertMessageAtLast(it)
                binding.rvChatList.scrollToPosition(itemCount-1)
            }
        })
        LiveDataBus.with<Int>("ChatAutoScrollIndex").observe(this,{
            binding.rvChatList.scrollToPosition(it)
        })
        // Hands a warning-worthy socket message to IMSendChatTools with the current adapter, which
        // may still be null.
        EventBus.getInstance().withCleanPre<ReceiveSocketMessageBean>("domi_msg_send_need_alert").observe(this,{
            IMSendChatTools.sendWarningMsg(appKey,it,chattingViewModel,adapter)
        })

        //消息失败监听
        EventBus.getInstance().withCleanPre<String>("domi_msg_send_error").observe(this,{
            adapter?.markMessageErrorByFlag(it)
            Log.e("消息发送失败",it.toJson())
            if (it.contains("注销") || it.contains("封禁") || it.contains("聊天")) {
                PopUtil.createTextDialog(this,"好的",it,onDismissListener = {
                    finish()
                }, clickListener = { _, dialog ->
                    dialog.dismiss()
                }).show()
            }
        })

        EventBus.getInstance().withCleanPre<String>("domi_msg_send_success").observe(this,{
            // Expects a colon-separated payload whose second field is an integer, e.g. "x:7" gives
            // 7.
            val messageStr = it.split(":")[1]
            chattingViewModel.updateChatNum(messageStr.toInt())
        })
        chattingViewModel.apply {
            // Persists every chatCount change under the appKey, so the remaining count survives
            // leaving the screen.
            chatCount.observe(this@ChatActivity){
                sp.edit().putInt("${appKey}", it).apply()
            }
            dealBlack.observe(this@ChatActivity,  {
                if (it) chattingViewModel.chatBlackOrErrorDialog(
                    this@ChatActivity,
                    "该用户已加入黑名单"
                )
            })
        }
        binding.rvChatList.layoutManager = LinearLayoutManager(this)

        // The first emission builds the adapter from the full history using the user's icon and
        // the partner's header image. Later emissions append their data and scroll to the end.
        chattingViewModel.chats.observe(this, {
            if (adapter == null) {
                adapter = ChatAdapter(it.data!!.toMutableList(),CommonInfo.userInfo?.notEmptyIcon ?: "",(intent.getStringExtra("chat_header") ?: "").also { header ->
                    chattingViewModel.chatImage = header
                },chattingViewModel).also { nAdapter->
                    binding.rvChatList.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    binding.rvChatList.adapter = nAdapter
                }
            } else {
                adapter?.insertMessageAtLast(it.data)
                binding.rvChatList.scrollToPosition(adapter!!.itemCount - 1)
            }
        })
        (intent.getStringExtra("uid") ?: "").apply {
            chattingViewModel.uid = this
        }


        // Handles the keyboard's Send action only, and only when the field is non-empty. Returning
        // false leaves other actions to the default handling.
        binding.etSend.setOnEditorActionListener { textView, i, keyEvent ->
            if (binding.etSend.text.isNullOrEmpty()) return@setOnEditorActionListener false
            if (i == EditorInfo.IME_ACTION_SEND) {
                sendTxtIM()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }

        }
        binding.sendBtn.setStopFastClickListener {
            if (binding.etSend.text.isNullOrEmpty()) return@setStopFastClickListener
            sendTxtIM()
        }


        // The number passed to sendMediaIM is the message type: 2 for image, 4 for video, 3 for
        // audio. All three use the path currently stored in chattingViewModel.filePath.
        chattingViewModel.imageFileChat.observe(this, {
            sendMediaIM(it,chattingViewModel.filePath,2)
        })
        chattingViewModel.videoFileChat.observe(this, {
            sendMediaIM(it,chattingViewModel.filePath,4)
        })
        chattingViewModel.audioFileChat.observe(this, {
            sendMediaIM(it,chattingViewModel.filePath,3)
        })




        binding.back.setOnClickListener {
            finish()
        }
        binding.moreMenu.setOnClickListener {
            // Menu index 0 opens the report flow for appKey; any other index opens the partner's
            // profile with appKey and uid.
            HomeMenuStringArrayPop(this, listOf("举报","查看主页"), object : OnMenuClick {
                override fun onMenuClick(poi: Int) {
                    if (poi == 0) {
                        chattingViewModel.startReport(this@ChatActivity,appKey)
                    } else {
                        startActivity<UserCenterNewActivity>("userAppKey" to appKey,"userId" to chattingViewModel.uid)
                    }
                }
            }).show(it)
        }

        // Runs after all observers are registered, so results from getUserInfo and
        // queryChatHistory reach them.
        setMenuViewAny()
        chattingViewModel.getUserInfo(appKey)
        chattingViewModel.queryChatHistory(appKey)
    }

    /**
     * Stays null until the first chats emission; until then the send and append paths do nothing.
     */
    private var adapter: ChatAdapter? = null

    /**
     * Stacks the list from the bottom only when its content is taller than the view.
     */
    private fun onRecycleViewLayout() {
        // Removing the listener first makes this check run once, on the first layout after the
        // adapter is attached.
        binding.rvChatList.viewTreeObserver.removeOnGlobalLayoutListener (layoutListener)

        // Content can scroll when the total scroll range exceeds the visible extent, e.g. 2400 px
        // of messages in an 1800 px view gives true.
        val canScroll = binding.rvChatList.computeVerticalScrollRange() > binding.rvChatList.computeVerticalScrollExtent()

        val layoutManager = binding.rvChatList.layoutManager as LinearLayoutManager
        if (canScroll && !layoutManager.stackFromEnd) {
            layoutManager.stackFromEnd = true
        } else if (!canScroll && layoutManager.stackFromEnd) {
            layoutManager.stackFromEnd = false
        }
    }


    private fun setMenuViewAny() {
        binding.moreBtn.setStopFastClickListener {
            gotoCameraOrAlbum(true)
        }
        //文本监听
        binding.etSend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the send button's enabled state in the view-model in step with whether the
                // field holds any text.
                chattingViewModel.canSendTxtBtn.value = s != null && s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun gotoCameraOrAlbum(sendCameras: Boolean) {
        // The flag is read later by both permission paths to pick the camera or gallery picker;
        // the only shown caller passes true.
        sendCamera = sendCameras
        requestPer()
    }

    /**
     * Only the first picked item is used, and nothing happens until the adapter exists. The item's
     * type decides between the video and picture update, and the view-model receives a copy of the
     * created Chat.
     */
    fun afterGetMediaItemList(itemList: List<A_MediaItem>) {
        if (itemList.isNotEmpty()) {
            if (adapter == null) {
                return
            }
            val mediaItem = itemList.first()
            val isCreateVideo = mediaItem.typeA == A_MediaType.VIDEO
            val filePath = mediaItem.realFilePath
            val chat: Chat = IMSendChatTools.createMediaChat(appKey, isCreateVideo, filePath)
            if (isCreateVideo) {
                chattingViewModel.updateVideo(this, chat.copy())
            } else {
                chattingViewModel.updatePicture(this, chat.copy())
            }
        }
    }


    /**
     * 2,3,4 类型
     */
    private fun sendMediaIM (chat: Chat,path:String,msgType:Int) {
        // Teen mode blocks media sending only on the Oppo channel, while text sending is blocked
        // on both Vivo and Oppo.
        if (SupportUtil.isOppoChannel() && DomiApplication.sp.getInt("youth_show", 0) == 1) {
            Toast.makeText(this, "青少年模式已开启,功能受限。请到APP设置页面关闭青少年模式", Toast.LENGTH_LONG).show()
            return
        }
        // The trailing lambda runs as the send callback and scrolls to the newest item.
        IMSendChatTools.sendMediaIM(this,appKey,msgType,chattingViewModel,adapter,chat,path,chattingViewModel.userSex,chattingViewModel.userAge) {
            adapter?.apply {
                binding.rvChatList.layoutManager?.scrollToPosition(itemCount - 1)
            }
        }
    }

    /**
     * 发送文本
     */
    private fun sendTxtIM () {
        if ((SupportUtil.isVivoChannel() || SupportUtil.isOppoChannel()) && DomiApplication.sp.getInt("youth_show", 0) == 1) {
            Toast.makeText(this, "青少年模式已开启,功能受限。请到APP设置页面关闭青少年模式", Toast.LENGTH_LONG).show()
            return
        }
        // Repeats the emptiness check because the Send action and the button both call this.
        if (binding.etSend.text.isNullOrEmpty()) return
        adapter?.apply {
            // Sending needs the adapter; after the send callback runs, the input is cleared and
            // the list scrolls to the end.
            IMSendChatTools.sendTextMsg(this@ChatActivity,appKey,chattingViewModel,this@apply,binding.etSend.text.toString(),chattingViewModel.userAge,chattingViewModel.userSex) {
                binding.etSend.setText("")
                binding.rvChatList.scrollToPosition(itemCount - 1)
            }
        }
    }


    private fun requestPer() {
        // A callback value of 1 opens the picker directly; any other value launches the system
        // permission request through requestReadPermission.
        requestPermissionGo("我们需要存储权限，以便你选择相册照片", Manifest.permission.READ_EXTERNAL_STORAGE) { requestType ->
            if (requestType == 1) {

                if (sendCamera) {
                    // The camera picker accepts photos or videos between 1 second and 10 * 60 =
                    // 600 seconds.
                    DomiMediaPicker.pickImageAndVideoByCamera(
                        this,
                        title = "图片或视频",
                        minVideoDurationSec = 1,
                        maxVideoDurationSec = 10 * 60
                    ) { list ->
                        KeyboardUtils.hideSoftInput(binding.llMenu)
                        afterGetMediaItemList(list)
                    }
                } else {
                    // An empty gallery result is ignored, so the keyboard stays open.
                    DomiMediaPicker.pickImage(this) { list ->
                        if (list.isNotEmpty()) {
                            KeyboardUtils.hideSoftInput(binding.llMenu)
                            afterGetMediaItemList(list)
                        }
                    }
                }
            } else {
                //检查权限 请求权限
                requestReadPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }


    private var sendCamera = false

    private fun setBlackTitle() {

    }

    /**
     * Stored in a field so the same instance can be removed inside onRecycleViewLayout.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onRecycleViewLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().clearKey("domi_refresh_need_vip_data", this)
        EventBus.getInstance().clearKey("domi_chat_image_picker_check_send", this)
        // Clears the per-partner key; it must match the appKey used when subscribing in initData.
        EventBus.getInstance().clearKey(appKey, this)
        EventBus.getInstance().clearKey("domi_msg_send_error", this)
        EventBus.getInstance().clearKey("domi_msg_send_success", this)
        EventBus.getInstance()
            .clearKey("domi_customer_service_message", this)
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts. If granted, it repeats the picker logic from
     * requestPer; otherwise it shows a toast asking the user to enable storage access in settings.
     */
    private val requestReadPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                if (sendCamera) {
                    DomiMediaPicker.pickImageAndVideoByCamera(
                        this,
                        title = "图片或视频",
                        minVideoDurationSec = 1,
                        maxVideoDurationSec = 10 * 60
                    ) { list ->
                        KeyboardUtils.hideSoftInput(binding.llMenu)
                        afterGetMediaItemList(list)
                    }
                } else {
                    DomiMediaPicker.pickImage(this) { list ->
                        if (list.isNotEmpty()) {
                            KeyboardUtils.hideSoftInput(binding.llMenu)
                            afterGetMediaItemList(list)
                        }
                    }
                }
            } else  showToast("存储权限授权失败,请到系统设置APP页面手动开启")
        }
}
