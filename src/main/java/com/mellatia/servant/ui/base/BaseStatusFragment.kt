/*
 * Base fragment that wraps a data-bound layout in a StatusView, connects it to a loading view
 * model and starts a single first network load when the fragment becomes visible. onCreateView
 * inflates the binding and hands its root to the StatusView, optionally wrapped for swipe-back.
 * lazyInit gets the view model from onInit, runs the subclass hooks, then forwards every uiState
 * value to the StatusView. viewModel is lateinit and is assigned only in lazyInit, so the
 * error-click listener and canFirstNetLoad throw if they run before it.
 */
package com.mellatia.servant.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.mellatia.servant.ui.view.StatusView
import com.mellatia.servant.utilities.GpsTools

abstract class BaseStatusFragment<T : ViewDataBinding> : BaseFragment<T>() {

    protected lateinit var stateView: StatusView
    private lateinit var viewModel: BaseLoadingViewModel

    private var isFirstNetLoadRequest = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // The view is inflated without a parent and is not attached, because its root is placed
        // inside the StatusView instead of the container.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        binding.lifecycleOwner = viewLifecycleOwner

        stateView = StatusView(requireContext(), binding.root)
        // A click on the error page retries netLoad and then notifies the subclass; once content
        // is shown, isFinish is set, which makes canFirstNetLoad return false.
        stateView.setOnStateChangeListener(object : StatusView.OnStateChangeListener {
            override fun onErrorClick() {
                viewModel.netLoad()
                onErrorPageClick()
            }

            override fun onContentShow() {
                viewModel.isFinish = true
            }
        })
        return if (swipeBack) attachToSwipeBack(stateView) else stateView
    }


    override fun lazyInit() {
        super.lazyInit()
        viewModel = onInit()
        setListener()
        subscribeUi()
        viewModel.uiState.observe(viewLifecycleOwner) { state->
            stateView.setState(state)
        }
    }

    override fun onVisible() {
        super.onVisible()
        doFirstNetLoad()
    }


    /**
     * If location handling is requested and GPS is off, this returns before the flag is cleared,
     * so a later onVisible tries again; otherwise the flag is cleared first, so the load runs
     * once.
     */
    private fun doFirstNetLoad() {
        if (canFirstNetLoad()) {
            if (needCustomDealLocation()) {
                if (!GpsTools.isOPen(requireContext())) {
                    return
                }
            }
            isFirstNetLoadRequest = false
            viewModel.netLoad()
        }
    }

    open fun needCustomDealLocation(): Boolean {
        return false
    }

    open fun onErrorPageClick() {}

    open fun setListener() {}
    open fun subscribeUi() {}

    abstract fun onInit(): BaseLoadingViewModel

    open fun canFirstNetLoad(): Boolean {
        return !viewModel.isFinish && isFirstNetLoadRequest
    }

}
