/*
 * Callback that delivers the sort type code chosen for the chat list.
 */
package com.mellatia.servant.ui.otherModel

interface OnMKSortChatCallBack {
    fun onSortChatListCall(typeCode:Int)
}
