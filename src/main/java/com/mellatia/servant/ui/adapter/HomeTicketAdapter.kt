/*
 * Binds vote cards with the content, participant count, proNum as a percentage, and a label chosen
 * by isVotes. A circular progress bar is animated on every bind.
 */
package com.mellatia.servant.ui.adapter

import android.animation.ValueAnimator
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.VoteTicketHomeBean
import com.mellatia.servant.ui.view.CircleProgressBar

class HomeTicketAdapter(data: List<VoteTicketHomeBean>) : BaseAutoLoadAdapter<VoteTicketHomeBean, BaseViewHolder>(
	R.layout.adapter_hoem_ticket_item, data) {
	
	init {
		addChildClickViewIds(R.id.go_ticket)
	}
	
	override fun convert(holder: BaseViewHolder, item: VoteTicketHomeBean) {
		val titleView = holder.getView<TextView>(R.id.title_view)
		val titleTicket = holder.getView<TextView>(R.id.go_ticket)
		val ticketNumView = holder.getView<TextView>(R.id.num_ticket)
		val bar = holder.getView<CircleProgressBar>(R.id.pro_cus)
		val numPro = holder.getView<TextView>(R.id.num_pro)
		titleView.text = item.content
		ticketNumView.text = "${item.participateNum}人参与了投票"
		numPro.text = "${item.proNum}% yes"
		// Any nonzero isVotes selects the already-voted label.
		titleTicket.text = if(item.isVotes != 0 ) "已参与投票" else "参与投票"
		bar.strokeWidthDimension = 10F
		checkLoadingNet(bar, item.proNum)
	}
	
	private fun checkLoadingNet(view: CircleProgressBar, i: Int): ValueAnimator {
		
		// For proNum 60, progress goes from 1 to 60 over 1000 ms. A new animator starts each time
		// the row is bound.
		val valueAnimator = ValueAnimator.ofInt(1, i)
		valueAnimator.duration = 1000
		// A repeat count of 0 plays the animation once.
		valueAnimator.repeatCount = 0
		valueAnimator.addUpdateListener { animation ->
			val value = animation.animatedValue as Int
			view.progress = value
		}
		valueAnimator.start()
		
		return valueAnimator
	}
}
