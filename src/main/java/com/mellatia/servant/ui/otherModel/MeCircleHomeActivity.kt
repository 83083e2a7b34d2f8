/*
 * Shows the current user's circle dynamics as a paged list with pull-to-refresh and load-more.
 * initData sends both gestures to mainVM.getFootPrintList, passing the userId from
 * CommonInfo.userInfo. It then observes circleData. The first emission builds a CircleClassAdapter
 * with its click handlers. Later emissions hand the data and mainVM.pageNo to that existing
 * adapter. Row clicks update like and comment counts locally, open the poster's user center, or
 * open a report menu.
 */
package com.mellatia.servant.ui.otherModel

import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityMeCircleBinding
import com.mellatia.servant.entity.AMCircleDynamicBean
import com.mellatia.servant.ui.adapter.CircleClassAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.bottomSheetCustom.CommentBottomSheet
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.HomeMenuStringArrayPop
import com.mellatia.servant.ui.view.OnMenuClick
import com.mellatia.servant.viewmodel.CircleViewModel
import com.mellatia.servant.viewmodel.CircleViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals

class MeCircleHomeActivity : BaseBindingActivity<ActivityMeCircleBinding>() {
    internal val mainVM: CircleViewModel by viewModels {
        CircleViewModelFactory(
        )
    }

    override fun getLayoutId() = R.layout.activity_me_circle

    override fun title() = "动态"

    override fun initData() {
        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.proRefresh.setOnRefreshListener {
            mainVM.getFootPrintList(CommonInfo.userInfo?.userId)
        }
        // Every emission ends the refresh spinner, whether it came from a pull, a load-more or the
        // first load.
        mainVM.circleData.observe(this) { circleData ->
            binding.proRefresh.isRefreshing = false
            val circleAdapter = binding.meetRv.adapter
            // If an adapter already exists, it takes the page and return@observe skips the
            // construction below. On the first emission the adapter is null, so return@with falls
            // through and a new adapter is built.
            with(circleAdapter as CircleClassAdapter?) {
                if (this == null) {
                    return@with
                }
                setLoadData(mainVM.pageNo, circleData)
                return@observe
            }


            val adapterClass = CircleClassAdapter(circleData) { id, position ->
                mainVM.footZan(id) { }
                // Any exception, such as a missing adapter or a bad position, is caught, and the
                // row is left as it was.
                try {
                    //更改当前条的数据
                    val oldAdapter = binding.meetRv.adapter
                        ?: throw NullPointerException("null cannot be cast to non-null type com.mellatia.servant.ui.adapter.CircleClassAdapter")
                    val adapter = oldAdapter as CircleClassAdapter
                    val item = adapter.getItem(position)
                    val num = item.thumbNum
                    val thumb = item.isThumb
                    // Toggles the like locally. With isThumb 1 and thumbNum 5, the row becomes 4
                    // and 0. With isThumb 0 and thumbNum 5, it becomes 6 and 1.
                    item.thumbNum = if (thumb > 0) num - 1 else num + 1
                    item.isThumb = if (thumb > 0) 0 else 1
                    adapter.setData(position, item)
                } catch (e: Exception) {

                }
            }
            binding.meetRv.adapter = adapterClass
            // This layout is shown when the adapter has no items.
            adapterClass.setEmptyView(R.layout.empty_city_circle_no_msg)
            adapterClass.loadMoreModule.setOnLoadMoreListener {
                // The true argument marks this as a next-page request, unlike the refresh call,
                // which omits it.
                mainVM.getFootPrintList(CommonInfo.userInfo?.userId, true)
            }
            adapterClass.setOnItemChildClickListener { adapter, view, position ->
                val bean = (adapter.getItem(position)) as AMCircleDynamicBean
                when (view.id) {
                    R.id.comm_v -> {
                        // Opens the comment sheet for this item with type 3. Only a true result
                        // bumps commentNum by one and redraws that row.
                        CommentBottomSheet(bean.id, 3) {
                            if (it) {
                                bean.commentNum = bean.commentNum + 1
                                adapterClass.setData(position, bean)
                            }
                        }.show(
                            supportFragmentManager,
                            ""
                        )
                    }
                    R.id.user_head, R.id.user_nick -> {
                        // Opens the poster's user center, passing bean.uid as the "userId" extra.
                        AnkoInternals.internalStartActivity(
                            this,
                            UserCenterNewActivity::class.java,
                            arrayOf("userId" to bean.uid)
                        )
                    }
                    R.id.more_icon -> {
                        HomeMenuStringArrayPop(
                            requireContext(),
                            listOf("举报"),
                            object : OnMenuClick {
                                // The menu has a single entry, so any index opens the report
                                // screen for the poster's uid.
                                override fun onMenuClick(poi: Int) {
                                    AnkoInternals.internalStartActivity(
                                        requireContext(),
                                        ReportActivity::class.java,
                                        arrayOf("userId" to bean.uid)
                                    )
                                }
                            }).show(view)
                    }
                    else -> {

                    }
                }
            }
        }
        // Triggers the first page load. The userId is null when CommonInfo.userInfo is unset, and
        // it is passed on as null.
        mainVM.getFootPrintList(CommonInfo.userInfo?.userId)
    }

}
