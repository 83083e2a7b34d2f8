/*
 * Builds a screen where the user writes text, picks up to nine photos and at least one destination
 * city, then submits them through TravelChangeViewModel.changeTarget together with joinId. In both
 * lists, entries equal to "ADD" are skipped whenever photos or cities are collected. Cities chosen
 * on ComposeSelectCity come back through the "select_global_city" event bus key, which is cleared
 * in onDestroy. When the view model reports success, the screen posts UpdateChangeList(listIndex,
 * joinId) on "domi_complete_change_update" and finishes.
 */
package com.mellatia.servant.ui.otherModel

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.mellatia.servant.DomiAtyContainer
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityCompleteChangeBinding
import com.mellatia.servant.entity.UpdateChangeList
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.AddPhotoAdapter
import com.mellatia.servant.ui.adapter.TartgetCityAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.compose.roadmap.ComposeSelectCity
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.imageSelect.APPMediaPicker
import com.mellatia.servant.utilities.imageSelect.OnSelectMediaCall
import com.mellatia.servant.viewmodel.TravelChangeViewModel
import com.mellatia.servant.viewmodel.TravelChangeViewModelFactory

class CompleteChangeActivity : BaseBindingActivity<ActivityCompleteChangeBinding>() {
    /**
     * Read from the intent in initData and only sent back in the success event; defaults to 0 when
     * the extra is missing.
     */
    private var listIndex = 0
    /**
     * Defaults to an empty string when the intent has no "joinId" extra.
     */
    private var joinId = ""
    override fun getLayoutId() = R.layout.activity_complete_change
    override fun isNeedToolBar(): Boolean = false
    private val changeVM: TravelChangeViewModel by viewModels {
        TravelChangeViewModelFactory()
    }
    // "ADD" is the placeholder item that opens the picker
    private val adapter: AddPhotoAdapter by lazy {
        AddPhotoAdapter(mutableListOf("ADD"))
    }

    override fun initData() {
        listIndex = intent.getIntExtra("listIndex", 0)
        joinId = intent.getStringExtra("joinId") ?: ""
        val mBinding = binding
        mBinding.userPhotoAlbum.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.close_img -> {
                    adapter.removeAt(position)
                    // When the grid was full (nine photos and no placeholder), removing one photo
                    // appends "ADD" again so more can be picked.
                    if (adapter.data.contains("ADD").not()) adapter.addData("ADD")
                }
            }
        }
        adapter.setOnItemClickListener { adapterC, view, position ->
            if ((adapterC as AddPhotoAdapter).getItem(position) == "ADD") {
                SupportUtil.hideShowKeyboard(view)
                // The picker limit is nine minus the real photos already shown; for example, three
                // photos leave six slots.
                APPMediaPicker.selectImageOrVideo(requireActivity(), 9 - adapter.data.filter {
                    it != "ADD"
                }.size, call = object : OnSelectMediaCall {
                    override fun onSelectMediaCall(imageFile: List<String>) {
                        for (photo in imageFile) {
                            // Each photo goes in at index 0, so "ADD" stays last and the picked
                            // photos appear in reverse order.
                            adapter.addData(0, photo)
                        }
                        // With six photos and three new ones the list holds ten items, so the last
                        // item, the "ADD" tile, is dropped and a full grid shows no placeholder.
                        if (adapter.data.size > 9) {
                            adapter.removeAt(adapter.data.size - 1)
                        }
                    }
                })
            }
        }

        val targetAdapter = TartgetCityAdapter(changeVM.travelCity)
        binding.targetRv.adapter = targetAdapter
        targetAdapter.setOnItemClickListener { adapter, _, position ->
            if (targetAdapter.data[position] == "ADD") {
                DomiAtyContainer.start(ComposeSelectCity.newInstance())
            }
        }
        // A click on any child view removes that city, whichever view was tapped.
        targetAdapter.setOnItemChildClickListener { _, view, position ->
            targetAdapter.removeAt(position)
        }

        EventBus.getInstance().with<String>("select_global_city").observe(this) {
            val rv = binding.targetRv.adapter
            if (rv != null) {
                // Strips brackets and double quotes from the payload, so ["Tokyo"] is added as
                // Tokyo.
                val model = it.replace("[", "").replace("]", "").replace("\"", "")
                (rv as TartgetCityAdapter).addData(model)
            }
        }

        changeVM.complete.observe(this) {
            // The spinner shown on submit is hidden for both results, but only true closes the
            // screen.
            binding.proBar.visibility = View.GONE
            if (it) {
                EventBus.getInstance().with<UpdateChangeList>("domi_complete_change_update").value =
                    UpdateChangeList(listIndex, joinId)
                finish()
            }
        }

        mBinding.back.setOnClickListener { finish() }
        // The checks run in order (text, then destination, then photo); the first one that fails
        // shows a toast and stops the submit.
        mBinding.sendCircle.setOnClickListener {
            val tt = mBinding.sendTxt.text.toString()
            if (tt.isBlank()) {
                Toast.makeText(this, "发布内容不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val target = targetAdapter.data.filter { it != "ADD" }
            if (target.isEmpty()) {
                Toast.makeText(this, "旅行目的地还没选择呢", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val photos = adapter.data.filter { it != "ADD" }
            if (photos.isEmpty()) {
                Toast.makeText(this, "至少添加一张旅行照片吧", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            try {
                // Stays visible until the complete observer hides it.
                binding.proBar.visibility = View.VISIBLE
                val mPhoto = adapter.data.filter { it != "ADD" }
                val mTarget = targetAdapter.data.filter { it != "ADD" }
                changeVM.changeTarget(tt, mPhoto.toMutableList(), mTarget.toMutableList(), joinId)
            } catch (e:Exception) {}
        }
    }

    override fun title(): String = ""
    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's observer for the city key.
        EventBus.getInstance().clearKey("select_global_city", this)
    }
}
