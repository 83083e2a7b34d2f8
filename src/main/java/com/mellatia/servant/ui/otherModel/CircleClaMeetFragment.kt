/*
 * Shows a paged list of invitations for one class, loaded through DMInvitationMeetViewModel and
 * shown in a RecyclerView. The first load, pull-to-refresh and load-more all call
 * getInvitationClassList, and every result comes back through the invitationClassList observer.
 * The first result creates the adapter and sets up its listeners. Later results go to the existing
 * adapter together with the view model's current page number. Tapping a row opens
 * InvitationDetailActivity with the item passed as JSON.
 */
package com.mellatia.servant.ui.otherModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentOtherMeetBinding
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.ui.adapter.InvitationMeetAdapter
import com.mellatia.servant.ui.homeModel.InvitationDetailActivity
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModelFactory
import org.jetbrains.anko.startActivity

class CircleClaMeetFragment : BaseBindingSupportFragment<FragmentOtherMeetBinding>() {

    /**
     * Stays empty until lazyInit reads it from the arguments, and stays empty if the argument is
     * missing.
     */
    private var classId = ""
    override fun getLayoutId() = R.layout.fragment_other_meet


    companion object {
        @JvmStatic
        fun newInstance(classId: String): CircleClaMeetFragment {
            val fragment = CircleClaMeetFragment()
            // Supply input as an argument.
            val args = Bundle().apply {
                // Stored under "classId", the key that lazyInit reads back with getString.
                putSerializable("classId", classId)

            }
            fragment.arguments = args
            return fragment
        }
    }

    private val mainVM: DMInvitationMeetViewModel by viewModels {
        DMInvitationMeetViewModelFactory()
    }

    override fun lazyInit() {
        classId = arguments?.getString("classId") ?: ""

        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.proRefresh.setOnRefreshListener {
            mainVM.getInvitationClassList(classId)
        }
        // The observer is registered before the first request below, so that request's result
        // reaches it.
        mainVM.invitationClassList.observe(viewLifecycleOwner) { datas ->
            binding.proUser.visibility = View.GONE
            binding.proRefresh.isRefreshing = false
            (binding.meetRv.adapter as InvitationMeetAdapter?)?.let {
                it.setLoadData(
                    mainVM.invitationClassPageNo, datas
                )
            } ?: let {
                val circleAdapter = InvitationMeetAdapter(
                    datas
                )
                binding.meetRv.adapter = circleAdapter
                // Passing true as the second argument asks for the next page; refresh and the
                // initial load use the one-argument call instead.
                circleAdapter.loadMoreModule.setOnLoadMoreListener {
                    mainVM.getInvitationClassList(
                        classId, true
                    )
                }
                circleAdapter.setEmptyView(R.layout.empty_city_circle_no_msg)
                circleAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as InvitationListBean
                    // The tapped item is serialized with GsonUtils and passed under the extra
                    // "bean".
                    requireActivity().startActivity<InvitationDetailActivity>("bean" to GsonUtils.toJson(item))
                }

            }
        }
        mainVM.getInvitationClassList(classId)


    }


    override fun onInvisible() {
    }

    override fun onVisible() {

    }
}
