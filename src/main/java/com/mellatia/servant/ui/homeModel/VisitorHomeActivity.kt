/*
 * Shows a refreshable, pageable list of visitors taken from MEViewModel.visitorUser. The initial
 * load and pull-to-refresh call getVisitor() and load-more calls getVisitor(true). Every result
 * reaches one observer, which builds the adapter on the first emission and hands later emissions
 * to that same adapter. Child clicks are gated on diamond VIP status.
 */
package com.mellatia.servant.ui.homeModel

import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityVisitorMainBinding
import com.mellatia.servant.ui.adapter.VisitorUserAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.bottomSheetCustom.NeedUpVipBottomSheet
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.viewmodel.MEViewModel
import com.mellatia.servant.viewmodel.MEViewModelFactory
import org.jetbrains.anko.startActivity

class VisitorHomeActivity : BaseBindingActivity<ActivityVisitorMainBinding>() {
    private val mEViewModel by viewModels<MEViewModel> { MEViewModelFactory() }
    private var needUpS: NeedUpVipBottomSheet? = null

    override fun getLayoutId() = R.layout.activity_visitor_main

    override fun initData() {
        binding.apply {
            proRefresh.apply {
                setColorSchemeResources(R.color.colorPrimary)
                setOnRefreshListener {
                    mEViewModel.getVisitor()
                }
            }
            mEViewModel.visitorUser.observe(this@VisitorHomeActivity) {
                // Every emission stops the refresh spinner, whether it came from refresh,
                // load-more or the first load.
                binding.proRefresh.isRefreshing = false
                // A null adapter marks the first emission, so the adapter is built and wired only
                // once; later data goes to setLoadData together with the view model's current
                // page.
                if (meetRv.adapter == null) {
                    VisitorUserAdapter(it).apply {
                        setFabs(true)
                        // the empty view is inflated against the attached RecyclerView
                        meetRv.adapter = this
                        setEmptyView(R.layout.empty_city_friend)
                        // Only load-more passes true; refresh and the initial load call getVisitor
                        // without it.
                        loadMoreModule.setOnLoadMoreListener {
                            mEViewModel.getVisitor(true)
                        }
                        setOnItemChildClickListener { adapter, view, position ->
                            if (!CommonInfo.isDiamondVip()) {
                                startActivity<PureVipActivity>()
                            } else {
                                val item = (adapter as VisitorUserAdapter).getItem(position)
                                // Only user_head and user_name open the profile; other child ids
                                // do nothing.
                                when (view.id) {
                                    R.id.user_head, R.id.user_name -> {
                                        requireContext().startActivity<UserCenterNewActivity>("userId" to item.uId)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    (meetRv.adapter as VisitorUserAdapter).setLoadData(mEViewModel.page, it)
                }
            }
            // The first fetch runs after the refresh listener and observer are set up.
            mEViewModel.getVisitor()
        }
    }

    override fun title() = "访客"

}
