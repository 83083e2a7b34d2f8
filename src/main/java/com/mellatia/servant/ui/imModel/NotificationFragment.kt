/*
 * Shows a list of notifications with pull-to-refresh and paging, backed by a view model shared
 * with the host activity. onInit connects the back button, ties the swipe indicator to
 * notificationRefreshing and observes notification. The first emission builds and sets up the
 * adapter. Later emissions hand their data to setLoadData on that same adapter. The view model is
 * then returned to the base class.
 */
package com.mellatia.servant.ui.imModel

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentNotificationBinding
import com.mellatia.servant.databinding.ItemFragmentNotificationBinding
import com.mellatia.servant.entity.NotificationItem
import com.mellatia.servant.ui.adapter.DataBindingAdapter
import com.mellatia.servant.ui.adapter.NoLoadEndLoadMoreView
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.base.BaseStatusFragment
import com.mellatia.servant.ui.view.custom.recycle.recycleDecoration.SpacesItemDecoration
import com.mellatia.servant.viewmodel.NotificationViewModel
import com.mellatia.servant.viewmodel.NotificationViewModelFactory

class NotificationFragment : BaseStatusFragment<FragmentNotificationBinding>() {


    /**
     * activityViewModels scopes the model to the activity, so its data outlives this fragment's
     * view and is shared with other fragments of the same activity.
     */
    internal val notificationViewModel:NotificationViewModel by activityViewModels { NotificationViewModelFactory() }

    private val layoutId = R.layout.fragment_notification

    override fun onInit(): BaseLoadingViewModel {
        binding.backMenu.setOnClickListener {
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
        binding.mkSrlRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.mkSrlRefresh.setOnRefreshListener { notificationViewModel.netLoad() }
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        notificationViewModel.notificationRefreshing.observe(viewLifecycleOwner, Observer {
            binding.mkSrlRefresh.isRefreshing = it
        })

        notificationViewModel.notification.observe(viewLifecycleOwner, Observer {
            // The run branch only runs while the list has no adapter, that is on the first
            // emission for each view. The cast relies on the adapter having been created in that
            // branch.
            binding.mkRvNotification.adapter?.apply {
                ((this as DataBindingAdapter<NotificationItem,ItemFragmentNotificationBinding>)
                    .setLoadData(it,true))
            }?: run {
                // 19 is the data binding variable id of the item layout
                val mkRvNotificationAdapter = DataBindingAdapter<NotificationItem,ItemFragmentNotificationBinding>(
                                19,R.layout.item_fragment_notification, it.data)
                mkRvNotificationAdapter.setOnItemClickListener { _, _, position ->
                    val data = mkRvNotificationAdapter.data[position]
                    // Types 4 and 5 have no click action
                    if (listOf(4,5).contains(data.type)){
                    }else if (data.type in 15..17){
                        // Types 15 to 17 show a short toast. Any other type falls through with no
                        // action.
                        Toast.makeText(requireActivity(),"暂不支持",Toast.LENGTH_SHORT).show()
                    }
                }
                mkRvNotificationAdapter.loadMoreModule.loadMoreView =
                    NoLoadEndLoadMoreView()
                binding.mkRvNotification.adapter = mkRvNotificationAdapter
                // Added only alongside the first adapter, so the spacing is not stacked on later
                // emissions.
                binding.mkRvNotification.addItemDecoration(SpacesItemDecoration(top = 5,
                    bottom = 10))
                // The empty layout shows whenever the loaded list has no items.
                mkRvNotificationAdapter.isUseEmpty = true
                mkRvNotificationAdapter.setEmptyView(R.layout.empty_notification_view)
                // Reaching the end calls getNotification with loadMore = true, while pull-to-refresh
                // goes through netLoad.
                mkRvNotificationAdapter.loadMoreModule.setOnLoadMoreListener {
                    notificationViewModel.getNotification(loadMore = true)
                }
            }
        })

        // The base class receives this model as its loading source.
        return notificationViewModel
    }

    override fun getLayoutId(): Int = layoutId

    companion object {
        @JvmStatic
        fun newInstance(): NotificationFragment{
            return NotificationFragment()
        }
    }
}
