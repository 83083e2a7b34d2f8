/*
 * Subclasses only fill in the abstract hooks. View lookups belong in initView, which gets the
 * inflated root, and initData runs last, after views and listeners are set up.
 */
package com.mellatia.servant.ui.view.domiBottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹窗基类：onCreateView 填充 getContentView，然后依次 initView、initListener、initData
 */
abstract class BaseSheetFragment : BottomSheetDialogFragment() {

    abstract fun getContentView(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initListener()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the container only supplies layout params.
        return inflater.inflate(getContentView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initListener()
        initData()
    }
}
