/*
 * Opens ReportActivity with the view model's uid as the "userId" extra, synchronously, without any
 * coroutine.
 */
package com.mellatia.servant.viewmodel

import android.content.Context
import com.mellatia.servant.ui.otherModel.ReportActivity
import org.jetbrains.anko.startActivity

fun ChattingViewModel.startReportOpenAltCoroutine(context: Context) {
    context.startActivity<ReportActivity>("userId" to uid)
}
