/*
 * Builds a home tab with a horizontal category-tag strip and a pull-to-refresh list of users, and
 * picks the list adapter from the signed-in user's CommonInfo.isMan() flag. lazyInit attaches
 * listeners and LiveData observers, then asks the friend view model for the user list and the
 * tags. Each homeUserBean delivery goes to the installed adapter's setLoadData together with
 * friendVM.homePage. If no adapter is installed yet, one is built from that data. The list is
 * requested again on swipe, on a true "refer_home_list" event, on load-more with
 * getHomeUserList(true), and in onInvisible.
 */
package com.mellatia.servant.ui

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.FragmentHomeCircleNewBinding
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.HomeSeeGirlAdapter
import com.mellatia.servant.ui.adapter.HomeUserNewAdapter
import com.mellatia.servant.ui.adapter.InvitationTagTwoAdapter
import com.mellatia.servant.ui.compose.roadmap.MatchSettingActivity
import com.mellatia.servant.ui.otherModel.CircleClassHomeActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.DomiPublishSelect
import com.mellatia.servant.utilities.APPAnimationTool
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.DMFriendViewModel
import com.mellatia.servant.viewmodel.DMFriendViewModelFactory
import com.mellatia.servant.viewmodel.SeeViewModel
import com.mellatia.servant.viewmodel.SeeViewModelFactory
import com.mellatia.servant.viewmodel.WeChatAboutViewModel
import com.mellatia.servant.viewmodel.WeChatAboutViewModelFactory
import org.jetbrains.anko.startActivity

class HomeCircleFragment : BaseBindingSupportFragment<FragmentHomeCircleNewBinding>() {

    /**
     * All three view models are scoped to this fragment through viewModels, and each is built by
     * its own factory.
     */
    private val friendVM by viewModels<DMFriendViewModel> { DMFriendViewModelFactory() }
    private val weChatVM by viewModels<WeChatAboutViewModel> { WeChatAboutViewModelFactory() }
    private val seeViewModel by viewModels<SeeViewModel> { SeeViewModelFactory() }

    companion object {
        @JvmStatic
        fun newInstance(): HomeCircleFragment {
            return HomeCircleFragment()
        }
    }

    /**
     * Observers are attached before the two requests at the end, so the first responses reach
     * observers that are already listening.
     */
    override fun lazyInit() {
        binding.changeTitle.setTypeface(
            Typeface.createFromAsset(
                requireContext().assets,
                "fonts/font_domi_one.ttf"
            )
        )

        binding.homeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.mk_color))

        // The spinner started by this swipe is stopped in the homeUserBean observer, not here.
        binding.homeRefresh.setOnRefreshListener {
            friendVM.getHomeUserList()
        }

        binding.search.setOnClickListener {
            requireActivity().startActivity<MatchSettingActivity>()
        }

        // The strip starts with two fixed entries that act as sentinels in the click handler: id 0
        // is a publish button and id 999 is the all-categories entry.
        val addTarget = InvitationTagTwoAdapter(mutableListOf(
            InvitationTagBen(
                0,
                "",
                "",
                R.drawable.icon_add_travel
            ),
            InvitationTagBen(
                999,
                "全部",
                "",
                R.drawable.icon_all_class
            )
        ))
        binding.targetRv.adapter = addTarget
        addTarget.setOnItemClickListener { _, view, pos ->
            val data = addTarget.getItem(pos)
            // Id 0 opens the publish selector. Any other id opens the category page with a
            // "circle_logo" shared-element transition from the tapped view. Id 999 sends an empty
            // classId, while a tag with id 12 sends "12".
            if (data.id == 0) {
                DomiPublishSelect(requireContext()).show()
            } else {
                startActivity(
                    Intent(requireContext(), CircleClassHomeActivity::class.java)
                        .putExtra("classId", if (data.id == 999) "" else data.id.toString())
                        .putExtra("classImg", data.image).putExtra("className", data.name),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        view,
                        "circle_logo"
                    ).toBundle()
                )
            }
        }
        // Tags are observed on the fragment's own lifecycle, and each list is passed to
        // setLoadData with page 1.
        friendVM?.invitationTag?.observe(this) {
            (binding.targetRv.adapter as InvitationTagTwoAdapter).setLoadData(1, it)
        }
        // A false value on this event is ignored, and only true reloads the list.
        EventBus.instance.with<Boolean>("refer_home_list").observe(
            viewLifecycleOwner
        ) {
            if (it) friendVM?.getHomeUserList()
        }
        // Every delivery hides the progress view and ends the refresh spinner, whether or not the
        // data is empty.
        friendVM!!.homeUserBean.observe(viewLifecycleOwner) { data ->
            binding.proUser.visibility = View.GONE
            binding.homeRefresh.isRefreshing = false
            val isMan =CommonInfo.isMan()
            // The adapter cast returns null while homeRv has no adapter, and in that case the
            // elvis branch builds and installs the adapter.
            if (isMan) {
                (binding.homeRv.adapter as HomeSeeGirlAdapter?)?.setLoadData(friendVM.homePage, data)
                    ?: binding.homeRv.let {
                        // The first delivery becomes the adapter's initial list. It also sets up
                        // the animation, load-more, the empty view and the child-click routing.
                        val girlAdapter = HomeSeeGirlAdapter(data)
                        APPAnimationTool.recycleAnim(it)
                        it.adapter = girlAdapter
                        girlAdapter.loadMoreModule.setOnLoadMoreListener {
                            friendVM.getHomeUserList(true)
                        }
                        girlAdapter.setEmptyView(R.layout.empty_city_circle_no_msg)
                        girlAdapter.setOnItemChildClickListener { adapterCs, view, pos ->
                            val item = adapterCs.getItem(pos) as HomeUserBean
                            // Children are routed by view id: the avatar opens the profile, add_wx
                            // asks for the user's WeChat number, and goto_char asks for chat
                            // access.
                            when (view.id) {
                                R.id.girl_user_head -> {
                                    requireActivity().startActivity<UserCenterNewActivity>(
                                        "userId" to item.id
                                    )
                                }
                                R.id.add_wx -> {
                                    // runCatching discards any exception thrown by seeWeChatNum,
                                    // so a failure there does not escape the click handler.
                                    runCatching {
                                        weChatVM.seeWeChatNum(requireContext(), item.id)
                                    }

                                }
                                R.id.goto_char -> {
                                    seeViewModel.getChatNumber(requireContext(), item.id, item.id, item.nick, item.image) {

                                    }
                                }
                            }

                        }
                    }

            } else {
                (binding.homeRv.adapter as HomeUserNewAdapter?)?.setLoadData(friendVM.homePage, data)
                    ?: binding.homeRv.let {
                        val homeUserAdapter = HomeUserNewAdapter(data)
                        APPAnimationTool.recycleAnim(it)
                        it.adapter = homeUserAdapter
                        homeUserAdapter.setEmptyView(R.layout.empty_city_friend)
                        homeUserAdapter.loadMoreModule.setOnLoadMoreListener {
                            friendVM.getHomeUserList(true)
                        }
                        // A tap on the whole row opens the user's profile.
                        homeUserAdapter.setOnItemClickListener { adapter, view, pos ->
                            val item = (adapter as HomeUserNewAdapter).getItem(pos)
                            requireContext().startActivity<UserCenterNewActivity>(
                                "userId" to item.id
                            )
                        }
                        // A tap on a child view records the "detail_s_msg" mark before the chat
                        // request, with an empty completion callback.
                        homeUserAdapter.setOnItemChildClickListener { adapter, view, pos ->
                            val item = (adapter as HomeUserNewAdapter).getItem(pos)
                            SupportUtil.mark(requireContext(), "detail_s_msg")
                            seeViewModel.getChatNumber(requireContext(), item.id, item.id, item.nick, item.image) {

                            }

                        }
                    }
            }


        }

        // These are the initial requests, and their results arrive through the observers
        // registered above.
        friendVM.getHomeUserList()
        friendVM.invitationTags()
    }

    override fun getLayoutId() = R.layout.fragment_home_circle_new

    /**
     * Each time the base fragment reports this fragment as invisible, the list is requested again.
     */
    override fun onInvisible() {
        friendVM.getHomeUserList()
    }

    override fun onVisible() {

    }

}
