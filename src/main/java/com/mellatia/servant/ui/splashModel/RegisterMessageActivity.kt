/*
 * Collects a registering user's profile details (nickname, job, signature text and avatar) and
 * feeds them into a RegisterViewModel taken from ShareModeProvider. initData binds the views to
 * that view-model's LiveData: text watchers push edits into customNickname and weixinStr, and the
 * save button calls saveUserMessage. Choosing an avatar runs a permission check, then
 * APPMediaPicker, then a UCrop crop whose result comes back through onActivityResult and updates
 * imageUrl. A successful save opens the main screen, clears the registration-in-progress flag and
 * sets finishAllRegisterActivity true, which closes this screen through finishObserver.
 * CommonInfo.userInfo is saved as JSON into the instance state and restored before super.onCreate.
 */
package com.mellatia.servant.ui.splashModel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brisavo.servant.comm.lib.solution.ext.put
import com.bumptech.glide.Glide
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.User
import com.mellatia.servant.databinding.ActivityRegisterMessageBinding
import com.mellatia.servant.ext.requestPermissionGo
import com.mellatia.servant.ext.showToast
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.otherModel.HelpAndFeedBackActivity
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.imageSelect.APPMediaPicker
import com.mellatia.servant.utilities.imageSelect.OnSelectHeadCall
import com.mellatia.servant.utilities.setStopFastClickListener
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE_REGISTER
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import com.yalantis.ucrop.UCrop
import org.jetbrains.anko.startActivity

class RegisterMessageActivity : BaseBindingActivity<ActivityRegisterMessageBinding>() {

    /**
     * Taken from ShareModeProvider rather than from this activity, so the view-model's state is
     * not scoped to this activity's lifecycle.
     */
    var registerViewModel = ViewModelProvider(ShareModeProvider.getInstance()).get(RegisterViewModel::class.java)

    /**
     * Only a true value closes the screen; false leaves it open.
     */
    private val finishActivity: (Boolean) -> Unit = {
        if (it) {
            finish()
        }
    }

    // Kept as one instance so that onDestroy removes the same observer that was registered
    private val finishObserver = Observer<Boolean> {
        finishActivity(it)
    }

    /**
     * The user is restored before super.onCreate, so CommonInfo.userInfo is set before anything
     * reached through super.onCreate reads it after the process is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("userInfo")) {
                val string = savedInstanceState.getString("userInfo")
                // A missing or empty JSON string leaves CommonInfo unchanged.
                if (!TextUtils.isEmpty(string)) {
                    val user = GsonUtils.toObject(string!!, User::class.java)
                    CommonInfo.updateUserInfo(user)
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under "userInfo", the key onCreate looks for when restoring.
        outState.put("userInfo", GsonUtils.toJson(CommonInfo.userInfo))
        super.onSaveInstanceState(outState)
    }

    override fun getLayoutId(): Int = R.layout.activity_register_message

    override fun showBack(): Boolean {
        // The back control shows unless the launching intent passes hideBack = true;
        // onBackPressedSupport honours the same extra.
        return !intent.getBooleanExtra("hideBack", false)
    }

    override fun initData() {
        // A user without a sex value gets 1, which this screen treats as male when picking event
        // names and placeholder drawables.
        CommonInfo.userInfo?.let { user ->
            registerViewModel.sex.value = user.sex ?: 1
        }

        binding.helps.setOnClickListener {
            startActivity<HelpAndFeedBackActivity>("help" to true, "name" to "帮助")
        }

        // An empty or blank custom nickname is replaced by writing the random one into the field
        // before saving. The nickname watcher then sees text equal to randomNickname and does not
        // post it as custom.
        binding.saveRes.setStopFastClickListener { btn ->
            registerViewModel.customNickname.value?.let {
                if (it.isBlank()) {
                    binding.etNickName.setText(registerViewModel.randomNickname.value)
                }
            } ?: kotlin.run {
                binding.etNickName.setText(registerViewModel.randomNickname.value)
            }

            registerViewModel.saveUserMessage(btn)
        }

        binding.registerViewModel = registerViewModel


        // observeForever is not bound to this activity's lifecycle, so onDestroy removes
        // finishObserver. Otherwise the shared view-model would keep referencing a destroyed
        // activity.
        registerViewModel.finishAllRegisterActivity.observeForever(finishObserver)

        // Shows an avatar that the shared view-model already holds, for example when this screen
        // is opened again.
        if (!registerViewModel.imageUrl.value.isNullOrEmpty()) {
            Glide.with(this).load(registerViewModel.imageUrl.value).circleCrop().into(binding.ivUserIcon)
        }

        // The main screen starts first, then the event is marked and the progress flag is cleared.
        // Setting finishAllRegisterActivity comes last and closes this activity through
        // finishObserver.
        registerViewModel.saveSuccess.observe(this) {
            startActivity<DomiChatMainActivity>(DOMI_MAIN_TYPE to DOMI_MAIN_TYPE_REGISTER)
            SupportUtil.mark(this, "reg_male_done")
            getSharedPreferences(
                "domichat_sp",
                Context.MODE_PRIVATE
            ).edit().putBoolean("domi_is_register_progress", false).apply()
            registerViewModel.finishAllRegisterActivity.value = true
        }

        // Event name by sex: sex 1 gives "reg_male_11"; any other value, null included, gives
        // "reg_female_09".
        SupportUtil.mark(this, "reg_${if (registerViewModel.sex.value == 1) "male_11" else "female_09"}")

        binding.ivUserIcon.setStopFastClickListener {
            SupportUtil.mark(this, "reg_${if (registerViewModel.sex.value == 1) "male_12" else "female_11"}")
            requestPer()
        }

        // Each new random nickname overwrites whatever the field holds.
        registerViewModel.randomNickname.observe(this) {
            binding.etNickName.setText(it)
        }

        binding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var text = ""
                s?.let {
                    text = it.toString().trim()
                }
                // Text equal to the current random nickname is not posted, so customNickname only
                // takes text that differs from it. postValue delivers later on the main thread,
                // not at once.
                if (registerViewModel.randomNickname.value != text) {
                    registerViewModel.customNickname.postValue(text)
                }
            }
        })

        binding.etJob.setOnClickListener {
            // The callback receives the chosen job text, which is shown in the field and stored in
            // jobText.
            registerViewModel.showOcc(it) {
                binding.etJob.setText(it)
                registerViewModel.jobText.value = it
            }
        }

        binding.etSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var text = ""
                s?.let {
                    text = it.toString().trim()
                }
                // The signature text is trimmed and posted to weixinStr on every edit, empty text
                // included.
                registerViewModel.weixinStr.postValue(text)
            }
        })

        // The result arrives through the randomNickname observer registered above, which fills the
        // field.
        registerViewModel.getRandomNickName()
        // For the two channels SupportUtil checks, the avatar shows a local placeholder chosen by
        // the stored user's sex. A missing sex falls back to the women's drawable.
        if (SupportUtil.isHuaweiChannel() || SupportUtil.isTencentChannel()) {
            val res = CommonInfo.userInfo?.sex?.let { sex ->
                if (sex == 1) {
                    R.drawable.icon_sex_select_mans
                } else {
                    R.drawable.icon_sex_select_womans
                }
            } ?: kotlin.run {
                R.drawable.icon_sex_select_womans
            }
            GlideLoad.loadImgLocalRes(res, binding.ivUserIcon, R.drawable.bg_load_img_default_bg)
        }
        // Loading is cleared only after all bindings and observers are set up.
        registerViewModel.loading.value = false
    }


    override fun title(): String {
        return "完善资料"
    }

    override fun onBackPressedSupport() {
        // With hideBack set, the back press is ignored, so the user cannot leave registration this
        // way.
        if (!intent.getBooleanExtra("hideBack", false)) {
            super.onBackPressedSupport()
        }
    }

    /**
     * The launcher is registered while the activity is constructed, as the Activity Result API
     * requires registration before the activity starts. When permission is granted it runs the
     * same picker path as requestPer; a refusal only shows a toast.
     */
    private val requestReadPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { b ->
            if (b) {
                APPMediaPicker.selectHead(requireActivity(), object : OnSelectHeadCall {
                    override fun onSelectHeadCall(
                        usr: Uri?,
                        destinationUri: Uri?,
                        path: String?
                    ) {
                        if (usr != null) {
                            // The uncropped image is shown at once with a sex-based placeholder,
                            // then UCrop starts. The cropped path replaces it in onActivityResult.
                            registerViewModel.imageUrl.value = path
                            val res = registerViewModel.sex.value?.let { sex ->
                                if (sex == 1) {
                                    R.drawable.icon_sex_select_mans
                                } else {
                                    R.drawable.icon_sex_select_womans
                                }
                            } ?: kotlin.run {
                                R.drawable.icon_sex_select_womans
                            }
                            GlideLoad.loadImgCircular(path, binding.ivUserIcon, res)
                            UCrop.of(usr, destinationUri!!)
                                .start(requireActivity())
                        }
                    }
                })
            } else {
                showToast("存储权限授权失败,请到系统设置APP页面手动开启")
            }
        }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the same instance that initData registered, so the shared LiveData stops calling
        // into this activity.
        registerViewModel.finishAllRegisterActivity.removeObserver(finishObserver)
    }


    /**
     * 读写权限
     */
    private fun requestPer() = requestPermissionGo(
        "我们需要存储权限，以便你选择头像",
        Manifest.permission.READ_EXTERNAL_STORAGE,
    ) { type ->
        if (type == 1) {
            // requestPermissionGo reporting type 1 opens the picker directly. Any other type falls
            // through to the system permission request below.
            APPMediaPicker.selectHead(requireActivity(), object : OnSelectHeadCall {
                override fun onSelectHeadCall(usr: Uri?, destinationUri: Uri?, path: String?) {
                    if (usr != null) {
                        registerViewModel.imageUrl.value = path
                        val res = registerViewModel.sex.value?.let { sex ->
                            if (sex == 1) {
                                R.drawable.icon_sex_select_mans
                            } else {
                                R.drawable.icon_sex_select_womans
                            }
                        } ?: kotlin.run {
                            R.drawable.icon_sex_select_womans
                        }
                        // The same display-then-crop sequence as the launcher callback above. A
                        // null usr means nothing was picked, and nothing changes.
                        GlideLoad.loadImgCircular(path, binding.ivUserIcon, res)
                        UCrop.of(usr, destinationUri!!)
                            .start(requireActivity())
                    }
                }
            })
        } else {
            // The outcome comes back through the requestReadPermission callback.
            requestReadPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 69 is the request code UCrop's start(Activity) uses by default. A cancelled crop is
        // ignored, so imageUrl keeps the uncropped path set when the image was picked.
        if (resultCode == RESULT_OK && requestCode == 69) {
            data?.let {
                val resultUri = UCrop.getOutput(it)

                // An empty cropped path leaves the earlier image and imageUrl as they were.
                if (!TextUtils.isEmpty(resultUri!!.path)) {
                    registerViewModel.imageUrl.value = resultUri.path ?: ""
                    //裁切后图片的绝对路径
                    val cutPath = resultUri.path
                    val res = registerViewModel.sex.value?.let { sex ->
                        if (sex == 1) {
                            R.drawable.icon_sex_select_mans
                        } else {
                            R.drawable.icon_sex_select_womans
                        }
                    } ?: kotlin.run {
                        R.drawable.icon_sex_select_womans
                    }
                    // The cropped file now replaces the uncropped preview. The placeholder follows
                    // the current sex, and a null sex uses the women's drawable.
                    GlideLoad.loadImgCircular(cutPath, binding.ivUserIcon, res)
                }
            }
        }
    }


}
