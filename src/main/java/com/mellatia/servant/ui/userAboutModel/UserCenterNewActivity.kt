/*
 * Shows another user's profile page. It reads the "userId" extra, hands it to
 * OtherUserInfoViewModel and calls load(), then reacts to the LiveData that view model publishes.
 * When a profile bean arrives, the activity fills the title, tags and follow state and requests
 * the album, whose result feeds a media banner that opens MediaViewer on tap. Two hosted fragments
 * switch on the view model's tabIndex. A successful follow toggle posts "domi_update_user_info" on
 * the EventBus, and this same activity observes that key to reload the profile.
 */
package com.mellatia.servant.ui.userAboutModel

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportFragment
import com.blankj.utilcode.util.ToastUtils
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityOtherUserInfoNewBinding
import com.mellatia.servant.entity.AlbumItemNewBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.BannerMediaAdapter
import com.mellatia.servant.ui.adapter.UserTagAdapter
import com.mellatia.servant.ui.adapter.UserTagsAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.otherModel.OtherUserCircleFragment
import com.mellatia.servant.ui.otherModel.OtherUserMeetFragment
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.otherModel.ReportActivity
import com.mellatia.servant.ui.view.HomeMenuStringArrayPop
import com.mellatia.servant.ui.view.OnMenuClick
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.AutoGridManager
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.FollowDetailViewModel
import com.mellatia.servant.viewmodel.FollowDetailViewModelFactory
import com.mellatia.servant.viewmodel.MEAlbumViewModel
import com.mellatia.servant.viewmodel.MEAlbumViewModelFactory
import com.mellatia.servant.viewmodel.OtherUserInfoViewModel
import com.mellatia.servant.viewmodel.OtherUserInfoViewModelFactory
import com.mellatia.servant.viewmodel.SeeViewModel
import com.mellatia.servant.viewmodel.SeeViewModelFactory
import com.mellatia.servant.viewmodel.WeChatAboutViewModel
import com.mellatia.servant.viewmodel.WeChatAboutViewModelFactory
import com.youth.banner.indicator.RectangleIndicator
import org.jetbrains.anko.startActivity

class UserCenterNewActivity : BaseBindingActivity<ActivityOtherUserInfoNewBinding>() {
    override fun isNeedToolBar(): Boolean {
        return isNeedToolBar
    }

    /**
     * Backs isNeedToolBar(); nothing here sets it, so the base class is told false.
     */
    private var isNeedToolBar: Boolean = false

    /**
     * Index of the fragment shown first by loadMultipleRootFragment; it stays 0 in this class.
     */
    private var lastIndex = 0
    /**
     * Starts from the intent extra; if that is blank, it is filled from the first loaded profile's
     * id, so album and WeChat requests still get an id.
     */
    private var userId = ""
    private val layoutId: Int = R.layout.activity_other_user_info_new
    /**
     * Also handed to the data binding in initView, so the layout works from the same instance as
     * this activity.
     */
    val otherUserInfoViewModel by viewModels<OtherUserInfoViewModel> { OtherUserInfoViewModelFactory() }
    private val seeViewModel by viewModels<SeeViewModel> { SeeViewModelFactory() }
    private val followVM by viewModels<FollowDetailViewModel> { FollowDetailViewModelFactory() }
    private val weChatVM by viewModels<WeChatAboutViewModel> { WeChatAboutViewModelFactory() }
    private val mEAlbumViewModel by viewModels<MEAlbumViewModel> { MEAlbumViewModelFactory() }
    private var isShow = false
    /**
     * Image path of the last loaded profile; it is appended after the album photos in the banner.
     */
    private var userIma = ""
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * The uid is set and every observer is registered before load() is called at the end, so no
     * result arrives without an observer attached.
     */
    override fun initData() {
        userId = intent?.getStringExtra("userId") ?: ""
        otherUserInfoViewModel.uid = userId
        initView()
        // Posted true by gotoFollow after a successful follow change; reloading brings isFollow
        // back from the loaded profile.
        EventBus.getInstance().with<Boolean>("domi_update_user_info").observe(this,
            Observer {
                if (it) {
                    otherUserInfoViewModel.load()
                }
            })
        // Lets another screen clear the showUserPro flag that the chat button sets.
        EventBus.getInstance().with<Boolean>("domi_hide_user_center_pro").observe(this,
            Observer {
                if (it) {
                    otherUserInfoViewModel.showUserPro.value = false
                }
            })
        // The dialog's dismiss listener calls finish(), so closing it in any way also closes this
        // page.
        otherUserInfoViewModel.isSameGender.observe(this,
            Observer {
                if (it) {
                    val textDialog = PopUtil.createTextDialog(
                        this,
                        "知道了",
                        "暂不支持查看对方主页",
                        onDismissListener = {
                            finish()
                        }) { _, dialog ->
                        dialog.dismiss()
                    }
                    textDialog.show()
                }
            })
        // Every emission shows the upgrade dialog, and the emitted value picks the target: 1 opens
        // PureVipActivity, while null or any other number opens the normal VIP pay page.
        otherUserInfoViewModel.isVipSeeOther.observe(this,
            Observer {
                val textDialog = PopUtil.createTextHideCLoseDialog(
                    this,
                    "升级会员",
                    "该用户设置了仅限\n会员可查看详情资料",
                    clickListener = { _, dialog1 ->
                        if (it == null || it != 1) {
                            SupportUtil.showNormalVipPayPage(
                                this,
                                ""
                            )
                        } else {
                            this.startActivity<PureVipActivity>()
                        }
                        dialog1.dismiss()
                    })
                textDialog.show()
            })
        otherUserInfoViewModel.otherUserInfoBean.observe(this,
            Observer { userInfoBean ->
                if (userId.isBlank()) {
                    userId = userInfoBean.id
                }

                // Copies isFollow into userInfoFollow, which the follow button, menuShow and
                // gotoFollow read and flip locally.
                otherUserInfoViewModel.userInfoFollow.value = userInfoBean.isFollow
                binding.titleName.text = userInfoBean.nick
                userIma = userInfoBean.image
                // An inviteAlbum value of 1 gives the "invited" label; any other value gives the
                // "invite" label.
                otherUserInfoViewModel.isInviAlbum.value =
                    if (userInfoBean.inviteAlbum == 1) {
                        "已邀请"
                    } else {
                        "邀请"
                    }

                binding.userMsg.adapter = UserTagAdapter(userInfoBean.desList)

                binding.userTag.AutoGridManager(this)
                binding.userTag.adapter = UserTagsAdapter(otherUserInfoViewModel.getInviRan().toMutableList())
                // A profile of the same gender as the current user cannot be viewed
                CommonInfo.userInfo?.let {
                    // This check runs only when CommonInfo.userInfo is non-null. An unknown own
                    // sex or a different sex allows the page, while equal sexes show the dialog
                    // that ends the activity on dismiss.
                    if (it.sex == null || userInfoBean.sex != it.sex) {
                        if (!isShow) {
                            isShow = true
                        }

                    } else {
                        PopUtil.createTextDialog(
                            this,
                            "知道了",
                            "暂不支持查看对方主页",
                            onDismissListener = {
                                finish()
                            }) { _, dialog ->
                            dialog.dismiss()
                        }.show()
                    }
                }
                // Runs after every profile load and uses userId, which may have been filled from
                // this bean just above.
                mEAlbumViewModel.getAlbum(userId)
            })
        // Rebuilds the banner on each album result. Null data gives an empty list, so only the
        // profile image shows, if there is one. For example, 3 album photos plus a profile image
        // give 4 items, with the profile image at position 3.
        mEAlbumViewModel.albums.observe(this) { data ->
            binding.userSmallPhoto.setIndicator(RectangleIndicator(requireContext()))
            val newList: MutableList<AlbumItemNewBean> =
                (data.data?.map { AlbumItemNewBean(it.path, 0L, 0) }?.toMutableList()
                    ?: mutableListOf())
            if (!TextUtils.isEmpty(userIma)) {
                newList.add(AlbumItemNewBean(userIma, 0L, 0))
            }
            binding.userSmallPhoto.adapter = BannerMediaAdapter(newList, object : BannerMediaAdapter.OnItemClickCall {
                override fun onItemClickCall(
                    list: MutableList<AlbumItemNewBean>,
                    position: Int
                ) {

                    // The tapped position indexes the same list the banner shows, mapped to type
                    // and path, and setAreSelf(false) opens it as another user's media.
                    MediaViewer.with(this@UserCenterNewActivity).setDataList(list.map { MediaItemBean(it.type, it.path) }.toMutableList())
                        .setCurrent(position)
                        .setAreSelf(false)
                        .show()

                }

            })

        }

        // First request; its result drives every observer registered above.
        otherUserInfoViewModel.load()
    }


    private fun initView() {
        binding.setUserInfoModel(otherUserInfoViewModel)
        // Both fragments read the intent extra directly, not userId, so they do not get the id
        // that may later be taken from the loaded profile.
        val tabFragments =
            arrayOf<ISupportFragment>(
                OtherUserCircleFragment
                    .newInstance(
                        intent?.getStringExtra(
                            "userId"
                        ),
                        1
                    ),
                OtherUserMeetFragment.newInstance(
                    intent?.getStringExtra(
                        "userId"
                    ), 1
                ),
            )
        // Adds both fragments into the container and shows the one at lastIndex.
        loadMultipleRootFragment(
            R.id.fgt_container_user,
            lastIndex,
            *tabFragments
        )
        // The tabIndex value is used as the array index, so only 0 and 1 are in range.
        otherUserInfoViewModel.tabIndex.observe(this, Observer {
            showHideFragment(tabFragments[it])
        })

        binding.backMenu.setOnClickListener {
            finish()
        }
        binding.moreMenus.setOnClickListener {
            menuShow(it, binding.followBtn)
        }
        binding.seeWx.setOnClickListener {
            weChatVM.seeWeChatNum(requireContext(), userId)
        }
        // A value of 0 means not followed, so the follow happens at once. Any other value,
        // including null, first asks for confirmation, with the pronoun chosen by
        // CommonInfo.isMan(), and then makes the same gotoFollow call.
        binding.followBtn.setOnClickListener {
            if (otherUserInfoViewModel.userInfoFollow.value == 0) {
                gotoFollow(it)
            } else {
                PopUtil.createMakeSureDialog(
                    this,
                    "你确定取消关注" + (if (CommonInfo.isMan()) {
                        "她"
                    } else {
                        "他"
                    }) + "吗?",
                    okListener = {
                        gotoFollow(it)
                    }).show()
            }

        }
        // If the profile is not loaded yet, a toast is shown and the busy flag is cleared.
        // Otherwise showUserPro is raised until the getChatNumber callback lowers it again.
        binding.chatBtn.setOnClickListener {
            SupportUtil.mark(requireContext(), "detail_s_msg")
            val user = otherUserInfoViewModel.otherUserInfoBean.value
            if (user == null) {
                otherUserInfoViewModel.showUserPro.value = false
                ToastUtils.showShort("用户信息加载中,请稍后..")
            } else {

                otherUserInfoViewModel.showUserPro.value = true
                seeViewModel.getChatNumber(
                    requireContext(), user.id, user.id, user.nick,
                    user.image, call = {
                        otherUserInfoViewModel.showUserPro.value = false
                    })
            }
        }
    }

    /**
     * Entry 0 reports the user and entry 1 toggles follow. The second label comes from
     * userInfoFollow, but the click branch reads the bean's isFollow.
     */
    private fun menuShow(parentView: View, moreMenu: View) {
        val list = listOf("举报", if (otherUserInfoViewModel.userInfoFollow.value == 0) {
            "关注"
        } else {
            "取消关注"
        })
        HomeMenuStringArrayPop(this, list, object : OnMenuClick {
            override fun onMenuClick(poi: Int) {
                if (poi == 0) {
                    // Reporting needs a loaded profile and passes its id as the "userId" extra.
                    otherUserInfoViewModel.otherUserInfoBean.value
                        ?.let { it1 ->
                            requireActivity().startActivity<ReportActivity>(
                                "userId" to it1.id
                            )
                        }
                } else {
                    if (otherUserInfoViewModel.otherUserInfoBean.value?.isFollow == 0) {
                        gotoFollow(moreMenu)
                    } else {
                        // Unfollowing from the menu asks for the same confirmation as the follow
                        // button before calling gotoFollow.
                        PopUtil.createMakeSureDialog(
                            this@UserCenterNewActivity,
                            "你确定取消关注" + (if (CommonInfo.isMan()) {
                                "她"
                            } else {
                                "他"
                            }) + "吗?",
                            okListener = {
                                gotoFollow(moreMenu)
                            }).show()
                    }
                }

            }
        }).show(parentView)
    }

    /**
     * Follow and unfollow both go through followUser. Nothing happens when the profile is not
     * loaded or the callback reports false.
     */
    fun gotoFollow(view: View) {
        otherUserInfoViewModel.otherUserInfoBean.value
            ?.let { it1 ->
                followVM.followUser(
                    it1.id
                ) {
                    // On success, 0 flips to 1 and any other value to 0. The posted update event
                    // then makes initData's observer reload, which overwrites the local value with
                    // the server's isFollow.
                    if (it) {
                        otherUserInfoViewModel.userInfoFollow.value =
                            if (otherUserInfoViewModel.userInfoFollow.value == 0) {
                                1
                            } else {
                                0
                            }
                        EventBus.getInstance().with<Boolean>(
                            "domi_update_user_info"
                        )
                            .value = true
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * The base class gets an empty title; the name is shown in binding.titleName instead.
     */
    override fun title(): String {
        return ""
    }
}
