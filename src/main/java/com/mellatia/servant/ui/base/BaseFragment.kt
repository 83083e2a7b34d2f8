/*
 * Base data-binding fragment that turns off the parent's automatic background colour and gives
 * empty bodies for lazyInit, onVisible and onInvisible. Subclasses override only the hooks they
 * need, while initView and initData just call the parent.
 */
package com.mellatia.servant.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment

abstract class BaseFragment<T : ViewDataBinding> : BaseBindingSupportFragment<T>(){


    override fun getAutoSetBackgroundColor(): Boolean {
        return false
    }
    override fun lazyInit() {

    }
    override fun onVisible() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        super.initData(view, savedInstanceState)


    }

    override fun onInvisible() {
    }


}
