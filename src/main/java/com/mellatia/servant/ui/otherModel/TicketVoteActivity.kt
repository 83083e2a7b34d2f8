/*
 * Lets the user vote yes or no on the ticket named by the "ticketId" intent extra, with a written
 * reason, and sends it through VoteTicketViewModel. The yes and no buttons set voteNum and swap
 * their images. The send button checks the reason, shows the progress bar and copies the vote into
 * sentVoteNum before calling sendVoteMsg. The sendVoteMsgStatus reply hides the bar and, when
 * true, posts sentVoteNum to the EventBus key "domi_add_vote_ticket_int" and closes the screen. A
 * one-stream SoundPool plays a click after each choice and is released in onDestroy, where the
 * EventBus key is also cleared.
 */
package com.mellatia.servant.ui.otherModel

import android.graphics.Typeface
import android.media.AudioManager
import android.media.SoundPool
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityVoteTicketBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.viewmodel.VoteTicketViewModel
import com.mellatia.servant.viewmodel.VoteTicketViewModelFactory

class TicketVoteActivity :
    BaseBindingActivity<ActivityVoteTicketBinding>() {

    override fun isNeedToolBar(): Boolean {
        return false
    }

    private var ticketId: String = ""
    /**
     * 1 means yes and 0 means no; it starts at 1, so sending without tapping either button votes
     * yes.
     */
    private var voteNum: Int = 1
    /**
     * Written only by the send button, just before the request goes out.
     */
    private var sentVoteNum: Int = 1
    private val friendVM by viewModels<VoteTicketViewModel> { VoteTicketViewModelFactory() }
    private var soundPool: SoundPool? = null
    private var soundID: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_vote_ticket
    }

    override fun initData() {
        ticketId = intent.getStringExtra("ticketId") ?: ""

        val typeface1 =
            Typeface.createFromAsset(requireContext().assets, "fonts/font_domi_one.ttf")
        binding.yesStr.typeface = typeface1
        binding.noStr.typeface = typeface1

        soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        // SoundPool loads asynchronously, so a tap before loading finishes may play nothing.
        soundID = soundPool!!.load(this, R.raw.ps_click_music, 1)

        binding.back.setOnClickListener {
            finish()
        }

        binding.yes.setOnClickListener {
            voteNum = 1
            binding.yes.setImageResource(R.drawable.send_yes_bg)
            binding.no.setImageResource(R.drawable.send_no_bg_none)
            // The click sound is posted to the view 100 ms after the image swap.
            it.postDelayed({
                playClickEffect()
            }, 100)
        }

        binding.no.setOnClickListener {
            voteNum = 0
            binding.yes.setImageResource(R.drawable.send_yes_bg_none)
            binding.no.setImageResource(R.drawable.send_no_bg)
            it.postDelayed({
                playClickEffect()
            }, 100)
        }

        // On success, publish the chosen vote and close the screen
        friendVM.sendVoteMsgStatus.observe(this) {
            // Runs for both true and false, so a failed send hides the bar but leaves the screen
            // open for another try.
            binding.proBar.visibility = View.GONE
            if (it) {
                // Publishes the vote as it was sent, not the current selection.
                EventBus.getInstance().with<Int>("domi_add_vote_ticket_int").value = sentVoteNum
                finish()
            }
        }

        binding.sendCircle.setOnClickListener {
            val reason = binding.sendTxt.text.toString()
            // isBlank also rejects a reason made only of spaces, and nothing is sent.
            if (reason.isBlank()) {
                val tc = Toast.makeText(this, "投票理由不能为空", Toast.LENGTH_SHORT)
                tc.show()
            } else {
                try {
                    binding.proBar.visibility = View.VISIBLE
                    sentVoteNum = voteNum
                    friendVM.sendVoteMsg(ticketId, reason, voteNum)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun playClickEffect() {
        // Plays with left volume 0.1, right volume 0.5, priority 0, loop 1 and rate 1f.
        soundPool?.play(soundID, 0.1f, 0.5f, 0, 1, 1f)
    }

    private fun releaseSoundPool() {
        try {
            soundPool?.release()
            soundPool = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseSoundPool()
        EventBus.getInstance().clearKey("domi_add_vote_ticket_int", this)
    }

    override fun title(): String {
        return ""
    }

}
