/*
 * Shows the current user's profile home: an avatar with review-state labels above two child pages,
 * a message detail page and a meet page for the user's own id, switched by the shared view model's
 * tabIndex. lazyInit wires everything once. It binds the activity-scoped MEViewModel, loads both
 * children into one container, and observes tabIndex, userInfo and two EventBus keys. An avatar
 * change goes from the picker into UCrop, comes back through the "upload_head" event into
 * editUserHead, and its result arrives via userInfo, which hides the progress view. lastIndex is
 * saved and restored so the selected child survives recreation.
 */
package com.mellatia.servant.ui.meModel

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportFragment
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.FragmentMeInfoBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.otherModel.OtherUserMeetFragment
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.imageSelect.APPMediaPicker
import com.mellatia.servant.utilities.imageSelect.OnSelectHeadCall
import com.mellatia.servant.viewmodel.MEViewModel
import com.mellatia.servant.viewmodel.MEViewModelFactory
import com.yalantis.ucrop.UCrop

class MeDetailHomeFragment : BaseBindingSupportFragment<FragmentMeInfoBinding>() {

    //重写布局ID
    override fun getLayoutId(): Int {
        return layoutId
    }

    //初始化相关
    private val layoutId = R.layout.fragment_me_info
    /**
     * Scoped to the activity, so tabIndex and userInfo are the same instances seen by any other
     * fragment of that activity that also uses activityViewModels.
     */
    private val MEViewModel: MEViewModel by activityViewModels { MEViewModelFactory() }

    /**
     * Index into fragments of the child on show: 0 is the message page and 1 the meet page. It is
     * the initial index for loadMultipleRootFragment and is written out in onSaveInstanceState.
     */
    private var lastIndex = 0

    //避免重复加载
    private var loadHead = false


    @SuppressLint("SetTextI18n")
    override fun lazyInit() {
        binding.mainVM = MEViewModel
        // A tap on the album tab already shown opens the whole album (MEViewModel.startAlbum).
        binding.executePendingBindings()
        binding.menuOne.setOnClickListener { if (MEViewModel.tabIndex.value == 0) MEViewModel.startAlbum(it) else MEViewModel.setMenuOne(it) }
        val userInfo = CommonInfo.userInfo

        val fragments = arrayOf(
            MeMsgDetailInfoHomeFragment.newInstance(),
            OtherUserMeetFragment.newInstance(userInfo?.userId, 1, true)
        )
        // Both children are added at once with only lastIndex visible, and later switches show or
        // hide them, so each child keeps its own state.
        loadMultipleRootFragment(R.id.fgt_container_me, lastIndex, *fragments)

        //从其他地方传递过来的 ---头像上传
        EventBus.getInstance().with<String>("upload_head").observe(this, { headPath ->
            if (!TextUtils.isEmpty(headPath)) {
                // The progress view stays up until the next userInfo emission, whose observer
                // hides it.
                binding.pro.visibility = View.VISIBLE
                MEViewModel.editUserHead(headPath)
            }
        })

        // currentIndex indexes fragments directly, so tabIndex must hold 0 or 1; any other value
        // throws ArrayIndexOutOfBoundsException.
        MEViewModel.tabIndex.observe(viewLifecycleOwner, { currentIndex ->
            showHideFragment(fragments[currentIndex] as ISupportFragment)
            lastIndex = currentIndex
        })

        binding.userHead.setOnClickListener {

            // If read-storage permission is granted, the picker opens at once. Otherwise an
            // explanatory dialog is shown, and its callback opens the same picker.
            if (ContextCompat.checkSelfPermission(
                    DomiApplication.getInstance(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                APPMediaPicker.selectHead(
                    requireActivity(),
                    object : OnSelectHeadCall {
                        override fun onSelectHeadCall(headUri: Uri?, destinationUri: Uri?, imgPath: String?) {
                            if (headUri != null) {
                                // UCrop is started on the activity, so the crop result goes to the
                                // activity and not to this fragment. destinationUri is
                                // force-unwrapped, so it must be non-null whenever headUri is.
                                UCrop.of(headUri, destinationUri!!).start(requireActivity())
                            }
                        }
                    })
            } else {
                val dialog = PopUtil.createNormalDialog(
                    requireContext(), "我们需要存储权限以便我们能够访问您的图片，视频等文件"
                ) {
                    APPMediaPicker.selectHead(
                        requireActivity(),
                        object : OnSelectHeadCall {
                            override fun onSelectHeadCall(
                                headUri: Uri?,
                                destinationUri: Uri?,
                                imgPath: String?
                            ) {
                                if (headUri != null) {
                                    UCrop.of(headUri, destinationUri!!).start(requireActivity())
                                }
                            }
                        })
                }
                dialog.setOnDismissListener { }
                dialog.show()
            }
        }

        // Every emission, null included, hides the progress view and ends the spinner started by
        // "upload_head".
        MEViewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            binding.pro.visibility = View.GONE
            userInfo ?: return@observe
            //为0的时候是正在审核 为2的时候是审核未通过
            binding.headSh.visibility =
                if (userInfo.imageStatus2 == 0 || userInfo.imageStatus2 == 2 || TextUtils.isEmpty(
                        userInfo.image
                    )
                ) View.VISIBLE else View.GONE
            // Uses the same condition as headSh, so the badge and its label always appear
            // together.
            binding.headShW.visibility =
                if (userInfo.imageStatus2 == 0 || userInfo.imageStatus2 == 2 || TextUtils.isEmpty(
                        userInfo.image
                    )
                ) View.VISIBLE else View.GONE
            var text = when (userInfo.imageStatus2) {
                0 -> {
                    "审核中"
                }
                2 -> {
                    "审核未通过"
                }
                else -> {
                    ""
                }
            }
            // An empty image overrides the review label. For example, imageStatus2 == 2 with no
            // image shows "上传头像" rather than "审核未通过".
            text = if (TextUtils.isEmpty(userInfo.image)) {
                "上传头像"
            } else {
                text
            }
            binding.headShW.text = text
            // loadHead lets only the first non-empty image reach Glide, so later emissions leave
            // the avatar as first drawn. The placeholder follows CommonInfo.isMan().
            if (!TextUtils.isEmpty(userInfo.image) && !loadHead) {
                loadHead = true
                GlideLoad.loadImgCircularBorder(
                    userInfo.image,
                    binding.userHead,
                    if (CommonInfo.isMan()) R.drawable.icon_sex_select_mans else R.drawable.icon_sex_select_womans
                )
            }
        }

        // A true value posted under this key reloads the user data; false is ignored.
        EventBus.getInstance().with<Boolean>("domi_update_user_info")
            .observe(viewLifecycleOwner, {
                if (it) {
                    MEViewModel.loadData()
                }
            })

        // Initial fetch; the userInfo observer above fills the header once the data arrives.
        MEViewModel.loadData()
    }

    override fun onVisible() {


    }

    /**
     * Data also reloads each time the fragment becomes invisible, while onVisible does nothing.
     */
    override fun onInvisible() {
        MEViewModel.loadData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Read back under the key onSaveInstanceState writes, defaulting to 0 when absent.
            lastIndex = savedInstanceState.getInt("lastIndex", 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastIndex", lastIndex)
    }

    companion object {
        @JvmStatic
        fun newInstance(): MeDetailHomeFragment {
            return MeDetailHomeFragment()
        }
    }
}
