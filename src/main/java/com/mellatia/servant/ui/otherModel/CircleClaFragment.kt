/*
 * Shows a paged list of circle posts for one class id, fed by the view model's circleClassData
 * LiveData. lazyInit reads the id, wires pull-to-refresh, starts observing and then requests the
 * first page. The first emission builds the adapter and its click and load-more listeners. Each
 * later emission passes pageNoCircle and the new list to setLoadData. Like, comment and report
 * actions update rows locally with setData.
 */
package com.mellatia.servant.ui.otherModel

import android.os.Bundle
import android.view.View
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
import org.jetbrains.anko.support.v4.startActivity

class CircleClaFragment : BaseBindingSupportFragment<FragmentHomeMarkBinding>() {
    private val layoutId = R.layout.fragment_home_mark
    /**
     * Stays null until lazyInit reads it from arguments. Every request sends an empty string when
     * it is absent.
     */
    private var classId: String? = null
    private val mainVM by viewModels<CircleViewModel> { CircleViewModelFactory() }
    override fun getLayoutId(): Int {
        return layoutId
    }

    companion object {
        @JvmStatic
        fun newInstance(classId: String?): CircleClaFragment {
            val fragment = CircleClaFragment()
            val bundle = Bundle()
            bundle.putString("classId", classId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyInit() {

        classId = arguments?.getString("classId")
        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Refresh calls getFootPrintCircle without the second argument, unlike load-more, which
        // passes true.
        binding.proRefresh.setOnRefreshListener {
            mainVM.getFootPrintCircle(classId ?: "")
        }
        // The observer is bound to the view lifecycle. On every emission it hides the proUser
        // loader and stops the refresh spinner before updating the list.
        mainVM.circleClassData.observe(viewLifecycleOwner) {
            binding.proUser.visibility = View.GONE
            binding.proRefresh.isRefreshing = false
            binding.meetRv.adapter?.let { list ->
                (list as CircleClassAdapter).setLoadData(mainVM.pageNoCircle, it)
            } ?: run {
                // The callback receives the post id and adapter position. The outcome of footZan
                // is not read.
                CircleClassAdapter(it) { id, position ->
                    mainVM.footZan(id) { b ->
                    }
                    // Toggle the like state locally without waiting for the request result
                    try {
                        var someone = binding.meetRv.adapter as CircleClassAdapter
                        val oldItem = someone.getItem(position)
                        val oldThumbNum = oldItem.thumbNum
                        val oldThumb = oldItem.isThumb
                        // Any positive isThumb counts as liked. With thumbNum 5 and isThumb 1 the
                        // row becomes 4 and 0. With isThumb 0 it becomes 6 and 1.
                        oldItem.thumbNum = if (oldThumb > 0) {
                            oldThumbNum - 1
                        } else {
                            oldThumbNum + 1
                        }
                        oldItem.isThumb = if (oldThumb > 0) 0 else 1
                        someone.setData(position, oldItem)
                    } catch (e: Exception) {
                    }
                }.apply {
                    // The also block configures the adapter before it is assigned to meetRv.
                    binding.meetRv.adapter = this.also { who ->
                        who.setEmptyView(R.layout.empty_city_circle_no_msg)
                        who.loadMoreModule.setOnLoadMoreListener {
                            mainVM.getFootPrintCircle(classId ?: "", true)
                        }
                        who.setOnItemChildClickListener { adapter, view, position ->
                            val like = adapter.getItem(position) as AMCircleDynamicBean
                            when (view.id) {
                                R.id.comm_v -> {
                                    // When the sheet reports true, commentNum rises by one locally
                                    // and the row is redrawn.
                                    CommentBottomSheet(like.id, 3) { b: Boolean ->
                                        if (b) {
                                            like.commentNum = like.commentNum + 1
                                            who.setData(position, like)
                                        }
                                    }.show(childFragmentManager, "")
                                }
                                R.id.more_icon -> {
                                    // onMenuClick ignores poi. With one entry, any selection opens
                                    // ReportActivity with the post's uid.
                                    HomeMenuStringArrayPop(
                                        requireContext(), listOf("举报"), object : OnMenuClick {
                                            override fun onMenuClick(poi: Int) {
                                                requireContext().startActivity<ReportActivity>("userId" to like.uid)
                                            }
                                        }).show(view)
                                }
                                // The avatar and the nickname both open the poster's user center.
                                R.id.user_head, R.id.user_nick -> {
                                    startActivity<UserCenterNewActivity>("userId" to like.uid)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first page is requested only after the observer is attached.
        mainVM.getFootPrintCircle(classId ?: "")
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }
}
