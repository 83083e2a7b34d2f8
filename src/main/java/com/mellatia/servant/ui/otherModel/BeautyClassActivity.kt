/*
 * Shows a list for one destination, using the launching intent's "landId" and "landName" extras.
 * initData builds the adapter once from what friendVM.getBeautyData returns for that id. The
 * refresh gesture stops its spinner and reloads nothing.
 */
package com.mellatia.servant.ui.otherModel

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityBeautyClassBinding
import com.mellatia.servant.ui.adapter.BeautyClassAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.viewmodel.DMLikeTraveViewModel
import com.mellatia.servant.viewmodel.DMLikeTraveViewModelFactory

class BeautyClassActivity : BaseBindingActivity<ActivityBeautyClassBinding>() {

    private val friendVM by viewModels<DMLikeTraveViewModel> { DMLikeTraveViewModelFactory() }

    /**
     * The toolbar is turned off, so the bavk view wired in initData is the screen's back control.
     */
    override fun isNeedToolBar(): Boolean {
        return false
    }

    override fun initData() {
        val landId = intent.getStringExtra("landId")
        binding.title.text = "旅游|" + intent.getStringExtra("landName")
        // The spinner color comes from the app's mk_color resource.
        binding.beautyRe.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.mk_color
            )
        )

        binding.bavk.setOnClickListener { finish() }
        binding.beautyRe.setOnRefreshListener {
            binding.beautyRe.isRefreshing = false
        }
        // A missing landId extra is passed as an empty string, so getBeautyData never receives
        // null.
        binding.beautyRv.adapter = BeautyClassAdapter(friendVM.getBeautyData(landId ?: ""))
    }

    override fun title(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_beauty_class
    }
}
