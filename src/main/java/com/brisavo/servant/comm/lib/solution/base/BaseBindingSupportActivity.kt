/*
 * Sets the activity content through data binding instead of plain setContentView, and forces
 * useBinding to true so the parent onCreate skips its own inflation.
 */
package com.brisavo.servant.comm.lib.solution.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingSupportActivity<B : ViewDataBinding>(

) : BaseSupportActivity() {
    final override val useBinding: Boolean = true

    lateinit var binding: B
        protected set

    fun isBind(): Boolean {
        return this::binding.isInitialized
    }

    open val setStatusBarColor: Boolean = true

    open val statusBarColor: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists only after this line, so isBind returns false until then.
        binding = DataBindingUtil.setContentView(this, getContentViewID())
    }
}
