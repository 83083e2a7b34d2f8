/*
 * Shows a pull-to-refresh list of contacts fed by MKContactViewModel's dataList LiveData. A swipe
 * calls netLoad, which reloads from page 0. Each emitted list stops the refresh spinner and then
 * either builds the ContactAdapter on first arrival or hands the list, with the view model's
 * current page, to setLoadData. Clicks on row children open that user's profile or ask
 * SeeViewModel to start a chat with the user.
 */
package com.mellatia.servant.ui.imModel

import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityContactManBinding
import com.mellatia.servant.entity.ContactItemBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.base.BaseStatusViewBindingActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.viewmodel.SeeViewModel
import com.mellatia.servant.viewmodel.SeeViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals

class ContactActivity : BaseStatusViewBindingActivity<ActivityContactManBinding>() {
    /**
     * Built by ContactViewModelFactory and scoped to this activity through viewModels.
     */
    private val contactViewModel: MKContactViewModel by viewModels {
        ContactViewModelFactory()
    }
    private val seeViewModel: SeeViewModel by viewModels {
        SeeViewModelFactory()
    }

    override fun onBindAfter() {

    }

    override fun subscribeUI() {
        super.subscribeUI()
        binding.srl.setColorSchemeResources(R.color.colorPrimary)
        binding.srl.setOnRefreshListener { contactViewModel.netLoad() }

        // Every emission clears the swipe refresh indicator, so a failed load that posts a list
        // also stops the spinner.
        contactViewModel.dataList.observe(this) {
            val rvChat = binding.mkRv
            binding.srl.isRefreshing = false
            // The adapter is created only once, on the first list; each later list takes the else
            // branch.
            var adapter = rvChat.adapter as ContactAdapter?
            if (adapter == null) {
                adapter = ContactAdapter(it as MutableList<ContactItemBean>)
                rvChat.adapter = adapter
                adapter.run {
                    // Used because the adapter sets isUseEmpty, so an empty first list shows this
                    // layout instead of a blank list.
                    this.setEmptyView(R.layout.empty_view)
                    // Fires only for the three child view ids registered in ContactAdapter's init;
                    // position indexes the adapter's current data.
                    this.setOnItemChildClickListener { adp, view, position ->
                        val item = adp.data[position] as ContactItemBean
                        when (view.id) {
                            R.id.cl_content, R.id.iv_header -> {
                                AnkoInternals.internalStartActivity(
                                    this@ContactActivity,
                                    UserCenterNewActivity::class.java,
                                    arrayOf("userId" to item.user.id)
                                )
                            }
                            // The user id is passed twice, followed by nick and image; the
                            // completion callback does nothing here.
                            R.id.goto_chat -> {
                                seeViewModel.getChatNumber(this@ContactActivity,
                                    item.user.id,
                                    item.user.id,
                                    item.user.nick,
                                    item.user.image
                                ) {

                                }
                            }
                        }
                    }
                }
            } else {
                // Passes the page the view model stored on its last success, so a refresh delivers
                // page 0 and a load-more result delivers the advanced page number.
                adapter.setLoadData(contactViewModel.page, it.toMutableList())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_man
    }

    /**
     * Hands the base activity the contact view model as its loading view model.
     */
    override fun onLoad(): BaseLoadingViewModel {
        return contactViewModel
    }

    override fun activityTitle(): String {
        return "联系人"
    }

}
