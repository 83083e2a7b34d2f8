/*
 * Callback with no arguments, invoked to signal that a countdown has ended.
 */
package com.mellatia.servant.ui.otherModel

interface OnTimeDownEndCall {
    fun onTimeDownEndCall()
}
