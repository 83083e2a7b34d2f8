/*
 * Base activity that shows a shared base layout with a toolbar and a StatusView, starts loading at
 * once and inflates the subclass's data-bound content only when the view model reports state 6.
 * onCreate sets the layout, shows or hides the toolbar, wires the StatusView listener, gets the
 * view model from onLoad, calls netLoad and observes uiState. binding stays uninitialized until
 * that state arrives, so subclasses can check isBind first. onBindAfter and subscribeUI run only
 * after binding is assigned and attached.
 */
package com.mellatia.servant.ui.base

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.mellatia.servant.R
import com.mellatia.servant.ui.view.StatusView

abstract class BaseStatusViewBindingActivity<T : ViewDataBinding> : BaseActivity() {

    protected lateinit var statusView: StatusView
    protected lateinit var viewModel: BaseLoadingViewModel

    protected lateinit var binding: T

    open val baseLayoutId = R.layout.base_layout

    protected fun isBind(): Boolean {
        return this::binding.isInitialized
    }

    open val includeToolBar = true

    /**
     * onCreate sets baseLayoutId itself, and the subclass layout from getLayoutId is inflated
     * later into the StatusView.
     */
    override val autoSetContentByLayoutId: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(baseLayoutId)
        if (includeToolBar) {
            setToolBar()
        } else {
            hideToolBar()
        }
        // baseLayoutId must contain a StatusView with this id.
        statusView = findViewById(R.id.svStatus)
        statusView.setOnStateChangeListener(object : StatusView.OnStateChangeListener {
            override fun onErrorClick() {
                viewModel.netLoad()
                onErrorPageClick()
            }

            override fun onContentShow() {
                viewModel.isFinish = true
            }
        })
        // The view model must be assigned before netLoad runs and before the listener can call it.
        viewModel = onLoad()
        viewModel.netLoad()
        viewModel.uiState.observe(this){
            // Once onContentShow has set isFinish, a repeated state is only passed to setState, so
            // binding is not inflated again; null states skip inflation.
            if (!viewModel.isFinish && it != null) {
                // state 6: content is ready, inflate the content view
                if (it == 6){
                    // The view is inflated detached and attached through setContent before
                    // onBindAfter, so subclasses get a bound, attached view.
                    binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
                    binding.lifecycleOwner = this

                    statusView.setContent(binding.root)
                    onBindAfter()
                    subscribeUI()
                }
            }
            // This runs for every emission, including null and the states after the content is
            // ready.
            statusView.setState(it)
        }
    }




    //后加载内容视图 进行ViewModel LiveData订阅
    open fun subscribeUI() {}

    abstract fun onLoad(): BaseLoadingViewModel

    //后加载内容视图 进行binding视图设置相关
    abstract fun onBindAfter()


    /**
     * The default action bar title is turned off and the title goes into toolBarText; the
     * navigation click finishes the activity only when showBack is true.
     */
    open fun setToolBar() {
        var toolbar: Toolbar = findViewById(R.id.toolBar)
        val toolBarText: TextView = findViewById(R.id.toolBarText)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolBarText.text = activityTitle()
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
        if (showBack) {
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun hideToolBar() {
        // The lookup is nullable, so an overriding baseLayoutId without a toolbar does not fail
        // here.
        var toolbar: Toolbar? = findViewById(R.id.toolBar)
        if (toolbar != null) toolbar.setVisibility(View.GONE)
    }

    open fun onErrorPageClick() {}


}
