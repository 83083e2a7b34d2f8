/*
 * Process-wide singleton ViewModelStoreOwner whose one ViewModelStore is built lazily, so
 * ViewModels obtained through it are shared outside any single screen.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 全局共享的 ViewModelStoreOwner，用来获取全局viewmodel实例
 */
class ShareModeProvider private constructor() : ViewModelStoreOwner {
    companion object {
        /**
         * Renames the getter for Java so it does not clash with getInstance().
         */
        @get:JvmName("instanceProp")
        val instance: ShareModeProvider by lazy { ShareModeProvider() }

        fun getInstance(): ShareModeProvider = instance
    }

    private val shareViewModelStore: ViewModelStore by lazy { ViewModelStore() }
    override val viewModelStore: ViewModelStore
        get() = shareViewModelStore
}
