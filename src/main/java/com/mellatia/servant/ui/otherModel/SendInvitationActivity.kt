/*
 * Builds a screen for composing and posting an invitation: text, up to nine picked images, up to
 * three tags, a type, a start time and a location, all handed to the view model's sendInvitation.
 * The photo adapter keeps an "ADD" sentinel as its last item, and the tag adapter keeps a
 * placeholder tag with id 0 while fewer than three real tags are shown. Both are filtered out
 * before sending. Tags and the location come back from other screens through EventBus keys that
 * initData observes and onDestroy clears. The send tap sets sendingFlag and shows the progress
 * bar, and either send-result LiveData resets both and finishes the screen on true.
 */
package com.mellatia.servant.ui.otherModel

import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivitySendInvitationMainBinding
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ext.requestPermissionGo
import com.mellatia.servant.ext.showToast
import com.mellatia.servant.ui.adapter.AddPhotoInvitationAdapter
import com.mellatia.servant.ui.adapter.CircleThemeTargetAdapter
import com.mellatia.servant.ui.adapter.HomeInviTypeAdapterNew
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.imageSelect.APPMediaPicker
import com.mellatia.servant.utilities.imageSelect.OnSelectMediaCall
import com.mellatia.servant.utilities.toJson
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModelFactory
import org.jetbrains.anko.startActivity

class SendInvitationActivity : BaseBindingActivity<ActivitySendInvitationMainBinding>() {

    override fun getLayoutId() = R.layout.activity_send_invitation_main
    private val invitationVM: DMInvitationMeetViewModel by viewModels { DMInvitationMeetViewModelFactory() }
    /**
     * Set true once sendInvitation is called and reset by the sendCircleStatus or sendInvi
     * observers. While it is true, further send taps show the progress bar but make no second
     * request.
     */
    private var sendingFlag = false

    /**
     * Starts with only the "ADD" sentinel. Picked paths are inserted at index 0, so the sentinel
     * stays last.
     */
    private val adapter: AddPhotoInvitationAdapter by lazy {
        AddPhotoInvitationAdapter(
            mutableListOf(
                "ADD"
            )
        )
    }

    /**
     * Fallback request that requestPer launches when requestPermissionGo does not report 1. On
     * grant it runs the same picker flow as requestPer.
     */
    private val requestReadPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                // The picker limit is nine minus the real images, so four images already picked
                // allows five more.
                APPMediaPicker.selectImageOrVideo(requireActivity(), maxSelectNum = (9 - adapter.data.filter { it !="ADD" }.size),call = object :OnSelectMediaCall {
                    override fun onSelectMediaCall(imageFile: List<String>) {
                        invitationVM.sendCircleAddImgStatus.value = imageFile.size > 0
                        invitationVM.canSendS()
                        // Each path is inserted at index 0, so a batch lands in reverse order
                        // ahead of earlier images.
                        imageFile.forEach { adapter.addData(0, it) }
                        // Nine real images plus the sentinel make ten entries, so the last entry,
                        // the sentinel, is dropped and no further adding is offered until an image
                        // is closed.
                        if (adapter.data.size > 9) {
                            adapter.removeAt(adapter.data.size - 1)
                        }
                    }
                })
            } else {
                showToast("存储权限授权失败,请到系统设置APP页面手动开启")
            }

        }

    override fun initData() {
        binding.circleVM = invitationVM
        binding.userPhotoAlbum.adapter = adapter

        val themeAdapter = CircleThemeTargetAdapter(invitationVM.invitationTheme.toMutableList())

        binding.themeRv.adapter = themeAdapter
        // 删除标签，没有占位项时补回"选择标签"
        themeAdapter.setOnItemChildClickListener { adapter, view, position ->
            themeAdapter.removeAt(position)
            val value = themeAdapter.data.filter { it.id == 0 }
            if (value.isEmpty()) themeAdapter.addData(InvitationTagBen(0, "选择标签"))
        }
        themeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = themeAdapter.getItem(position)
            // Only the placeholder opens the tag picker. maxNum is three minus the real tags, so
            // one real tag allows two more.
            if (item.id == 0) {
                val filter = themeAdapter.data.filter { it.id != 0 }
                startActivity<InvitationTagActivity>("maxNum" to (3 - filter.size))
            }
        }

        val data = EventBus.getInstance().with<String>("select_global_city")
        data.observe(this) {
            // Strips brackets and double quotes, so a JSON array text such as ["A","B"] is stored
            // as A,B.
            val value = it.replace("[", "").replace("]", "").replace("\"", "")
            invitationVM.invitationLoc.value = value
        }

        // 处理标签
        EventBus.getInstance().with<String>("invitation_tag_json").observe(this) {
            if (TextUtils.isEmpty(it)) return@observe
            // 反序列化出标签集合
            val fromJson = GsonUtils.toList(it, InvitationTagBen::class.java) ?: return@observe
            val filter = themeAdapter.data.filter { data -> data.id != 0 }
            val rv = binding.themeRv.adapter
            // The placeholder is removed before adding once existing plus incoming tags reach
            // three. For example, two real tags plus one incoming gives three, so the placeholder
            // goes.
            if ((filter.size + fromJson.size) >= 3) {
                val findTag = themeAdapter.data.indexOfFirst { tag -> tag.id == 0 }
                if (findTag >= 0) themeAdapter.removeAt(findTag)
            }
            fromJson.forEach { bean ->
                // 如果标签集合中不包含当前已经存在的标签
                if (themeAdapter.data.none { e -> e.id == bean.id }) {
                    themeAdapter.addData(bean)
                }
            }
            // The placeholder counts toward this size, so two real tags plus the placeholder
            // already make three and nothing is added.
            if (themeAdapter.data.size < 3) {
                //数量少于3的时候
                val indexOfFirst = themeAdapter.data.indexOfFirst { e -> e.id == 0 }
                if (indexOfFirst < 0) {
                    themeAdapter.addData(InvitationTagBen(0, "选择标签"))
                }
            }
        }

        // Result of one send path: hides the progress bar, allows another send, and closes the
        // screen on success.
        invitationVM.sendCircleStatus.observe(this) {
            binding.proBar.visibility = View.GONE
            sendingFlag = false
            if (it) finish()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.close_img) {
                adapter.removeAt(position)
                // Restores the sentinel if the nine-image trim had removed it.
                if (adapter.data.none { it == "ADD" }) {
                    adapter.addData("ADD")
                }
            }
        }

        adapter.setOnItemClickListener { it, view, position ->
            if ((it as AddPhotoInvitationAdapter).getItem(position) == "ADD") {
                SupportUtil.hideShowKeyboard(view)
                requestPer()
            }
        }

        binding.sendTxt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // addTxt and the counter text change before canSendS runs, so canSend reflects the
                // new text state.
                invitationVM.addTxt.value = (s != null && s.isNotEmpty())
                invitationVM.inputCircleStr.value =
                    if (s != null && s.isNotEmpty()) "${s.length}/500" else "0/500"
                invitationVM.canSendS()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.sendCircle.setOnClickListener {
            val rawValue = binding.sendTxt.text.toString()
            // 去除空白字符
            val trimmedValue = rawValue.trim()

            // 检查处理后的值是否为空
            if (trimmedValue.isBlank()) {
                Toast.makeText(this, "发布内容不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // canSend is read at tap time; null or false shows the missing-content toast.
            if (invitationVM.canSend.value == true) {
                try {
                    val mutableList = adapter.data.filter { it != "ADD" }
                    val rvAdapter = binding.themeRv.adapter as CircleThemeTargetAdapter
                    // The placeholder is dropped here by its name, while the rest of the code
                    // recognises it by id 0.
                    val tagList = rvAdapter.data.filter { it.name != "选择标签" }
                    if (TextUtils.isEmpty(invitationVM.startTimes.value)) {
                        Toast.makeText(this, "出发时间不能为空", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(invitationVM.invitationLoc.value)) {
                        Toast.makeText(this, "请选择邀约地点", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    var id = 0
                    // The type id stays 0 when no type adapter is set or reading its selection
                    // throws, because runCatching discards the error.
                    runCatching {
                        binding.intyperv.adapter?.let {
                            id = (it as HomeInviTypeAdapterNew).selectBean.id
                        }
                    }

                    // The bar is shown before sendingFlag is checked, so a repeat tap during a
                    // send keeps it visible.
                    binding.proBar.visibility = View.VISIBLE
                    if (!sendingFlag) {
                        sendingFlag = true
                        val tagListStr = if (tagList.isEmpty()){
                            ""
                        }else{
                            // Tag ids are serialised as a JSON array and the brackets are
                            // stripped, so ids 3 and 7 give "3,7".
                            val toJson = tagList.map { it.id }.toJson()
                            val replace = toJson.replace("[", "").replace("]", "")
                            replace
                        }
                        invitationVM.sendInvitation(
                            this, trimmedValue, id, mutableList.toMutableList(), tagListStr
                        )
                    }
                } catch (e: Exception) {
                }
            } else Toast.makeText(this, "内容图片不能为空", Toast.LENGTH_SHORT).show()
        }

        // Defaults typeInvoName to the first type's name. An empty list throws, the catch ignores
        // it, and the old value is kept. The adapter callback then overwrites it with the value it
        // passes.
        invitationVM.typeS.observe(this) {

            try {
                invitationVM.typeInvoName = it[0].name
            } catch (e: Exception) {
            }
            binding.intyperv.adapter = HomeInviTypeAdapterNew(it) { id ->
                invitationVM.typeInvoName = id
            }
        }

        invitationVM.sendInvi.observe(this) {
            binding.proBar.visibility = View.GONE
            sendingFlag = false
            if (it) finish()
        }

        // Requests the type list, which arrives through the typeS observer above.
        invitationVM.getINTypeName()
    }

    /**
     * A result of 1 opens the picker directly. Any other value launches requestReadPermission,
     * which asks the system again.
     */
    private fun requestPer() {
        requestPermissionGo(
            "我们需要存储权限，以便上传照片", Manifest.permission.READ_EXTERNAL_STORAGE
        ) {
            if (it == 1) {
                APPMediaPicker.selectImageOrVideo(requireActivity(), maxSelectNum = (9 - adapter.data.filter { it != "ADD" }.size),call = object :OnSelectMediaCall {
                    override fun onSelectMediaCall(imageFile: List<String>) {
                        invitationVM.sendCircleAddImgStatus.value = imageFile.size > 0
                        invitationVM.canSendS()
                        imageFile.forEach { adapter.addData(0, it) }
                        if (adapter.data.size > 9) {
                            adapter.removeAt(adapter.data.size - 1)
                        }
                    }
                })
            } else requestReadPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity's observers from both keys it subscribed to in initData.
        EventBus.getInstance().clearKey("select_global_city", this)
        EventBus.getInstance().clearKey("invitation_tag_json", this)
    }

    override fun title(): String {
        return "找搭子"
    }
}
