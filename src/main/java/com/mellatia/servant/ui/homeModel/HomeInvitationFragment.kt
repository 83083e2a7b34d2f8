/*
 * Builds the invitation home screen from three InvitationMainFragment pages, a beauty list and a
 * tag list. The pages are created with 1, 2 and 3 and switched by the view model's tabIndex.
 * Clicks in either list open other screens. The tag list is filled only after
 * mainVM.invitationTags() reports back through invitationTag, which also hides the progress view.
 * lastIndex follows the selected tab and is saved and restored with the instance state under the
 * key "lastIndex".
 */
package com.mellatia.servant.ui.homeModel

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentInvitationLayoutBinding
import com.mellatia.servant.ui.adapter.HomeBeautyAdapter
import com.mellatia.servant.ui.adapter.InvitationTagTwoAdapter
import com.mellatia.servant.ui.otherModel.BeautyClassActivity
import com.mellatia.servant.ui.otherModel.CircleClassHomeActivity
import com.mellatia.servant.ui.otherModel.InvitationMainFragment
import com.mellatia.servant.ui.view.DomiPublishSelect
import com.mellatia.servant.viewmodel.MainViewModel
import com.mellatia.servant.viewmodel.MainViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals

class HomeInvitationFragment : BaseBindingSupportFragment<FragmentInvitationLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_invitation_layout
    }

    private val mainVM by viewModels<MainViewModel> { MainViewModelFactory() }

    private var lastIndex = 0

    override fun lazyInit() {
        binding.mainVM = mainVM
        val fragments = arrayOf(
            InvitationMainFragment.newInstance(1),
            InvitationMainFragment.newInstance(2),
            InvitationMainFragment.newInstance(3)
        )
        // lastIndex is passed as the starting page; it is 0 unless a tab change or restored state
        // has set it.
        loadMultipleRootFragment(R.id.fgt_container_meet, lastIndex, *fragments)
        mainVM.tabIndex.observe(viewLifecycleOwner) {
            // The index must be 0, 1 or 2 to fit the three-page array.
            showHideFragment(fragments[it] as ISupportFragment)
            lastIndex = it
        }
        val font = Typeface.createFromAsset(requireContext().assets,"fonts/font_domi_one.ttf")
        binding.changeTitle.setTypeface(font)

        // The adapter gets its own mutable copy of beautyList, and a click passes the item's id
        // and des as landId and landName to BeautyClassActivity.
        val beautyAdapter = HomeBeautyAdapter(mainVM.beautyList.toMutableList())
        binding.beautyRv.adapter = beautyAdapter
        beautyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = beautyAdapter.data[position]
            AnkoInternals.internalStartActivity(
                requireActivity(),
                BeautyClassActivity::class.java,
                arrayOf("landId" to item.id, "landName" to item.des)
            )
        }
        val tagAdapter = InvitationTagTwoAdapter(arrayListOf())
        binding.targetRv.adapter = tagAdapter
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val item = tagAdapter.getItem(position)
            // An item with id 0 opens the DomiPublishSelect dialog; any other id opens
            // CircleClassHomeActivity.
            if (item.id == 0) {
                DomiPublishSelect(requireContext()).show()
            } else {
                // The clicked view is shared under the transition name circle_logo for the scene
                // animation.
                startActivity(Intent(requireContext(), CircleClassHomeActivity::class.java)
                    .apply {
                        putExtra(
                            "classId",
                            (if (item.id == 999) "" else item.id).toString()
                        )
                        putExtra("classImg", item.image)
                        putExtra("className", item.name)
                    }, ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    view,
                    "circle_logo"
                ).toBundle())
            }
        }
        // Observed with the fragment itself as owner; a null list is loaded as an empty one, with
        // 1 as the first argument of setLoadData.
        mainVM.invitationTag.observe(this) {
            binding.proUser.visibility = View.GONE
            (binding.targetRv.adapter as InvitationTagTwoAdapter).setLoadData(1, it ?: emptyList())
        }
        // Called after the observer is registered, so the result reaches the tag adapter.
        mainVM.invitationTags()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            lastIndex = savedInstanceState.getInt("lastIndex", 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastIndex", lastIndex)
    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeInvitationFragment {
            return HomeInvitationFragment()
        }
    }

}
