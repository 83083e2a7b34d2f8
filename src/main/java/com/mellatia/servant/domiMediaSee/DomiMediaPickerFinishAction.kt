/*
 * Wraps finish so that the top bar's back action can close the picker screen.
 */
package com.mellatia.servant.domiMediaSee

fun DomiMediaPicker.closeThisPage() {
    // 退出页面
    finish()
}
