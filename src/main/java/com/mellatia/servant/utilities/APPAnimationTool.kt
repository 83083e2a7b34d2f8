/*
 * Both extension functions put the same layout animation on a RecyclerView: the app's recycle
 * animation resource, played on the children in normal order with a 0.2 delay. The plain function
 * gives Java callers a way to pass the view as an argument.
 */
package com.mellatia.servant.utilities

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.recyclerview.widget.RecyclerView

import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R

object APPAnimationTool {
    fun RecyclerView.recycleHorizontalAnim() {
        val animation: Animation =
            AnimationUtils.loadAnimation(DomiApplication.getInstance(), R.anim.domi_recycle_anim)
        val lac = LayoutAnimationController(animation)
        lac.order = LayoutAnimationController.ORDER_NORMAL
        // The delay is a fraction of the animation's duration, so each child starts 0.2 of a
        // duration after the one before it.
        lac.delay = 0.2f
        layoutAnimation = lac
    }

    fun RecyclerView.recycleAnim() {
        val animation: Animation =
            AnimationUtils.loadAnimation(DomiApplication.getInstance(), R.anim.domi_recycle_anim)
        val lac = LayoutAnimationController(animation)
        lac.order = LayoutAnimationController.ORDER_NORMAL
        lac.delay = 0.2f
        layoutAnimation = lac
    }

    /**
     * On the JVM, the extension recycleAnim and this function would both become
     * recycleAnim(RecyclerView) on the object, so this one needs its own name.
     */
    @JvmName("recycleAnimOf")
    fun recycleAnim(rv: RecyclerView) = rv.recycleAnim()
}
