/*
 * Keeps at most one MediaPlayer alive. playSound first calls release() to stop and free the
 * current player, then creates, stores and asynchronously prepares a new one. Completion and error
 * reach onComplete only while their player is still the stored one, so a clip replaced by a newer
 * call never reports completion.
 */
package com.brisavo.servant.comm.lib.view.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

/**
 * Plays one chat voice message at a time through MediaPlayer; starting another stops the one
 * playing.
 */
object DMChatAudioManager {
    private const val TAG = "DMChatAudioManager"
    /**
     * Null while nothing plays; the listeners compare against it by identity.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Plays [url] (a web address or a local path); onComplete runs when it ends or cannot play.
     */
    @JvmStatic
    fun playSound(context: Context, url: String?, onComplete: () -> Unit) {
        release()
        if (url.isNullOrEmpty()) {
            onComplete()
            return
        }
        val player = MediaPlayer()
        // Stored before setup, so a release() during the async prepare still frees this player.
        mediaPlayer = player
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            player.setDataSource(context.applicationContext, Uri.parse(url))
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener {
                if (mediaPlayer === it) onComplete()
            }
            player.setOnErrorListener { mp, what, extra ->
                Log.e(TAG, "play $url failed: $what/$extra")
                if (mediaPlayer === mp) onComplete()
                // Returning true marks the error handled, so MediaPlayer does not also fire the
                // completion listener, and onComplete runs once.
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            Log.e(TAG, "play $url failed", e)
            onComplete()
        }
    }

    @JvmStatic
    fun release() {
        mediaPlayer?.let {
            // Cleared before stopping, so the old player's pending callbacks fail their identity
            // check.
            mediaPlayer = null
            try {
                if (it.isPlaying) it.stop()
            } catch (ignore: IllegalStateException) {
            }
            it.release()
        }
    }
}
