/*
 * Builds the home tab: a swipe-to-refresh list of invitations, city and sex filters open only to
 * diamond VIP users, a picker that opens other home pages, and a button to send an invitation. The
 * LiveData in DMInvitationMeetViewModel feeds the screen. Both homeUserBean and invitationList
 * fill the same RecyclerView, homeRv. Whichever emits first installs its adapter and click
 * handlers. Later emissions go to that adapter's setLoadData along with the matching page counter.
 * Every refresh path sets invitationPageNo and homePage back to 0 before it asks for the list
 * again. All wiring happens once, in lazyInit.
 */
package com.mellatia.servant.ui.homeModel

import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.DomiAtyContainer
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.FragmentHomeNewBinding
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.HomeSeeGirlAdapter
import com.mellatia.servant.ui.adapter.InvitationMeetAdapter
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.otherModel.SendInvitationActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.APPAnimationTool
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModelFactory
import com.mellatia.servant.viewmodel.SeeViewModel
import com.mellatia.servant.viewmodel.SeeViewModelFactory
import com.mellatia.servant.viewmodel.WeChatAboutViewModel
import com.mellatia.servant.viewmodel.WeChatAboutViewModelFactory
import org.jetbrains.anko.startActivity

class HomeNewFragment : BaseBindingSupportFragment<FragmentHomeNewBinding>() {
    /**
     * Holds the page counters, the filter values (serCity, sex) and the list LiveData that this
     * fragment observes. It is internal, so other code in the module can reach it.
     */
    internal val mainVM: DMInvitationMeetViewModel by viewModels { DMInvitationMeetViewModelFactory() }

    private val seeViewModel: SeeViewModel by viewModels { SeeViewModelFactory() }
    private val weChatVM: WeChatAboutViewModel by viewModels { WeChatAboutViewModelFactory() }

    override fun lazyInit() {
        // One font is loaded from assets and applied to both title views.
        val t = Typeface.createFromAsset(requireContext().assets, "fonts/font_domi_one.ttf")
        binding.titleOne.typeface = t
        binding.tis.typeface = t
        binding.homeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.mk_color))
        // A pull sets both page counters to 0 and then reloads the invitations. The spinner is
        // turned off by the list observers when data arrives.
        binding.homeRefresh.setOnRefreshListener {
            mainVM.invitationPageNo = 0
            mainVM.homePage = 0
            mainVM.getInvitationList()
        }
        // The city filter is open only to diamond VIP users; everyone else is sent to the VIP
        // screen. Once a city is chosen, the callback reloads the invitation list.
        binding.womanSearch.setOnClickListener {
            if (CommonInfo.isDiamondVip()) {
                mainVM.showCity(it) {
                    //刷新
                    mainVM.getInvitationList()
                }
            } else {
                PureVipActivity.startVip(requireContext())
            }
        }
        binding.sendGo.setOnClickListener {
            requireActivity().startActivity<SendInvitationActivity>()
        }
        // The home tab's other pages, each opened in its own screen
        binding.globleView.setOnClickListener {
            // The chosen index o picks from a fragment list that has the same order as the labels.
            // For example, o = 2 ("足迹") opens HomeFootmarkFragment in DomiAtyContainer.
            PopUtil.createOptionsPicker(it.context, "发现", { o: Int, _, _, _ ->
                DomiAtyContainer.start(listOf(HomeTickFragment.newInstance(), HomeInvitationFragment.newInstance(), HomeFootmarkFragment.newInstance(), HomeChangeFragment.newInstance())[o])
            }, listOf("投票", "附近邀约", "足迹", "旅行挑战")).show()
        }
        // The sex filter uses the same VIP check as the city filter and reloads the list the same
        // way after a choice.
        binding.sexSearch.setOnClickListener {
            if (CommonInfo.isDiamondVip()) {
                mainVM.selextSex(it) {
                    //刷新
                    mainVM.getInvitationList()
                }
            } else {
                PureVipActivity.startVip(requireContext())
            }
        }

        // Each emission stops the refresh spinner and hides the progress view before the data is
        // shown.
        mainVM.homeUserBean.observe(viewLifecycleOwner) { list ->
            binding.homeRefresh.isRefreshing = false
            binding.proUser.visibility = View.GONE
            // A null adapter means this is the first emission. Only then are the adapter, the
            // load-more hook, the empty view and the child-click handlers created, so they are
            // wired once.
            if (binding.homeRv.adapter == null) {
                val adapter = HomeSeeGirlAdapter(list)
                APPAnimationTool.recycleAnim(binding.homeRv)
                binding.homeRv.adapter = adapter
                adapter.loadMoreModule.setOnLoadMoreListener {
                    mainVM.getHomeSeeGirlList(true)
                }
                adapter.setEmptyView(R.layout.empty_city_circle_no_msg)
                adapter.setOnItemChildClickListener { a, view, c ->
                    val item = a.getItem(c) as HomeUserBean
                    when (view.id) {
                        R.id.add_wx -> {
                            // Any exception thrown while fetching the WeChat number is caught and
                            // dropped, so the click does nothing.
                            try {
                                weChatVM.seeWeChatNum(requireContext(), item.id)
                            } catch (e: Exception) {
                            }
                        }
                        //去聊天
                        R.id.goto_char -> {
                            // item.id is passed for both id parameters, and the completion
                            // callback is empty.
                            seeViewModel.getChatNumber(requireContext(), item.id, item.id, item.nick, item.image) {
                            }
                        }
                        //去看详情
                        R.id.girl_user_head -> {
                            requireActivity().startActivity<UserCenterNewActivity>("userId" to item.id)
                        }
                    }
                }
            } else {
                (binding.homeRv.adapter as HomeSeeGirlAdapter).setLoadData(mainVM.homePage, list)
            }
        }
        // Same flow as the homeUserBean observer above, but it builds an InvitationMeetAdapter,
        // and paging uses invitationPageNo.
        mainVM.invitationList.observe(viewLifecycleOwner) { list ->
            binding.homeRefresh.isRefreshing = false
            binding.proUser.visibility = View.GONE
            if (binding.homeRv.adapter == null) {
                val adapter = InvitationMeetAdapter(list)
                APPAnimationTool.recycleAnim(binding.homeRv)
                binding.homeRv.adapter = adapter
                adapter.loadMoreModule.setOnLoadMoreListener {
                    mainVM.getInvitationList(loadMore = true)
                }
                adapter.setEmptyView(R.layout.empty_city_circle_no_msg)
                adapter.setOnItemChildClickListener { a, view, c ->
                    val item = a.getItem(c) as InvitationListBean
                    // The first image's type, or 1 when there are no images. A type of 2 lets the
                    // viewer play the media, since setCanPlay gets type == 2.
                    val type = item.images?.getOrNull(0)?.type ?: 1
                    when (view.id) {
                        //查看图片或视频
                        R.id.post_v -> {
                            // On the XiaoMi channel, a stored "youth_show" value of 1 means youth
                            // mode is on. The user sees a toast, and return@ leaves only this
                            // click handler.
                            if (SupportUtil.isXiaoMiChannel()) {
                                if (DomiApplication.sp.getInt("youth_show", 0) == 1) {
                                    val t = Toast.makeText(requireActivity(), "青少年模式已开启,功能受限。请到APP设置页面关闭青少年模式", Toast.LENGTH_SHORT)
                                    t.show() // 显示提示框
                                    return@setOnItemChildClickListener
                                }
                            }
                            // The viewer gets a single entry: the first image's path when at least
                            // one image exists, otherwise item.image.
                            val list = mutableListOf<MediaItemBean>(
                                MediaItemBean(
                                    type,
                                    if ((item.images?.size ?: 0) >= 1) item.images!![0].path else item.image
                                )
                            )
                            MediaViewer.with(requireContext())
                                .setDataList(list)
                                .setCurrent(0)
                                .setCanPlay(type == 2)
                                .setAreSelf(false)
                                .setPlaceholder(R.drawable.normal_empty)
                                .show()
                        }
                        //去聊天
                        R.id.goto_char -> {
                            // On the Honor, Vivo and Oppo channels, or when the item has no weixin
                            // value, a chat is started. Otherwise the WeChat number is fetched,
                            // and runCatching throws away any failure.
                            if (SupportUtil.isHonorChannel() || SupportUtil.isVivoChannel() || SupportUtil.isOppoChannel() || item.weixin.isEmpty()) {
                                seeViewModel.getChatNumber(requireContext(), item.uid, item.uid, item.nick, item.image) {
                                }
                            } else {
                                runCatching {
                                    weChatVM.seeWeChatNum(requireContext(), item.uid)
                                }
                            }
                        }
                        //去看详情
                        R.id.content_center -> {
                            if (SupportUtil.isXiaoMiChannel()) {
                                if (DomiApplication.sp.getInt("youth_show", 0) == 1) {
                                    val t = Toast.makeText(requireActivity(), "青少年模式已开启,功能受限。请到APP设置页面关闭青少年模式", Toast.LENGTH_SHORT)
                                    t.show() // 显示提示框
                                    return@setOnItemChildClickListener
                                }
                            }
                            // The whole item is sent to the detail screen as a JSON string in the
                            // "bean" extra.
                            requireActivity().startActivity<InvitationDetailActivity>("bean" to GsonUtils.toJson(item))
                        }
                        //去看详情
                        R.id.user_head -> {
                            requireActivity().startActivity<UserCenterNewActivity>("userId" to item.uid)
                        }
                    }
                }
            } else {
                (binding.homeRv.adapter as InvitationMeetAdapter).setLoadData(mainVM.invitationPageNo, list)
            }
        }
        // A true event clears both page counters and reloads the user settings for women. It sets
        // the sex filter to the other sex: men get 2, everyone else gets 1. The invitation list is
        // then reloaded 800 ms later, posted through the womanCity view.
        EventBus.instance.with<Boolean>("refer_home_list")
            .observe(viewLifecycleOwner) {
                if (it) {
                    mainVM.invitationPageNo = 0
                    mainVM.homePage = 0
                    if (CommonInfo.isWoman()) {
                        mainVM.getUserSettingIndex()
                    }
                    // postValue updates the label through the sex observer below. A value of 2
                    // shows "女" and 1 shows "男".
                    mainVM.sex.postValue(if (CommonInfo.isMan()) 2 else 1)

                    binding.womanCity.postDelayed({
                        mainVM.getInvitationList()
                    }, 800)
                }
            }
        //刷新下青少年状态
        EventBus.instance.with<Boolean>("domi_yong_open_status")
            .observe(viewLifecycleOwner) {
                // This runs on every emission, true or false, and reloads the list from page 0.
                mainVM.invitationPageNo = 0
                mainVM.homePage = 0
                mainVM.getInvitationList()
            }
        // Loads the first page when the fragment initialises.
        mainVM.getInvitationList()
        mainVM.serCity.observe(this) {
            binding.womanCity.text = "目的地城市:${it}>"
        }
        mainVM.sex.observe(this) {
            // 1 and 2 map to a label; any other value, such as 0, shows "全部".
            val te = when (it) {
                1 -> "男"
                2 -> "女"
                else -> "全部"
            }
            binding.sexSelect.text = "性别筛选:${te}>"
        }
        // Women also load their user settings at startup, as the "refer_home_list" handler does.
        if (CommonInfo.isWoman()) {
            mainVM.getUserSettingIndex()
        }
    }

    override fun onInvisible() {
    }

    override fun onVisible() {
    }

    /**
     * Supplies the layout that the base class inflates into the binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_home_new

    companion object {
        /**
         * Makes newInstance callable as a static method from Java.
         */
        @JvmStatic
        fun newInstance() = HomeNewFragment()
    }
}
