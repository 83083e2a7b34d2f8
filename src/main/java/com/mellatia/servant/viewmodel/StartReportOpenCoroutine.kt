/*
 * Starts ReportActivity on the caller's thread, passing uid under the "userId" extra.
 */
package com.mellatia.servant.viewmodel

import android.content.Context
import com.mellatia.servant.ui.otherModel.ReportActivity
import org.jetbrains.anko.startActivity

fun ChattingViewModel.startReportOpenCoroutine(context: Context) {
    context.startActivity<ReportActivity>("userId" to uid)
}
