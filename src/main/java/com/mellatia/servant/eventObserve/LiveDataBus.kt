/*
 * Hands out one shared MutableLiveData per string key, created on first request. destroy drops
 * them all, so later requests get fresh instances.
 */
package com.mellatia.servant.eventObserve

import androidx.lifecycle.MutableLiveData

/**
 * 按 key 取 LiveData 的消息总线，destroy 时全部清空
 */
object LiveDataBus {

    private val map = HashMap<String, MutableLiveData<*>>()

    @Synchronized
    fun <T> with(key: String): MutableLiveData<T> {
        return map.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>
    }

    @Synchronized
    fun destroy() {
        map.clear()
    }
}
