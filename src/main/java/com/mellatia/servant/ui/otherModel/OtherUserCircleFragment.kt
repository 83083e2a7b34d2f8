/*
 * Shows one user's circle posts in a pull-to-refresh list that pages in more posts as you scroll.
 * The user id goes from newInstance into the argument bundle, is read back in lazyInit, and is
 * passed to every getFootPrintList call. Each circleData emission stops the refresh spinner and
 * hides the progress view. The first emission builds the adapter and wires up the like, comment,
 * menu and profile actions. Later emissions go to the existing adapter together with the view
 * model's pageNo.
 */
package com.mellatia.servant.ui.otherModel

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentHomeMarkBinding
import com.mellatia.servant.entity.AMCircleDynamicBean
import com.mellatia.servant.ui.adapter.CircleClassAdapter
import com.mellatia.servant.ui.bottomSheetCustom.CommentBottomSheet
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.HomeMenuStringArrayPop
import com.mellatia.servant.ui.view.OnMenuClick
import com.mellatia.servant.viewmodel.CircleViewModel
import com.mellatia.servant.viewmodel.CircleViewModelFactory
import org.jetbrains.anko.startActivity

class OtherUserCircleFragment : BaseBindingSupportFragment<FragmentHomeMarkBinding>() {
    /**
     * Stays null until lazyInit reads it from the arguments; a null id is passed on to the loads
     * unchanged.
     */
    private var userId: String? = null

    private val mainVM: CircleViewModel by viewModels { CircleViewModelFactory() }

    override fun getLayoutId() = R.layout.fragment_home_mark

    companion object {
        @JvmStatic
        fun newInstance(userId: String?, sort: Int): OtherUserCircleFragment {
            val fragment = OtherUserCircleFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putInt("sort", sort)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyInit() {
        userId = arguments?.getString("userId")
        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.proRefresh.setOnRefreshListener { mainVM.getFootPrintList(userId)}
        mainVM.circleData.observe(viewLifecycleOwner) { it ->
            binding.proRefresh.isRefreshing = false
            binding.proUser.visibility = View.GONE
            val adapter = binding.meetRv.adapter
            val list = it
            // A null adapter marks the first emission, so the click and load-more listeners are
            // attached only once; refreshes and later pages take the else branch.
            if (adapter == null) {
                val adapter =
                    CircleClassAdapter(it) { tid, thumb ->
                        mainVM.footZan(tid) {

                        }
                        // Toggle the like state locally so the list reflects it at once
                        try {
                            val adapter = binding.meetRv.adapter as CircleClassAdapter
                            val item = adapter.getItem(thumb)
                            // Flips the like locally: thumbNum 5 with isThumb 1 becomes 4 and 0,
                            // while thumbNum 5 with isThumb 0 becomes 6 and 1.
                            item.thumbNum = if (item.isThumb > 0) (item.thumbNum - 1) else (item.thumbNum + 1)
                            item.isThumb = if (item.isThumb > 0) 0 else 1
                            adapter.setData(thumb, item)
                        } catch (e: Exception)
                        {

                        }
                    }
                binding.meetRv.adapter = adapter

                adapter.setEmptyView(R.layout.empty_city_circle_no_msg)
                // Load-more asks for the same user's list with the extra true argument; its result
                // comes back through this same observer.
                adapter.loadMoreModule.setOnLoadMoreListener { mainVM.getFootPrintList(userId, true)}
                adapter.setOnItemChildClickListener { adapterC, view, position ->
                    val item = adapterC.getItem(position) as AMCircleDynamicBean
                    when (view.id) {
                        R.id.comm_v -> {
                            val dynamicID = item.id
                            // Opens the comment sheet for this post; on success the count rises,
                            // for example from 7 to 8, and the row at the same position is
                            // redrawn.
                            val bottomSheet = CommentBottomSheet(dynamicID, 3) { success ->
                                if (success) {
                                    item.commentNum = item.commentNum + 1
                                    adapter.setData(position, item)
                                    Toast.makeText(requireContext(), "评论发布成功，加速审核中", Toast.LENGTH_SHORT).show()
                                }
                            }
                            bottomSheet.show(childFragmentManager, "")
                        }
                        R.id.more_icon,R.id.more_menu -> {
                            // The menu has a single entry, so any selection opens ReportActivity
                            // with the post author's uid.
                            HomeMenuStringArrayPop(requireContext(), listOf("举报"), object : OnMenuClick {
                                override fun onMenuClick(pos: Int) {
                                    requireContext().startActivity<ReportActivity>("userId" to item.uid)
                                }
                            }).show(view)
                        }
                        R.id.user_head,R.id.user_nick -> {
                            // Tapping the avatar or nickname opens the author's profile page.
                            requireActivity().startActivity<UserCenterNewActivity>("userId" to item.uid)
                        }
                    }
                }
            } else {
                (adapter as CircleClassAdapter).setLoadData(mainVM.pageNo, list)
            }
        }
        // Starts the first load after the observer is registered, and the result fills the list
        // through the branch above.
        mainVM.getFootPrintList(userId)
    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }
}
