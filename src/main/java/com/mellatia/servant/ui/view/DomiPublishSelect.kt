/*
 * Full-screen overlay that offers two publish options, with staggered overshoot animations and a
 * click sound. show() attaches it to the activity's content view, plays the sound after 100 ms and
 * animates both options in. dismiss() optionally animates them out, releases the sound pool and
 * removes the overlay 240 ms later. Each option launches its activity and then dismisses, and
 * tapping the backdrop or the close icon also dismisses. The context must be an Activity, since
 * both show and dismiss cast it.
 */
package com.mellatia.servant.ui.view

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.mellatia.servant.R
import com.mellatia.servant.ui.otherModel.SendCircleMainActivity
import com.mellatia.servant.ui.otherModel.SendInvitationActivity

import org.jetbrains.anko.startActivity

class DomiPublishSelect : FrameLayout {

    private val publishText: LinearLayout//文本view
    private val publishVideo: LinearLayout//视频view
    private val ap: ConstraintLayout


    //音效
    private var soundPool: SoundPool? = null
    /**
     * Sample id returned by load; it falls back to 0 when there is no pool.
     */
    private var soundID: Int = 0

    constructor(context: Context) : super(context) {
        val con = LayoutInflater.from(context).inflate(R.layout.item_cycle_publish_in, null)
        addView(con)
        //防止点击事件穿透
        con.setOnClickListener {

        }

        //音效
        soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        // Loading runs asynchronously, and playback happens later in show, after a 100 ms delay.
        soundID = soundPool?.load(context, R.raw.ps_click_music, 1) ?: 0



        publishText = con.findViewById<LinearLayout>(R.id.publishText)
        publishVideo = con.findViewById<LinearLayout>(R.id.publishVideo)
        ap = con.findViewById<ConstraintLayout>(R.id.ap)

        // Both options start hidden, and doOpenAnimal reveals them once the overlay is shown.
        publishText.visibility = View.INVISIBLE
        publishVideo.visibility = View.INVISIBLE


        publishText.setOnClickListener {
            //跳转到发布页面
            context.startActivity<SendCircleMainActivity>()
            dismiss(true)
        }


        publishVideo.setOnClickListener {
            //跳转到邀请页面
            context.startActivity<SendInvitationActivity>()
            dismiss(true)
        }

        // Tapping the backdrop container also dismisses with the close animation.
        ap.setOnClickListener {
            dismiss(true)
        }
        con.findViewById<View>(R.id.ic_close_publish).setOnClickListener {
            // Calls dismiss with its default argument, so the close animation runs here too.
            dismiss()
        }


    }

    /**
     * After release the pool is null, so a later show on the same instance plays no sound.
     */
    fun dismiss(needAniml: Boolean = true) {

        if (needAniml) {
            doCloseAnimal()
        }
        releaseSoundPool()


        // 延迟移除
        publishText.postDelayed({
            // 240 ms leaves time for the close animations, the second of which starts 90 ms late,
            // before the overlay is removed.
            val window = context as Activity
            val rootView = window.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            rootView.removeView(this)
        }, 240)

    }

    fun show() {

        val window = context as Activity
        val rootView = window.window.decorView.findViewById<ViewGroup>(android.R.id.content)


        // -1 is MATCH_PARENT in both directions, so the overlay covers the whole content area.
        rootView.addView(this, ViewGroup.LayoutParams(-1, -1))

        rootView?.postDelayed({
            playClickEffect()
        }, 100)

        doOpenAnimal()
    }


    /**
     * 打开动画
     */
    private fun doOpenAnimal() {
        publishText!!.visibility = View.VISIBLE
        publishText!!.startAnimation(getOpenAnimation())

        // The second option starts 90 ms after the first, which gives the staggered entrance.
        publishVideo!!.postDelayed({
            publishVideo!!.visibility = View.VISIBLE
            publishVideo!!.startAnimation(getOpenAnimation())
        }, 90)
    }


    /**
     * 打开的动画
     */
    private fun getOpenAnimation(): Animation {

        val ins: Interpolator = OvershootInterpolator()
        val openAnimal = AnimationUtils.loadAnimation(context, R.anim.anim_domi_publish_item_show)
        openAnimal.interpolator = ins
        return openAnimal
    }

    /**
     * 关闭动画
     */
    private fun doCloseAnimal() {
        // Both views are made visible so the close animation is drawn whatever their current
        // state.
        publishText!!.visibility = View.VISIBLE
        publishText!!.startAnimation(getCloseAnimation())

        publishVideo!!.postDelayed({
            publishVideo!!.visibility = View.VISIBLE
            publishVideo!!.startAnimation(getCloseAnimation())
        }, 90)
    }


    /**
     * 关闭的动画
     */
    private fun getCloseAnimation(): Animation {

        val ins: Interpolator = OvershootInterpolator()
        val openAnimal = AnimationUtils.loadAnimation(context, R.anim.anim_domi_publish_item_close)
        openAnimal.interpolator = ins
        return openAnimal
    }

    private fun playClickEffect() {
        // Left volume is 0.1 and right 0.5, and a loop value of 1 repeats the sample once, so it
        // plays twice in total.
        soundPool?.play(soundID, 0.1f, 0.5f, 0, 1, 1.0f)
    }

    private fun releaseSoundPool() {
        // The pool is nulled after release so later play or release calls become no-ops through
        // the safe call.
        try {
            soundPool?.release()
            soundPool = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
