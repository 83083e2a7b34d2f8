/*
 * Acts as a dialog click callback: pressing the submit button calls sendInvitation with the
 * captured arguments and 2 as the last one; other ids are ignored.
 */
package com.mellatia.servant.viewmodel

import android.app.Dialog
import android.content.Context
import com.mellatia.servant.R

class SendInvitationConfirmListener(private val viewModel: DMInvitationMeetViewModel, private val ctx: Context, private val content: String, private val inTypeId: Int, private val imgS: List<String>, private val tagId: String) : (Int, Dialog) -> Unit {
    override fun invoke(id: Int, dialog: Dialog) {
        when (id) {
            R.id.btnPopSubmit -> viewModel.sendInvitation(ctx, content, inTypeId, imgS, tagId, 2)
        }
    }
}
