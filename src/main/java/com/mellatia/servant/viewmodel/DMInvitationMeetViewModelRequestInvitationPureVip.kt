/*
 * Builds a dialog click callback that opens PureVipActivity when the submit button is pressed.
 */
package com.mellatia.servant.viewmodel

import android.app.Dialog
import android.content.Context

import com.mellatia.servant.R
import com.mellatia.servant.ui.otherModel.PureVipActivity

import org.jetbrains.anko.internals.AnkoInternals

internal fun DMInvitationMeetViewModel.requestInvitationPureVip(ctx: Context): (Int, Dialog) -> Unit {
    // Only btnPopSubmit is handled, and any other id does nothing.
    return { id, _ ->
        when (id) {
            R.id.btnPopSubmit->{
                // The activity is started from ctx with no intent extras.
                AnkoInternals.internalStartActivity(ctx, PureVipActivity::class.java, emptyArray())
            }
        }
    }
}
