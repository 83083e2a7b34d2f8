/*
 * Base for data-binding activities. onCreate inflates the layout through DataBindingUtil, makes
 * the activity the binding's lifecycle owner, applies setTranTheme, optionally wires the shared
 * toolbar, and then calls the subclass initData(). The parent's Bundle-taking initView and
 * initData are sealed as pass-throughs, so subclasses work in the no-argument initData. One
 * loading dialog is created lazily and reused.
 */
package com.mellatia.servant.ui.base

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportActivity
import com.brisavo.servant.comm.lib.solution.utils.setTranTheme
import com.mellatia.servant.R
import com.mellatia.servant.utilities.PopUtil

abstract class BaseBindingActivity<T : ViewDataBinding> : BaseBindingSupportActivity<T>() {
    /**
     * Assigned only in setToolBar, so reading it when isNeedToolBar() returns false throws an
     * uninitialized-property error.
     */
    protected lateinit var toolbar: Toolbar
    private var loadingDialog: Dialog? = null

    open fun isNeedToolBar(): Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, which reads binding.
        setBinding()
        binding.lifecycleOwner = this
        setTranTheme(this,false)
        // Override isNeedToolBar to false for layouts without commonToolbar, since setToolBar
        // would fail on them.
        if(isNeedToolBar()){
            setToolBar()
        }
        initData()

    }

    /**
     * Declared final so subclasses cannot override it.
     */
    final override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    final override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    /**
     * The parent reads its layout from this, while setBinding uses the same id for data binding.
     */
    override fun getContentViewID(): Int {
        return getLayoutId()
    }

    abstract fun getLayoutId(): Int
    abstract fun title(): String


    open fun showBack(): Boolean {
        return true
    }


    /**
     * Works only once the content holding toolBarText is set.
     */
    open fun setTitle(titleStr:String){
        findViewById<TextView>(R.id.toolBarText).text = titleStr
    }

    open fun setToolBar() {
        // The layout must include commonToolbar, or the !! throws.
        toolbar = binding.root.findViewById(R.id.commonToolbar)!!
        setSupportActionBar(toolbar)
        // The action bar's own title is hidden, and the text is shown in toolBarText instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.toolBarText).text = title()
        val showBack = showBack()
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
        // The navigation listener is attached only when the back arrow is shown; onBackClick
        // finishes the activity unless it is overridden.
        if (showBack) {
            toolbar.setNavigationOnClickListener {
                onBackClick()
            }
        }
    }

    open fun onBackClick(){
        finish()
    }


    abstract fun initData()


    /**
     * Overrides must still assign this.binding, because onCreate sets its lifecycleOwner right
     * afterwards.
     */
    protected open fun setBinding() {
        val binding: T = DataBindingUtil.setContentView(this, getLayoutId())
        this.binding = binding
    }

    open fun showLoadingDialog(){
        // Reuses the existing dialog and shows it only if it is hidden, so repeated calls do not
        // stack dialogs.
        loadingDialog?.let {
            if(!it.isShowing) {
                it.show()
            }
        } ?: run {
            loadingDialog = PopUtil.createLoadingProgressbarDialog(this,true)
            loadingDialog?.show()
        }
    }


    /**
     * Does nothing if the dialog was never created; the instance is kept for the next show.
     */
    open fun dismissDialog(){
        loadingDialog?.dismiss()
    }
}
