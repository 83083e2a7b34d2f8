/*
 * Replaces the parent fragment's plain inflation with a data-bound layout from getLayoutId, tied
 * to the view lifecycle. When swipeBack is on, the binding root is wrapped in the swipe-back
 * container before it is returned.
 */
package com.brisavo.servant.comm.lib.solution.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingSupportFragment<B : ViewDataBinding> : BaseSupportFragment() {
    protected lateinit var binding: B

    fun isBind(): Boolean {
        return this::binding.isInitialized
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData in the layout update only while the fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        var view: View
        if (swipeBack) {
            view = attachToSwipeBack(binding.root)
        } else {
            view = binding.root
        }
        return view
    }
}
