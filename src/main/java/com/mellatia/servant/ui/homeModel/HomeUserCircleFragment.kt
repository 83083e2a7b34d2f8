/*
 * Shows a refreshable, paged list of circle posts for an optional class id read from the fragment
 * arguments, and may first ask the user about youth mode. lazyInit wires refresh, send and
 * load-more actions to CircleViewModel, whose circleClassData feeds one observer: the first
 * emission builds the CircleClassAdapter and later ones hand it new data. Likes and comments
 * update items locally, and the youth-mode answer is kept in shared preferences under youth_show.
 */
package com.mellatia.servant.ui.homeModel

import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.blankj.utilcode.util.SPUtils
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.FragmentHomeNewCircleBinding
import com.mellatia.servant.entity.AMCircleDynamicBean
import com.mellatia.servant.ui.adapter.CircleClassAdapter
import com.mellatia.servant.ui.bottomSheetCustom.CommentBottomSheet
import com.mellatia.servant.ui.otherModel.ReportActivity
import com.mellatia.servant.ui.otherModel.SendCircleMainActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.HomeMenuStringArrayPop
import com.mellatia.servant.ui.view.OnMenuClick
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.linepaws.DMGestureUnlock
import com.mellatia.servant.viewmodel.CircleViewModel
import com.mellatia.servant.viewmodel.CircleViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals

class HomeUserCircleFragment : BaseBindingSupportFragment<FragmentHomeNewCircleBinding>() {

    val mainVM by viewModels<CircleViewModel> { CircleViewModelFactory() }
    /**
     * Read once in lazyInit; a missing argument is sent to the view model as an empty string.
     */
    private var classId:String? = null

    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeUserCircleFragment {
            return HomeUserCircleFragment()
        }
    }

    private val layoutId = R.layout.fragment_home_new_circle

    override fun getLayoutId() = layoutId

    override fun lazyInit() {

        classId = arguments?.getString("classId")

        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.proRefresh.setOnRefreshListener {
            mainVM.getFootPrintCircle(classId?:"")
        }

        binding.sendGo.setOnClickListener {
            AnkoInternals.internalStartActivity(requireActivity(), SendCircleMainActivity::class.java, emptyArray())
        }

        mainVM.circleClassData.observe(viewLifecycleOwner, Observer {

            // Every emission, whether first page, refresh or next page, hides the loading
            // indicator and ends the refresh animation.
            binding.proUser.visibility = View.GONE
            binding.proRefresh.isRefreshing = false

            // The adapter is built only on the first emission, so the listeners below are
            // registered once; later data goes through setLoadData together with pageNoCircle.
            if (binding.meetRv.adapter != null) {
                (binding.meetRv.adapter as CircleClassAdapter).setLoadData(mainVM.pageNoCircle,it)
            } else {

                // The like callback sends footZan with an empty result handler and flips the item
                // at once, without waiting for a response.
                val cadapter = CircleClassAdapter(it, { circleId, position ->
                    mainVM.footZan(circleId) {

                    }
                    // 切换点赞状态并刷新条目
                    try {
                        with(binding.meetRv.adapter as CircleClassAdapter) {
                            getItem(position).let {
                                // Both lines read the old isThumb, so the count must change first:
                                // liked with 5 gives 4 and flag 0, unliked with 5 gives 6 and flag
                                // 1. An exception is swallowed, so a failed cast leaves the item
                                // unchanged.
                                it.thumbNum = if (it.isThumb > 0) it.thumbNum - 1 else it.thumbNum + 1
                                it.isThumb = if (it.isThumb > 0) 0 else 1

                                setData(position,it)
                            }
                        }
                    } catch (e: Exception) {
                    }
                })

                binding.meetRv.adapter = cadapter

                cadapter.setEmptyView(R.layout.empty_city_circle_no_msg)

                cadapter.loadMoreModule.setOnLoadMoreListener {
                    // Load-more calls the same request as refresh and the initial load, but with a
                    // second argument of true.
                    mainVM.getFootPrintCircle(classId?:"",true)
                }
                cadapter.setOnItemChildClickListener { adapter, view, position ->
                    val meetItem = adapter.getItem(position) as AMCircleDynamicBean
                    when (view.id) {

                        R.id.user_head,R.id.user_nick -> {
                            // Taps on the head or nickname of this one uid open nothing.
                            if(meetItem.uid == "177082150351409152"){
                                return@setOnItemChildClickListener
                            }

                            AnkoInternals.internalStartActivity(requireActivity(), UserCenterNewActivity::class.java, arrayOf("userId" to meetItem.uid))
                        }

                        R.id.comm_v -> {
                            // The comment count rises by one only when the sheet reports true; any
                            // other result leaves it unchanged.
                            CommentBottomSheet(meetItem.id,3, {
                                if (it) {
                                    meetItem.commentNum = meetItem.commentNum + 1
                                    cadapter.setData(position, meetItem)
                                    Toast.makeText(requireContext(), "评论发布成功，加速审核中", Toast.LENGTH_SHORT).show()
                                }
                            }).show(childFragmentManager,"")
                        }

                        R.id.more_icon, R.id.more_menu -> {
                            // The menu has one entry, so onMenuClick ignores the index and always
                            // opens ReportActivity with the post author's uid.
                            HomeMenuStringArrayPop(
                                requireContext(), listOf("举报"), object : OnMenuClick {
                                    override fun onMenuClick(poi: Int) {
                                        AnkoInternals.internalStartActivity(requireContext(), ReportActivity::class.java, arrayOf("userId" to meetItem.uid))
                                    }

                                }
                            ).show(view)
                        }
                    }
                }

            }
        })

        mainVM.getFootPrintCircle(classId?:"")

        if (!CommonInfo.showYoungPeople()) {
            // youth_show stays 0 until an answer is stored: 1 after a successful gesture
            // registration, 2 when the dialog is answered any other way. If a gesture already
            // exists, confirming stores nothing, so the dialog appears again on a later load.
            if (DomiApplication.sp.getInt("youth_show", 0) == 0) {
                PopUtil.createMakeSureDialogTT(requireContext(),"青少年模式","为呵护青少年健康成长，旅配特别推出青少年模式，该模式核心功能受限。请监护人主动选择，和旅配共同呵护青少年","进入青少年模式",okListener =  {
                    if (it == R.id.btnPopSubmit) { // 进入青少年 注册手势
                        if(CommonInfo.takeFingerPaw().isEmpty()){
                            DMGestureUnlock.instance?.createGestureUnlock(requireContext()) {
                                if(it == 1){ // 注册成功
                                    DomiApplication.sp.edit().putInt("youth_show",1).apply()
                                    Toast.makeText(requireContext(), "青少年模式已开启,该模式核心功能受限。关闭请到APP设置里关闭", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                    }else{
                        DomiApplication.sp.edit().putInt("youth_show",2).apply()
                    }

                }).show()
            }
            // Written every time showYoungPeople() is false, whether or not the dialog was shown
            // or answered.
            SPUtils.getInstance().put("open_show_young_people",true)
        }

    }
}
