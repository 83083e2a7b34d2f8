/*
 * Lets the user write a new vote ticket post and pick a destination country from a list. Tapping
 * send checks both inputs, shows a progress bar and calls the view model's sendNewVoteMsg. The
 * view model's sendNewVoteMsgStatus LiveData then hides the progress bar. On success it posts true
 * under the "domi_add_vote_ticket" event key and closes the screen. The activity also listens for
 * "select_global_city" events, and onDestroy clears both event keys.
 */
package com.mellatia.servant.ui.otherModel

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivitySendNewTicketBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.TartgetCityAdapter
import com.mellatia.servant.ui.adapter.TartgetCountryAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.viewmodel.VoteTicketViewModel
import com.mellatia.servant.viewmodel.VoteTicketViewModelFactory

class SendNewTicketActivity : BaseBindingActivity<ActivitySendNewTicketBinding>() {

    override fun isNeedToolBar() = false

    override fun getLayoutId(): Int = R.layout.activity_send_new_ticket


    override fun title(): String = ""
    private var listIndex = 0
    private var joinId = ""


    private val friendVM: VoteTicketViewModel by viewModels {
        VoteTicketViewModelFactory()
    }


    override fun initData() {

        // If the extras are missing, these fall back to 0 and an empty string.
        listIndex = intent.getIntExtra("listIndex", 0)
        joinId = intent.getStringExtra("joinId") ?: ""
        // The adapter gets its own mutable copy of the view model's country list and keeps the
        // current selection itself.
        val adapter = TartgetCountryAdapter(friendVM.travelTargetCountry.toMutableList())
        binding.targetRv.setAdapter(adapter)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Tapping the country that is already selected skips setCheckCountry.
            if (adapter.getSelectCountry() != item) {
                adapter.setCheckCountry(item)
            }
        }
        // The brackets and double quotes are stripped from the event string, so ["Paris"] becomes
        // Paris. The result is added only when the list's current adapter is a TartgetCityAdapter;
        // otherwise it is ignored.
        EventBus.getInstance().with<String>("select_global_city").observe(this@SendNewTicketActivity, { it ->
            binding.targetRv.adapter?.let { adapter ->
                val str = it.replace("[", "").replace("]", "").replace("\"","")
                (adapter as? TartgetCityAdapter)?.addData(str)
            }

        })
        // The progress bar is hidden on both true and false. On false the screen stays open with
        // the text kept.
        friendVM.sendNewVoteMsgStatus.observe(this) {
            binding.proBar.visibility = View.GONE
            if (it) {
                // 发送成功
                EventBus.getInstance().with<Boolean>("domi_add_vote_ticket").value = true
                finish()
            }
        }

        binding.back.setOnClickListener {
            finish()
        }
        // The checks run in order: whitespace-only text is rejected first, then a missing country.
        // The progress bar appears only after both checks pass.
        binding.sendCircle.setOnClickListener {// 发布新文章
            val text = binding.sendTxt.text.toString()
            if (text.isBlank()) {
                val toast = Toast.makeText(this, "发布内容不能为空", Toast.LENGTH_SHORT)
                toast.show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(adapter.getSelectCountry())) {
                val toast = Toast.makeText(this, "旅行目的地还没选择呢", Toast.LENGTH_SHORT)
                toast.show()
                return@setOnClickListener
            }
            try {
                binding.proBar.visibility = View.VISIBLE
                friendVM.sendNewVoteMsg(text, adapter.getSelectCountry())
            } catch (e: Exception) {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both event keys this activity uses are passed to clearKey together with the activity.
        EventBus.getInstance().clearKey("select_global_city", this)
        EventBus.getInstance().clearKey("domi_add_vote_ticket", this)
    }
}
