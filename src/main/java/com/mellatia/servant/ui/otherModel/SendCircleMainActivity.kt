/*
 * Runs a post-publishing screen where the user types text of up to 500 characters, attaches up to
 * nine images, picks tags, and sends them through CircleViewModel. The photo grid keeps a literal
 * "ADD" string as its add tile, and the tag list keeps an id-0 "选择标签" entry as its picker tile;
 * each is re-added whenever room remains. Tags chosen in InvitationTagActivity arrive as JSON on
 * the "invitation_tag_json" event key, which is observed here and cleared in onDestroy. Sending is
 * gated by sendAcFlag, which the sendCircleStatus observer resets; that observer also closes the
 * screen on success.
 */
package com.mellatia.servant.ui.otherModel

import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivitySendCircleMainBinding
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ext.requestPermissionGo
import com.mellatia.servant.ext.showToast
import com.mellatia.servant.ui.adapter.AddPhotoAdapter
import com.mellatia.servant.ui.adapter.CircleThemeTargetAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.imageSelect.APPMediaPicker
import com.mellatia.servant.utilities.imageSelect.OnSelectMediaCall
import com.mellatia.servant.utilities.toJson
import com.mellatia.servant.viewmodel.CircleViewModel
import com.mellatia.servant.viewmodel.CircleViewModelFactory
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModelFactory
import org.jetbrains.anko.startActivity

class SendCircleMainActivity : BaseBindingActivity<ActivitySendCircleMainBinding>() {
    override fun getLayoutId() = R.layout.activity_send_circle_main
    /**
     * True while a send request is in flight: set by the send click and cleared by the
     * sendCircleStatus observer, so repeated taps do not call sendCircle twice.
     */
    private var sendAcFlag=false
    val circleVM: CircleViewModel by viewModels {
        CircleViewModelFactory()
    }
    private val invitationVM: DMInvitationMeetViewModel by viewModels {
        DMInvitationMeetViewModelFactory()
    }
    /**
     * The entry equal to "ADD" is the add tile and every other entry is an image path, so image
     * counts are taken by filtering "ADD" out.
     */
    val adapter by lazy { AddPhotoAdapter(mutableListOf("ADD")) }
    override fun title(): String {
        return "发布动态"
    }
    override fun initData() {
        binding.circleVM = circleVM
        binding.userPhotoAlbum.adapter = adapter
        //发送结果
        circleVM.sendCircleStatus.observe(this) {
            binding.proBar.visibility= View.GONE
            sendAcFlag=false
            // Any result hides the progress bar and re-enables sending, but only true closes the
            // screen.
            if (it) {
                finish()
            }
        }
        // 移除图片
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.close_img) {
                adapter.removeAt(position)
                // After a removal the grid holds fewer than nine images, so the add tile comes
                // back if it was trimmed off when the grid was full.
                if (!adapter.data.any { it == "ADD" }) {
                    adapter.addData("ADD")
                }
            }
        }
        // 点击添加图片
        adapter.setOnItemClickListener { adapterC, view, position ->
            if ((adapterC as AddPhotoAdapter).getItem(position) == "ADD") {
                SupportUtil.hideShowKeyboard(view)
                requestPer()
            }
        }
        // 输入框监听
        binding.sendTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                circleVM.addTxt.value = s != null && s.isNotEmpty()
                // For example, 12 typed characters give "12/500", and empty text gives "0/500";
                // canSendS then recomputes canSend from addTxt.
                circleVM.inputCircleStr.value = (if (s == null || s.isEmpty()) "0" else s.length).toString() + "/500"
                circleVM.canSendS()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        val inviteThemeAdapter=CircleThemeTargetAdapter(invitationVM.invitationTheme.toMutableList())
        binding.themeRv.adapter=inviteThemeAdapter
        // 删除标签
        inviteThemeAdapter.setOnItemChildClickListener { _, _, position ->
            inviteThemeAdapter.removeAt(position)
            // Deleting a tag restores the picker tile if it had been removed when three tags were
            // selected.
            if (!inviteThemeAdapter.data.any{it.id==0}){
                inviteThemeAdapter.addData(InvitationTagBen(0,"选择标签"))
            }
        }

        // 标签跳转
        inviteThemeAdapter.setOnItemClickListener { adapter, view, position ->
            if (inviteThemeAdapter.getItem(position).id==0){
                val dd=inviteThemeAdapter.data.filter { it.id!=0 }
                // The picker's limit is three minus the real tags; with one tag chosen it allows
                // two more.
                startActivity<InvitationTagActivity>("maxNum" to 3-dd.size)
            }
        }

        // 标签数据获取
        EventBus.getInstance().with<String>("invitation_tag_json").observe(this) {
            if (TextUtils.isEmpty(it)) return@observe
            val strResult = GsonUtils.toList(it, InvitationTagBen::class.java)
            val dd= inviteThemeAdapter.data.filter { it.id!=0 }
            binding.themeRv.adapter
            // If incoming plus existing tags reach three, the picker tile is dropped first; for
            // example, 1 existing plus 2 new gives 3.
            if (strResult!!.size+dd.size>=3){
                val ee =inviteThemeAdapter.data.indexOfFirst { it.id==0 }
                if (ee>=0){
                    inviteThemeAdapter.removeAt(ee)
                }
            }
            // Tags whose id is already listed are skipped, so duplicates can leave fewer than
            // three entries.
            strResult.forEach{ ben ->
                val isSelected=inviteThemeAdapter.data.any{it.id==ben.id}
                if (!isSelected){
                    inviteThemeAdapter.addData(ben)
                }
            }
            // This restores the picker tile when the count ended under three, for example after
            // duplicates were skipped.
            if (inviteThemeAdapter.data.size<3){
                val ss=!inviteThemeAdapter.data.any{it.id==0}
                if (ss){
                    inviteThemeAdapter.addData(InvitationTagBen(0,"选择标签"))
                }
            }
        }

        // 发送动态
        binding.sendCircle.setOnClickListener{
            val sendTxt=binding.sendTxt.text.toString().trim()
            if (sendTxt.isBlank()){
                Toast.makeText(this,"发布内容不能为空",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val cityValue=circleVM.circleCity.value;
            if (cityValue==null|| cityValue.isBlank()){
                Toast.makeText(this,"请选择所在城市",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The picker tile is excluded here by its name rather than its id.
            val dd=(binding.themeRv.adapter as CircleThemeTargetAdapter).data.filter { it.name !="选择标签" }
            if (dd.isEmpty()){
                Toast.makeText(this,"请选择标签",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // canSend is the flag that canSendS keeps up to date from the text and image status.
            if (circleVM.canSend.value==true){
                try {
                    binding.proBar.visibility= View.VISIBLE
                    val img= adapter.data.filter { it!="ADD" }
                    if(!sendAcFlag){
                        sendAcFlag=true
                        val bb=dd.map { it.id }
                        // Tag ids are serialized as a JSON array with the brackets stripped, so
                        // ids 3 and 7 become "3,7".
                        circleVM.sendCircle(sendTxt,img.toMutableList(),bb.toJson().replace("[","").replace("]",""))
                    }
                }catch (_:Exception){}
            }else{
                Toast.makeText(this,"内容图片不能为空",Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Fallback permission request, used when requestPermissionGo reports any code other than 1; it
     * opens the same picker.
     */
    private val requestReadPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            // The picker limit is nine minus current images; with 4 images it allows 5.
            APPMediaPicker.selectImageOrVideo(requireActivity(), maxSelectNum = 9 - adapter.data.filter { it != "ADD" }.size, call = object : OnSelectMediaCall {
                override fun onSelectMediaCall(imageFile:List<String>) {
                    circleVM.sendCircleAddImgStatus.value = imageFile.size > 0
                    circleVM.canSendS()
                    imageFile.forEach {
                        // Each path is inserted at index 0, so new images come before older ones
                        // and "ADD" stays last.
                        adapter.addData(0, it)//倒序添加,使添数据在0位置
                    }
                    // When nine images are present the list has 10 entries, and removing the last
                    // one drops the add tile.
                    if (adapter.data.size > 9) {//最多添加9个元素
                        adapter.removeAt(adapter.data.size - 1)
                    }
                }
            })
        } else {
            showToast("存储权限授权失败,请到系统设置APP页面手动开启")
        }
    }

    private fun requestPer() {
        requestPermissionGo(
            "我们需要存储权限，以便你选择照片", Manifest.permission.READ_EXTERNAL_STORAGE
        ) {
            // Code 1 opens the picker directly, and any other code falls back to the launcher.
            when (it) {
                1 -> {
                    APPMediaPicker.selectImageOrVideo(requireActivity(), maxSelectNum = 9 - adapter.data.filter { it != "ADD" }.size, call = object : OnSelectMediaCall {
                        override fun onSelectMediaCall(imageFile:List<String>) {
                            circleVM.sendCircleAddImgStatus.value = imageFile.size > 0
                            circleVM.canSendS()
                            imageFile.forEach {
                                adapter.addData(0, it)//倒序添加,使添数据在0位置
                            }
                            if (adapter.data.size > 9) {//最多添加9个元素
                                adapter.removeAt(adapter.data.size - 1)
                            }
                        }
                    })
                }
                else -> {
                    requestReadPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity's observer from the tag key so the bus no longer holds it.
        EventBus.getInstance().clearKey("invitation_tag_json", this)  // 内存回收
    }
}
