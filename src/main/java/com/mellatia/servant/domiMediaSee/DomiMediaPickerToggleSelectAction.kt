/*
 * Adds an item to checkedList or removes it, keeping the count within maxSelect.
 */
package com.mellatia.servant.domiMediaSee

import android.widget.Toast

fun DomiMediaPicker.toggleCheckItem(item: A_MediaItem) {
    if (checkedList.contains(item)) {
        // 已经选择，取消选择
        checkedList.remove(item)
    } else {
        var canAdd = true
        // At the limit, single-select swaps the item: with maxSelect 1 and one item checked, the
        // list is cleared and the new item is added. With maxSelect 3 and three items checked, a
        // toast appears and nothing changes.
        if (checkedList.size >= maxSelect) {
            // 超过最大选择数量
            canAdd = false
            if (maxSelect == 1) {
                // 单选模式，直接移除已选中的
                checkedList.clear()
                canAdd = true
            }
        }

        if (canAdd) {
            checkedList.add(item)
        } else {
            val toast = Toast.makeText(this, "最多选择${maxSelect}项", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
    }
    // Stamping the current time into checkChnageLastTime signals that the selection changed; the
    // early return on a rejected add skips this step.
    checkChnageLastTime.value = System.currentTimeMillis()
}
