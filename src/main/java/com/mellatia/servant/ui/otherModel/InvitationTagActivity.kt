/*
 * Lets the user choose up to maxNum interest tags from a list loaded by DMInvitationMeetViewModel,
 * then publishes the chosen tags as JSON on the event bus and closes. initData reads the limit,
 * wires the refresh gesture and the tag observer, and starts the load. Each tag's check value is 1
 * when selected and 0 otherwise. The item click handler toggles it and enforces the limit, and the
 * Save action in the menu collects every tag with check 1.
 */
package com.mellatia.servant.ui.otherModel

import android.view.Menu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.mellatia.servant.R
import com.mellatia.servant.databinding.InvitationTagActBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.InvitationTagAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModelFactory
import org.jetbrains.anko.dip

/**
 * 邀约标签选择
 * */
class InvitationTagActivity : BaseBindingActivity<InvitationTagActBinding>() {
    private val invitationVM: DMInvitationMeetViewModel by viewModels { DMInvitationMeetViewModelFactory() }
    /**
     * Defaults to 3 and is replaced by the "maxNum" intent extra in initData.
     */
    var maxNum: Int = 3

    override fun initData() {
        maxNum = intent.getIntExtra("maxNum", 3)
        binding.res.setColorSchemeResources(R.color.colorPrimary)
        binding.res.setOnRefreshListener { invitationVM.invitationTags() }
        invitationVM.invitationTag.observe(this) {
            binding.res.isRefreshing = false
            // A new adapter is built on every emission, so after a refresh the selection shown is
            // whatever check values the new data carries.
            InvitationTagAdapter(it).apply {
                binding.tagRv.adapter = this
                setOnItemClickListener { adapter, view, position ->
                    val getItem = getItem(position)
                    // Only selecting is blocked at the limit; deselecting is always allowed. For
                    // example, with maxNum 3 and three tags checked, tapping an unchecked tag
                    // shows the toast, while tapping a checked one sets it to 0.
                    if (
                        getItem.check == 0 &&
                        data.mapNotNull { it2 -> it2.takeIf { it3 -> it3.check == 1 } }.size == maxNum
                    ) {
                        Toast.makeText(this@InvitationTagActivity, "最多可选择${maxNum}个标签", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnItemClickListener
                    }
                    getItem.check = if (getItem.check == 0) 1 else 0
                    // Writes the toggled item back at its position so its row is redrawn.
                    this.setData(position, getItem)
                }
            }
        }
        invitationVM.invitationTags()
    }

    override fun getLayoutId() = R.layout.invitation_tag_act

    override fun title(): String = "兴趣标签"

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            menuInflater.inflate(R.menu.menu_user_edit, menu)
            // A custom TextView replaces the first menu item's view and takes the menu_save id, so
            // Save is handled by this click listener.
            val actionView = TextView(this@InvitationTagActivity)
            actionView.apply {
                setTextColor(ContextCompat.getColor(this@InvitationTagActivity, R.color.mk_color))
                text = "保存"
                id = R.id.menu_save
                setPadding(0, 0, this@InvitationTagActivity.dip(15), 0)
                setOnClickListener {
                    // If no adapter has been set yet, Save does nothing.
                    val dd = (binding.tagRv.adapter as InvitationTagAdapter?)?.data
                        ?.mapNotNull { it2 -> it2.takeIf { it3 -> it3.check == 1 } }
                        ?: return@setOnClickListener
                    if (dd.isEmpty()) {
                        Toast.makeText(this@InvitationTagActivity, "你还没有选择标签呢", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    }
                    (EventBus.getInstance().with<String>("invitation_tag_json")).value =
                        GsonUtils.toJson(dd)
                    this@InvitationTagActivity.finish()
                }
            }
            // Requires menu_user_edit to inflate at least one item.
            getItem(0).actionView = actionView
        }
        return super.onCreateOptionsMenu(menu)
    }
}
