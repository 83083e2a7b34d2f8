/*
 * Screen shown after face collection succeeds. It registers itself with BaiDuFaceUtil, posts true
 * on the "domi_event_check_face_account" channel shortly after start, and ignores the back key, so
 * the return button is its only exit.
 */
package com.mellatia.servant.face.baiduFace

import android.view.KeyEvent
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityCollectSuccessBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseBindingActivity

class CollectionSuccessActivity :
    BaseBindingActivity<ActivityCollectSuccessBinding>() {


    private var isNeedToolBar = false
    override fun isNeedToolBar(): Boolean {
        return isNeedToolBar
    }

    private val layoutId: Int = R.layout.activity_collect_success
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        BaiDuFaceUtil.addDestroyActivity(this, javaClass.simpleName)

        // The post runs 50 ms later on the main thread, after initData returns. with creates the
        // channel if it is missing, so the value is kept for observers that attach later.
        binding.btnReturnHome.postDelayed({
            EventBus.instance.with<Boolean>("domi_event_check_face_account").value = true
        }, 50)

        binding.btnReturnHome.setOnClickListener {
            // Finishes this screen first, then has BaiDuFaceUtil close the other screens it
            // registered.
            finish()
            BaiDuFaceUtil.destroyActivity()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun showBack(): Boolean {
        return false
    }

    override fun title(): String {
        return ""
    }
}
