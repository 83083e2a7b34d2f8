/*
 * Opens a bottom-sheet comment box and passes the trimmed text to a listener. shows() builds a new
 * dialog each time and wires its onSend to the listener. The dialog then handles typing, sending
 * from the button or the keyboard's send action, and dismissing itself. fragmentManager must be
 * set before shows(), or nothing opens.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatia.servant.utilities.OnDanmuInputCall
import java.lang.ref.WeakReference

/**
 * 评论输入框：在 fragmentManager 上弹出输入框，点发送把内容交给 listener 后关闭
 */
class DomiCommInput {

    /**
     * Both are held weakly, so this object keeps neither the fragment manager nor the listener
     * alive. Once either is collected, showing or delivering stops without notice.
     */
    var fragmentManager: WeakReference<FragmentManager>? = null
    var listener: WeakReference<OnDanmuInputCall>? = null

    fun shows() {
        val fm = fragmentManager?.get() ?: return
        // DialogFragment.show commits a transaction, which throws once state is saved, so the call
        // is skipped.
        if (fm.isStateSaved) return
        val dialog = DomiCommInputDialog()
        // The listener is read when the user sends, not now, so a listener collected in the
        // meantime means the comment is dropped.
        dialog.onSend = { content -> listener?.get()?.onInput(content) }
        dialog.show(fm, "DomiCommInput")
    }

    class DomiCommInputDialog : BottomSheetDialogFragment() {

        var onSend: ((String) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Brought back after a recreation it has no onSend, so it closes rather than take a
            // comment it can't send.
            if (onSend == null) dismiss()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val ctx = requireContext()
            val pad = dp(ctx, 12)
            val root = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(pad, pad, pad, pad)
                setBackgroundColor(Color.WHITE)
            }
            val edit = EditText(ctx).apply {
                hint = "说点什么..."
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                maxLines = 4
                imeOptions = EditorInfo.IME_ACTION_SEND
            }
            val send = TextView(ctx).apply {
                text = "发送"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.parseColor("#783CF9"))
                setPadding(pad, pad / 2, pad, pad / 2)
            }
            // Zero width with weight 1 lets the field take all the width the send button leaves.
            root.addView(edit, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(send, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = pad
            })
            // Whitespace-only input sends nothing and leaves the box open.
            val doSend = {
                val content = edit.text.toString().trim()
                if (content.isNotEmpty()) {
                    onSend?.invoke(content)
                    dismiss()
                }
            }
            send.setOnClickListener { doSend() }
            // Only the send action is consumed; other IME actions fall through to default
            // handling.
            edit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    doSend()
                    true
                } else false
            }
            edit.requestFocus()
            return root
        }

        override fun onStart() {
            super.onStart()
            // Asks for the keyboard to open with the window, since the field already has focus.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }

        /**
         * Rounds dp to pixels; for example, 12dp at density 2.625 gives 31.5 + 0.5 = 32.
         */
        private fun dp(ctx: Context, v: Int) = (v * ctx.resources.displayMetrics.density + 0.5f).toInt()
    }
}
