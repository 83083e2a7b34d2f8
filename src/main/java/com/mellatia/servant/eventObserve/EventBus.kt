/*
 * Keeps one shared registry that maps string keys to MutableLiveData channels, created lazily on
 * first use. Callers get or create a channel with with, post to it with sendMessage, and drop it
 * with clearKey or clearAll. withCleanPre always replaces a key's channel, and withPay also
 * discards the channel returned by the previous withPay call. The map is a plain HashMap used
 * without locking.
 */
package com.mellatia.servant.eventObserve

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class EventBus private constructor() {

    companion object {
        private val eventBus by lazy {
            EventBus()
        }

        @get:JvmName("instanceProp")
        val instance: EventBus
            get() = eventBus

        @JvmStatic
        fun getInstance(): EventBus = eventBus
    }

    private val map = HashMap<String, MutableLiveData<*>>()

    var currentPayKey: String? = null
        private set

    fun clearKey(key: String, owner: LifecycleOwner): MutableLiveData<*>? {
        // Returns null when the key has no channel; otherwise the channel leaves the map before
        // this owner's observers are removed.
        val liveData = map.remove(key) ?: return null
        liveData.removeObservers(owner)
        // Observers still attached (other screens) keep getting the key's later values; new ones don't get the old value.
        if (liveData.hasObservers()) with<Any?>(key).observeForever { (liveData as MutableLiveData<Any?>).value = it }
        return liveData
    }

    fun clearAll() {
        map.clear()
    }

    fun hasKey(key: String): Boolean {
        return map.containsKey(key)
    }

    fun <T> with(key: String): MutableLiveData<T> {
        return if (map.containsKey(key)) {
            map[key] as MutableLiveData<T>
        } else {
            val liveData = MutableLiveData<T>()
            map[key] = liveData
            liveData
        }
    }

    /**
     * Any old channel for the key is dropped from the map, so its observers stop getting values
     * sent by key.
     */
    fun <T> withCleanPre(key: String): MutableLiveData<T> {
        val liveData = MutableLiveData<T>()
        map[key] = liveData
        return liveData
    }

    /**
     * Only one pay key is tracked: withPay("a") then withPay("b") removes "a"'s channel, and
     * calling withPay("a") twice returns a fresh channel the second time.
     */
    fun <T> withPay(key: String): MutableLiveData<T> {
        currentPayKey?.let {
            map.remove(it)
        }
        currentPayKey = key
        return if (map.containsKey(key)) {
            map[key] as MutableLiveData<T>
        } else {
            val liveData = MutableLiveData<T>()
            map[key] = liveData
            liveData
        }
    }

    /**
     * Does nothing when the key has no channel; setValue must be called on the main thread.
     */
    fun <T> sendMessage(key: String, data: T?) {
        (map[key] as? MutableLiveData<T>)?.value = data
    }

    fun <T> withOrNull(key: String): MutableLiveData<T>? {
        return map[key] as? MutableLiveData<T>
    }
}
