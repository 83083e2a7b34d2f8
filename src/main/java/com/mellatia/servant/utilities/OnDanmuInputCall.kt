/*
 * A single-method callback, so Kotlin callers can pass a lambda.
 */
package com.mellatia.servant.utilities

/**
 * 输入框发送回调
 */
fun interface OnDanmuInputCall {
    fun onInput(content: String)
}
