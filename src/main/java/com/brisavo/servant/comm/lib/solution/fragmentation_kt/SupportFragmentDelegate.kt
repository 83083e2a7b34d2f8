package com.brisavo.servant.comm.lib.solution.fragmentation_kt

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class SupportFragmentDelegate(private val fragment: Fragment) {
    companion object {
        private const val KEY_STARTED = "fragmentation_arg_started"
    }

    private var defaultBackgroundColorRes = 0

    /**
     * Colour resource painted behind a started fragment's page; 0 takes the theme's window
     * background.
     */
    fun setDefaultBackgroundColor(colorRes: Int) {
        defaultBackgroundColorRes = colorRes
    }

    /**
     * Starts [to] over this fragment, in the container that holds it.
     */
    fun start(to: ISupportFragment) {
        TransactionDelegate.start(fragment, to)
    }

    /**
     * Kept in the arguments, so it outlives a recreation.
     */
    internal fun markStarted() {
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putBoolean(KEY_STARTED, true)
    }

    private fun isStarted() = fragment.arguments?.getBoolean(KEY_STARTED, false) == true

    /**
     * A started fragment lies over the one it hid: give its page an opaque background, and let it
     * take the clicks, so nothing below shows or reacts. Roots and views with a background of their
     * own are left alone.
     */
    fun setBackground(view: View) {
        if (!isStarted() || view.background != null) return
        view.isClickable = true
        if (defaultBackgroundColorRes != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, defaultBackgroundColorRes))
            return
        }
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                view.setBackgroundColor(value.data)
            } else if (value.resourceId != 0) {
                view.setBackgroundResource(value.resourceId)
            }
        }
    }
}
