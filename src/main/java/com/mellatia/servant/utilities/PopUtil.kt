/*
 * Builds preconfigured Android Dialogs and pickerview selectors from layout resources. Most dialog
 * factories delegate to createDialog. It inflates the layout, widens the window to screen width on
 * a transparent background, wires an optional close view, routes a list of view ids to one shared
 * clickListener and forwards dismiss events. The specialised factories then fill TextViews found
 * by fixed ids. They pass one of the private lambda fields, which adapts a caller's simpler
 * callback to the (Int, Dialog) click signature and dismisses after it runs. No factory here calls
 * show(), so returned dialogs must be shown by the caller. The picker factories configure the
 * library builders, then restyle the built view's container.
 */
package com.mellatia.servant.utilities

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Calendar

object PopUtil {
    /**
     * No-op default for showPayDialog's afterCreate. Since showPayDialog itself never calls
     * show(), callers who keep this default get a configured but invisible dialog, so a visible
     * pay dialog needs an afterCreate that shows it.
     */
    private val defaultPayAfterCreate:(Dialog) -> Unit = {}
    /**
     * Close action for createFollowDialog's ivPopClose. It only dismisses, so okListener is never
     * told that the dialog was closed this way.
     */
    private val followDialogCloseClick:(Dialog) -> Unit = { dialog ->
        dialog?.dismiss()
    }
    /**
     * Adapts an optional (Int) callback for createFollowDialog. Only btnPopSubmit reaches the
     * callback, while every registered id dismisses. For example, tapping btnCancel skips the
     * listener and just closes the dialog.
     */
    private val followDialogListener:(((Int) -> Unit)?) -> ((Int, Dialog) -> Unit) = { listener ->
        { it, dialog ->
            if (it == R.id.btnPopSubmit) {
                listener?.invoke(it)
            }
            // Dismissal must happen here because createFollowDialog passes autoDismissByClick =
            // false, which leaves this lambda as the only thing that closes the dialog after a
            // button tap.
            dialog?.dismiss()
        }
    }
    /**
     * Close action for the card dialog's ivPopClose; it dismisses without notifying okListener.
     */
    private val weChatCardDialogCloseClick:(Dialog) -> Unit = { dialog ->
        dialog?.dismiss()
    }
    /**
     * Forwards every clicked id without filtering, unlike followDialogListener.
     * createWeChatCardDialog registers only btnPopSubmit, so in practice that is the id the
     * callback sees.
     */
    private val weChatCardDialogListener:(((Int) -> Unit)?) -> ((Int, Dialog) -> Unit) = { listener ->
        { it, dialog ->
            listener?.invoke(it)
            dialog?.dismiss()
        }
    }
    /**
     * Ignores which id was clicked and runs the callback for any registered view.
     * createMakeSureDialog registers only btnPopSubmit, and its btnCancel goes through the closeId
     * path, so a cancel tap never reaches this lambda.
     */
    private val makeSureDialogListener:(() -> Unit) -> ((Int, Dialog) -> Unit) = { listener -> { _, dialog ->
        listener()
        dialog?.dismiss()
    }}
    /**
     * Same filtering as followDialogListener: the optional callback runs only for btnPopSubmit,
     * and every registered id dismisses afterwards.
     */
    private val upVipDialogListener:(((Int) -> Unit)?) -> ((Int, Dialog) -> Unit) = { listener -> { it, dialog ->
        if (it == R.id.btnPopSubmit) {
            listener?.invoke(it)
        }
        dialog?.dismiss()
    }}
    /**
     * Hands both the id and the Dialog to the caller, so the caller must branch on btnPopSubmit
     * versus btnCancel. The dismiss that follows runs regardless, so the caller cannot keep the
     * dialog open from inside the callback.
     */
    private val confirmStyleThreeDialogListener: (((Int, Dialog) -> Unit)?) -> ((Int, Dialog) -> Unit) = { listener -> { it, dialog ->
        listener?.invoke(it,dialog)
        dialog?.dismiss()
    }}
    /**
     * Same shape as confirmStyleThreeDialogListener: the id and the dialog go to the caller, then
     * the dialog is always dismissed.
     */
    private val normalStyleThreeDialogListener: (((Int, Dialog) -> Unit)?) -> ((Int, Dialog) -> Unit) = { listener -> { it, dialog ->
        listener?.invoke(it,dialog)
        dialog?.dismiss()
    }}
    /**
     * Close action for createNormalStyleTwoDialog's ivPopClose; it dismisses without calling
     * okListener.
     */
    private val normalStyleTwoCloseClick:(Dialog) -> Unit = { dialog ->
        dialog?.dismiss()
    }
    /**
     * Passes both btnPopSubmit and btnCancel taps to the caller with the dialog, then dismisses. A
     * null callback still closes the dialog on either button.
     */
    private val normalStyleTwoDialogListener: (((Int, Dialog) -> Unit)?) -> ((Int, Dialog) -> Unit) = { listener -> { it, dialog ->
        listener?.invoke(it,dialog)
        dialog?.dismiss()
    }}
    /**
     * Close action for the scroll-text dialog's ivPopClose. Because that dialog is made
     * non-cancelable, this and the buttons are its only ways to close.
     */
    private val scrollTxtCloseClick:(Dialog) -> Unit = { dialog ->
        dialog?.dismiss()
    }
    /**
     * Runs the no-argument callback only for btnPopSubmit; any other registered id just dismisses.
     */
    private val scrollTxtDialogListener:((() -> Unit)?) -> ((Int, Dialog) -> Unit) = { listener -> { it, dialog ->
        if (it == R.id.btnPopSubmit) {
            listener?.invoke()
        }
        dialog?.dismiss()
    }}
    private val inputWxCloseClick:(Dialog) -> Unit = { dialog ->
        dialog?.dismiss()
    }
    /**
     * Ignores the id and only dismisses.
     */
    private val inputWxDialogListener:((Int, Dialog) -> Unit) = { _, dialog ->
        dialog?.dismiss()
    }
    private val normalDialogCloseClick:(Dialog) -> Unit = { dialog ->
        dialog?.dismiss()
    }
    /**
     * Runs okListener only for btnPopSubmit, then dismisses for any id.
     */
    private val normalDialogListener:((() -> Unit)) -> ((Int, Dialog) -> Unit) = { listener -> { it, dialog ->
        if (it == R.id.btnPopSubmit) {
            listener?.invoke()
        }
        dialog?.dismiss()
    }}
    /**
     * Forwards every id to okListener before dismissing. createMakeSureDialogTT registers both
     * btnCancel and btnPopSubmit here, so the callback receives either id and must tell them
     * apart.
     */
    private val makeSureDialogTTListener:((Int) -> Unit) -> ((Int, Dialog) -> Unit) = { okListener -> { id, dialog ->
        okListener(id)
        dialog.dismiss()
    }}

    /**
     * Base factory for most dialogs. It sets the content view, makes the window span the display
     * width with a transparent background and the requested gravity, then wires the clicks.
     * closeId only dismisses. Each id in ids calls clickListener with (id, dialog) and then, if
     * autoDismissByClick is true, dismisses. The returned dialog is not shown.
     */
    fun createDialog(
        context: Context,
        @LayoutRes layoutId: Int,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = true,
        @IdRes closeId: Int? = null,
        ids: List<Int>? = null,
        autoDismissByClick: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        clickListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(layoutId)
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        val window = dialog?.window
        if (window != null) {
            // The window is set to the full display width, so the layout's own margins and
            // background decide the visible card. For example, on a 1080 px wide screen the window
            // is 1080 px wide.
            window.attributes.width = context.resources.displayMetrics.widthPixels
            // ColorDrawable(0) is fully transparent, so only what the layout draws is visible
            // around the content.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setGravity(gravity)
        }

        // Uses findViewById with a safe call, so a closeId that matches no view leaves nothing
        // wired instead of throwing.
        if (closeId != null) {
            dialog.findViewById<View>(closeId)?.setOnClickListener {
                dialog.dismiss()
            }
        }

        // Anko's find fails when a view is absent, so every id in this list must exist in the
        // layout. Each view gets its own listener that captures its id.
        ids?.forEach { id ->
            dialog.find<View>(id).setOnClickListener {
                // The callback runs before the optional auto-dismiss, so it still sees the dialog
                // showing. With autoDismissByClick false, closing is left entirely to the
                // callback.
                clickListener?.invoke(id, dialog)
                if (autoDismissByClick) {
                    dialog.dismiss()
                }
            }
        }
        // This wrapper is always installed, even when onDismissListener is null. The factories
        // that accept a dismiss listener pass null here and call setOnDismissListener later, which
        // replaces this wrapper, because a Dialog holds a single dismiss listener.
        dialog.setOnDismissListener {
            onDismissListener?.onDismiss(it)
        }
        return dialog
    }

    /**
     * Single-button text dialog with no close view wired (closeId = null). It closes through the
     * button, which auto-dismisses by default, or through the back key, since outside taps are off
     * by default.
     */
    fun createTextHideCLoseDialog(
        context: Context,
        btnContent: String,
        content: CharSequence,
        @LayoutRes layoutId: Int = R.layout.new_pop_normal,
        @IdRes btnId: Int = R.id.btnPopSubmit,
        btnBg: Int? = null,
        @IdRes contentId: Int = R.id.tvPopText,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = false,
        ids: List<Int>? = null,
        autoDismissByClick: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        clickListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = null,
            ids = ids?.plus(btnId) ?: listOf(btnId),
            autoDismissByClick = autoDismissByClick,
            onDismissListener = onDismissListener,
            clickListener = clickListener
        )
        dialog.find<TextView>(btnId).apply {
            text = btnContent
            // LinkMovementMethod makes ClickableSpans in the button text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // btnBg is a resource id and is applied only when given; otherwise the layout's
            // background stays.
            if (btnBg != null) {
                setBackgroundResource(btnBg)
            }
        }
        // Content is a CharSequence, so spans in it keep their styling.
        dialog.find<TextView>(contentId).text = content
        return dialog
    }

    /**
     * Same as createTextHideCLoseDialog, except that closeId (ivPopClose by default) is wired to
     * dismiss. That view must exist in the chosen layout for the close to work.
     */
    fun createTextDialog(
        context: Context,
        btnContent: String,
        content: CharSequence,
        @LayoutRes layoutId: Int = R.layout.new_pop_normal,
        @IdRes btnId: Int = R.id.btnPopSubmit,
        btnBg: Int? = null,
        @IdRes contentId: Int = R.id.tvPopText,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = false,
        @IdRes closeId: Int = R.id.ivPopClose,
        ids: List<Int>? = null,
        autoDismissByClick: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        clickListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = closeId,
            ids = ids?.plus(btnId) ?: listOf(btnId),
            autoDismissByClick = autoDismissByClick,
            onDismissListener = onDismissListener,
            clickListener = clickListener
        )
        dialog.find<TextView>(btnId).apply {
            text = btnContent
            movementMethod = LinkMovementMethod.getInstance()
            if (btnBg != null) {
                setBackgroundResource(btnBg)
            }
        }
        dialog.find<TextView>(contentId).text = content
        return dialog
    }

    /**
     * Identical in behaviour to createTextDialog; only the default layout differs
     * (new_pop_normal2).
     */
    fun createTextDialog2(
        context: Context,
        btnContent: String,
        content: CharSequence,
        @LayoutRes layoutId: Int = R.layout.new_pop_normal2,
        @IdRes btnId: Int = R.id.btnPopSubmit,
        btnBg: Int? = null,
        @IdRes contentId: Int = R.id.tvPopText,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = false,
        @IdRes closeId: Int = R.id.ivPopClose,
        ids: List<Int>? = null,
        autoDismissByClick: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        clickListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = closeId,
            ids = ids?.plus(btnId) ?: listOf(btnId),
            autoDismissByClick = autoDismissByClick,
            onDismissListener = onDismissListener,
            clickListener = clickListener
        )
        dialog.find<TextView>(btnId).apply {
            text = btnContent
            movementMethod = LinkMovementMethod.getInstance()
            if (btnBg != null) {
                setBackgroundResource(btnBg)
            }
        }
        dialog.find<TextView>(contentId).text = content
        return dialog
    }

    /**
     * Text dialog that also fills a title view. Both titleId and contentId are looked up with
     * find, so a layout lacking either view makes construction fail.
     */
    fun createTextAndTitleDialog(
        context: Context,
        btnContent: String,
        title: String,
        content: CharSequence,
        @LayoutRes layoutId: Int = R.layout.pop_title_des_layout,
        @IdRes btnId: Int = R.id.btnPopSubmit,
        btnBg: Int? = null,
        @IdRes titleId: Int = R.id.tvPopTitle,
        @IdRes contentId: Int = R.id.tvPopText,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = false,
        @IdRes closeId: Int = R.id.ivPopClose,
        ids: List<Int>? = null,
        autoDismissByClick: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        clickListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = closeId,
            ids = ids?.plus(btnId) ?: listOf(btnId),
            autoDismissByClick = autoDismissByClick,
            onDismissListener = onDismissListener,
            clickListener = clickListener
        )
        dialog.find<TextView>(btnId).apply {
            text = btnContent
            movementMethod = LinkMovementMethod.getInstance()
            if (btnBg != null) {
                setBackgroundResource(btnBg)
            }
        }
        dialog.find<TextView>(contentId).text = content
        // The title is a plain String, so unlike content it carries no spans.
        dialog.find<TextView>(titleId).text = title
        return dialog
    }

    /**
     * Single-button dialog with extra button styling. The text colour is always applied, white by
     * default. btnBg is applied first and btnBgDrawable second, so when both are given the
     * drawable wins.
     */
    fun createOneButtonTextDialog(
        context: Context,
        btnContent: String,
        content: CharSequence,
        @LayoutRes layoutId: Int = R.layout.new_pop_normal,
        @IdRes btnId: Int = R.id.btnPopSubmit,
        btnBg: Int? = null,
        btnBgDrawable: Drawable? = null,
        btnTxtColor: Int = Color.WHITE,
        @IdRes contentId: Int = R.id.tvPopText,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = false,
        @IdRes closeId: Int = R.id.ivPopClose,
        ids: List<Int>? = null,
        autoDismissByClick: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        clickListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = closeId,
            ids = ids?.plus(btnId) ?: listOf(btnId),
            autoDismissByClick = autoDismissByClick,
            onDismissListener = onDismissListener,
            clickListener = clickListener
        )
        dialog.find<TextView>(btnId).apply {
            text = btnContent
            movementMethod = LinkMovementMethod.getInstance()
            setTextColor(btnTxtColor)
            if (btnBg != null) {
                setBackgroundResource(btnBg)
            }
            if (btnBgDrawable != null) {
                // Anko's backgroundDrawable setter replaces whatever btnBg set just above.
                backgroundDrawable = btnBgDrawable
            }
        }
        dialog.find<TextView>(contentId).text = content
        return dialog
    }

    /**
     * Loading dialog built directly rather than through createDialog. No click wiring or dismiss
     * forwarding is added; it gets the same full-width transparent window, and title goes into
     * tvContent. Back-key cancel still works, since cancelable is left at the Dialog default.
     */
    fun createLoadingDialog(
            context: Context,
            title: String,
            canceledOnTouchOutside: Boolean = false
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_new_loading)
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        val window = dialog?.window
        if (window != null) {
            window.attributes.width = context.resources.displayMetrics.widthPixels
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setGravity(Gravity.CENTER)
        }
        dialog.find<TextView>(R.id.tvContent).text = title
        return dialog
    }

    /**
     * Minimal progress dialog. It skips the window setup, so the default dialog window width and
     * background apply, unlike the other factories.
     */
    fun createLoadingProgressbarDialog(
        context: Context,
        canceledOnTouchOutside: Boolean = false
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_new_loading_probar)
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return dialog
    }

    /**
     * Confirm dialog. btnCancel is the closeId and closes without calling okListener. btnPopSubmit
     * goes through normalDialogListener, which calls okListener and then dismisses. ivPopClose
     * also just dismisses.
     */
    fun createNormalDialog(
            context: Context,
            content: CharSequence,
            @LayoutRes layoutId: Int = R.layout.dialog_new_normal,
            gravity: Int = Gravity.CENTER,
            canceledOnTouchOutside: Boolean = true,
            onDismissListener: DialogInterface.OnDismissListener? = null,
            showClose: Boolean = true,
            okListener: () -> Unit
    ): Dialog {
        val dialog = createDialog(
                context = context,
                layoutId = layoutId,
                gravity = gravity,
                canceledOnTouchOutside = canceledOnTouchOutside,
                closeId = R.id.btnCancel,
                ids = listOf(R.id.btnPopSubmit),
                autoDismissByClick = false,
                onDismissListener = null,
                clickListener = normalDialogListener(okListener)
        )
        // Set after createDialog so it replaces the wrapper installed there; when null, the
        // wrapper stays and does nothing.
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        // ivPopClose is found with find, so it must exist in the layout even when showClose is
        // false, which only sets it to GONE.
        dialog.find<View>(R.id.ivPopClose).run {
            visibility = if (showClose) View.VISIBLE else View.GONE
            onClick {
                normalDialogCloseClick(dialog)
            }
        }
        dialog.find<TextView>(R.id.tvPopText).apply {
            text = content
            // Lets ClickableSpans in the content react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        return dialog
    }

    /**
     * Input dialog for a WeChat id. No ids are passed to createDialog, so the submit button gets
     * its own listener below, and btnCancel and ivPopClose both just dismiss.
     */
    fun createInputWxDialog(
        context: Context,
        @LayoutRes layoutId: Int = R.layout.dialog_input_wx,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        showClose: Boolean = true,
        okListener: (String) -> Unit
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = R.id.btnCancel,
            clickListener = inputWxDialogListener
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        dialog.find<View>(R.id.ivPopClose).run {
            visibility = if (showClose) View.VISIBLE else View.GONE
            onClick {
                inputWxCloseClick(dialog)
            }
        }
        val edt = dialog.find<EditText>(R.id.mk_input_wx)
        // Registered directly rather than through ids so that invalid input keeps the dialog open.
        // A blank entry shows a toast and returns. Text rejected by SupportUtil.isRightWx shows a
        // toast quoting it. Only accepted text reaches okListener, after which the dialog is
        // dismissed.
        dialog.find<TextView>(R.id.btnPopSubmit).setOnClickListener {
            val wx = edt.text.toString()
            if (wx.isEmpty()) {
                // The toast uses the application instance rather than the dialog's context.
                Toast.makeText(DomiApplication.instance, "微信号为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!SupportUtil.isRightWx(wx)) {
                Toast.makeText(DomiApplication.instance, wx + "无效，请输入有效微信号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            okListener(wx)
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Scrollable title-and-text dialog. btnCancel closes through closeId, and btnPopSubmit runs
     * okListener and then dismisses.
     */
    fun createScrollTxtDialog(
        context: Context,
        title: CharSequence,
        content: CharSequence,
        @LayoutRes layoutId: Int = R.layout.dialog_scroll_txt,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        showClose: Boolean = true,
        okListener: () -> Unit
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = R.id.btnCancel,
            ids = listOf(R.id.btnPopSubmit),
            autoDismissByClick = false,
            onDismissListener = null,
            clickListener = scrollTxtDialogListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        // Non-cancelable: the back key does nothing, and outside taps do not close it either,
        // whatever canceledOnTouchOutside says. Only ivPopClose, btnCancel and btnPopSubmit remain
        // as ways to close.
        dialog.setCancelable(false)
        // The titles view must exist in the layout, because find fails otherwise.
        dialog.find<TextView>(R.id.titles).text = title
        dialog.find<View>(R.id.ivPopClose).run {
            visibility = if (showClose) View.VISIBLE else View.GONE
            onClick {
                scrollTxtCloseClick(dialog)
            }
        }
        dialog.find<TextView>(R.id.tvPopText).apply {
            text = content
            movementMethod = LinkMovementMethod.getInstance()
        }
        return dialog
    }

    /**
     * Two-button dialog in which both btnPopSubmit and btnCancel reach okListener with their id,
     * and either one dismisses. ivPopClose is both the closeId and given its own onClick below;
     * either way it only dismisses.
     */
    fun createNormalStyleTwoDialog(
        context: Context,
        content: CharSequence,
        okBtn : CharSequence = "确实",
        cancelBtn : CharSequence = "取消",
        @LayoutRes layoutId: Int = R.layout.dialog_new_normal_style_two,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        showClose: Boolean = true,
        showCancel: Boolean = true,
        okListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = R.id.ivPopClose,
            ids = listOf(R.id.btnPopSubmit,R.id.btnCancel),
            autoDismissByClick = false,
            onDismissListener = null,
            clickListener = normalStyleTwoDialogListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        // Anko's onClick here replaces the close listener createDialog put on ivPopClose. Both
        // versions only dismiss, so the behaviour is the same.
        dialog.find<View>(R.id.ivPopClose).run {
            visibility = if (showClose) View.VISIBLE else View.GONE
            onClick {
                normalStyleTwoCloseClick(dialog)
            }
        }
        dialog.find<TextView>(R.id.btnPopSubmit).run {
            text = okBtn
        }
        dialog.find<TextView>(R.id.tvPopText).apply {
            text = content
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.find<TextView>(R.id.btnCancel).run {
            text = cancelBtn
            // Hiding btnCancel with GONE removes it from the layout but keeps its registered click
            // route.
            visibility = if (showCancel) View.VISIBLE else View.GONE
        }
        return dialog
    }
    /**
     * Title, text and two buttons. btnCancel is passed both as closeId and in ids. createDialog
     * wires closeId first and the ids loop then replaces that listener, so btnCancel ends up
     * calling okListener with its id before dismissing.
     */
    fun createNormalStyleThreeDialog(
        context: Context,
        title: CharSequence,
        content: CharSequence,
        okBtn : CharSequence = "确实",
        cancelBtn : CharSequence = "取消",
        @LayoutRes layoutId: Int = R.layout.dialog_new_normal_style_three,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        okListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = R.id.btnCancel,
            ids = listOf(R.id.btnPopSubmit,R.id.btnCancel),
            autoDismissByClick = false,
            onDismissListener = null,
            clickListener = normalStyleThreeDialogListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        // The title is looked up under title_str, which this layout must provide.
        dialog.find<TextView>(R.id.title_str).apply {
            text = title
        }
        dialog.find<TextView>(R.id.btnPopSubmit).apply {
            text = okBtn
        }
        dialog.find<TextView>(R.id.btnCancel).apply {
            text = cancelBtn
        }
        dialog.find<TextView>(R.id.tvPopText).apply {
            text = content
            movementMethod = LinkMovementMethod.getInstance()
        }
        return dialog
    }
    /**
     * Title-only confirm dialog with no content text. As in createNormalStyleThreeDialog,
     * btnCancel's close listener is replaced by the ids wiring, so both buttons reach okListener
     * and then dismiss.
     */
    fun createConfirmStyleThreeDialog(
        context: Context,
        title: CharSequence,
        okBtn : CharSequence = "确实",
        cancelBtn : CharSequence = "取消",
        @LayoutRes layoutId: Int = R.layout.dialog_new_confirm_three,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        okListener: ((Int, Dialog) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = R.id.btnCancel,
            ids = listOf(R.id.btnPopSubmit,R.id.btnCancel),
            autoDismissByClick = false,
            onDismissListener = null,
            clickListener = confirmStyleThreeDialogListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        // This layout names its title view mk_title_str, unlike the other dialogs.
        dialog.find<TextView>(R.id.mk_title_str).apply {
            text = title
        }
        dialog.find<TextView>(R.id.btnPopSubmit).apply {
            text = okBtn
        }
        dialog.find<TextView>(R.id.btnCancel).apply {
            text = cancelBtn
        }
        return dialog
    }
    /**
     * One-action confirm dialog. btnPopSubmit runs okListener and then dismisses, while btnCancel
     * only closes because it is wired through closeId and not through ids.
     */
    fun createMakeSureDialog(
            context: Context,
            content: CharSequence,
            @LayoutRes layoutId: Int = R.layout.dialog_new_make_sure,
            gravity: Int = Gravity.CENTER,
            canceledOnTouchOutside: Boolean = true,
            onDismissListener: DialogInterface.OnDismissListener? = null,
            okListener: () -> Unit
    ): Dialog {
        val dialog = createDialog(
                context = context,
                layoutId = layoutId,
                gravity = gravity,
                canceledOnTouchOutside = canceledOnTouchOutside,
                closeId = R.id.btnCancel,
                ids = listOf(R.id.btnPopSubmit),
                autoDismissByClick = false,
                onDismissListener = null,
                clickListener = makeSureDialogListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        dialog.find<TextView>(R.id.tvPopText).apply {
            text = content
            movementMethod = LinkMovementMethod.getInstance()
        }
        return dialog
    }

    /**
     * Title, text and two buttons, both routed to okListener with their id. No close view is
     * wired, so besides the buttons only the back key or an outside tap (enabled by default)
     * closes it.
     */
    fun createMakeSureDialogTT(
        context: Context,
        title: CharSequence,
        content: CharSequence,
        buttonStr: CharSequence,
        @LayoutRes layoutId: Int = R.layout.dialog_new_make_sure_tt,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        okListener: (Int) -> Unit
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = null,
            ids = listOf(R.id.btnCancel,R.id.btnPopSubmit),
            autoDismissByClick = false,
            onDismissListener = null,
            clickListener = makeSureDialogTTListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        dialog.find<TextView>(R.id.btnPopSubmit).run {
            text = buttonStr
        }
        dialog.find<TextView>(R.id.titles).run {
            text = title
        }
        dialog.find<TextView>(R.id.tvPopText).apply {
            text = content
            movementMethod = LinkMovementMethod.getInstance()
        }
        return dialog
    }

    /**
     * Single-button card dialog. closeId 0 is passed, so close handling relies on ivPopClose being
     * wired below. btnPopSubmit gives its id to okListener if one is given, then dismisses.
     */
    fun createWeChatCardDialog(
            context: Context,
            title: CharSequence,
            okStr: CharSequence,
            hideTitle: Boolean = false,
            @LayoutRes layoutId: Int = R.layout.dialog_new_wx_card,
            gravity: Int = Gravity.CENTER,
            canceledOnTouchOutside: Boolean = true,
            onDismissListener: DialogInterface.OnDismissListener? = null,
            showClose: Boolean = true,
            okListener: ((Int) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
                context = context,
                layoutId = layoutId,
                gravity = gravity,
                canceledOnTouchOutside = canceledOnTouchOutside,
                closeId = 0,
                ids = listOf(R.id.btnPopSubmit),
                autoDismissByClick = false,
                onDismissListener = null,
                clickListener = weChatCardDialogListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        dialog.find<View>(R.id.ivPopClose).run {
            visibility = if (showClose) View.VISIBLE else View.GONE
            onClick {
                weChatCardDialogCloseClick?.invoke(dialog)
            }
        }
        dialog.find<TextView>(R.id.btnPopSubmit).apply {
            text = okStr
        }
        // hideTitle only toggles visibility; the title text is still set.
        dialog.find<TextView>(R.id.tvPopTitle).apply {
            text = title
            visibility = if(hideTitle) View.GONE else View.VISIBLE
            movementMethod = LinkMovementMethod.getInstance()
        }
        return dialog
    }

    /**
     * Upgrade prompt with preset texts. Only btnPopSubmit is registered, and it reaches okListener
     * before dismissing. Outside taps are off by default, and no close view is wired besides
     * closeId 0, so the button and the back key remain as ways out.
     */
    fun createUpVipDialog(
            context: Context,
            title: CharSequence = "升级会员 解锁查看",
            titleTwo: CharSequence = "附近邀约仅限钻石会员查看",
            okStr: CharSequence = "立即升级",
            @LayoutRes layoutId: Int = R.layout.dialog_need_up_vip,
            gravity: Int = Gravity.CENTER,
            canceledOnTouchOutside: Boolean = false,
            onDismissListener: DialogInterface.OnDismissListener? = null,
            okListener: ((Int) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
                context = context,
                layoutId = layoutId,
                gravity = gravity,
                canceledOnTouchOutside = canceledOnTouchOutside,
                closeId = 0,
                ids = listOf(R.id.btnPopSubmit),
                autoDismissByClick = false,
                onDismissListener = null,
                clickListener = upVipDialogListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        dialog.find<TextView>(R.id.btnPopSubmit).apply {
            text = okStr
        }
        dialog.find<TextView>(R.id.titles).apply {
            text = title
            // The typeface is loaded from assets on every call. Typeface.createFromAsset throws if
            // the font file is missing from assets.
            typeface = Typeface.createFromAsset(context.assets,"fonts/font_domi_one.ttf");
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.find<TextView>(R.id.tvPopTitle).apply {
            text = titleTwo
            movementMethod = LinkMovementMethod.getInstance()
        }
        return dialog
    }

    /**
     * Menu-style dialog with a title, text and two buttons, each of which can be hidden. Only
     * btnPopSubmit reaches okListener. btnCancel and ivPopClose just dismiss.
     */
    fun createFollowDialog(
        context: Context,
        title: CharSequence,
        contentDes: CharSequence,
        okStr: CharSequence,
        cancelStr: CharSequence,
        hideTitle: Boolean = false,
        hideContent: Boolean = false,
        hideCancelBtn: Boolean = false,
        @LayoutRes layoutId: Int = R.layout.dialog_new_menu_two,
        gravity: Int = Gravity.CENTER,
        canceledOnTouchOutside: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        showClose: Boolean = true,
        okListener: ((Int) -> Unit)? = null
    ): Dialog {
        val dialog = createDialog(
            context = context,
            layoutId = layoutId,
            gravity = gravity,
            canceledOnTouchOutside = canceledOnTouchOutside,
            closeId = 0,
            ids = listOf(R.id.btnPopSubmit,R.id.btnCancel),
            autoDismissByClick = false,
            onDismissListener = null,
            clickListener = followDialogListener(okListener)
        )
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        dialog.find<View>(R.id.ivPopClose).run {
            visibility = if (showClose) View.VISIBLE else View.GONE
            onClick {
                followDialogCloseClick?.invoke(dialog)
            }
        }
        dialog.find<TextView>(R.id.btnPopSubmit).apply {
            text = okStr
        }
        dialog.find<TextView>(R.id.tvPopText).apply {
            text = contentDes
            // Hiding the content with GONE lets the layout collapse the space it took.
            visibility = if(hideContent) View.GONE else View.VISIBLE
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.find<TextView>(R.id.tvPopTitle).apply {
            text = title
            visibility = if(hideTitle) View.GONE else View.VISIBLE
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.find<TextView>(R.id.btnCancel).apply {
            visibility = if(hideCancelBtn) View.GONE else View.VISIBLE
            text = cancelStr
        }
        return dialog
    }

    /**
     * 初始化一个时间选择弹窗
     */
    fun createTimerPicker(
        context: Context,
        listener: OnTimeSelectListener,
        title: String,
        start: Calendar = Calendar.getInstance(),
        default: Calendar = Calendar.getInstance(),
        end: Calendar = Calendar.getInstance().apply {
            // Default range is from now to ten years ahead, with the default selection also now.
            // These defaults are evaluated on each call, so every picker gets fresh Calendars.
            add(Calendar.YEAR, 10)
        },
        onTimeSelectChangeListener: OnTimeSelectChangeListener? = null
    ): TimePickerView {
        // setRangDate limits scrolling to [start, end], and setDate preselects default. The
        // listener gets the chosen time on submit, and onTimeSelectChangeListener, if any, gets
        // each change while the wheels move.
        val timePickerView = TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener(onTimeSelectChangeListener)
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(context, R.color.c808080))
                .setTitleText(title)
                .setTitleColor(Color.parseColor("#FFFFFF"))
                .setSubmitText("确定")
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setDividerColor(Color.parseColor("#333333")).setDate(default).isDialog(false)
                .isCenterLabel(false).setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT).setItemVisibleCount(7).setContentTextSize(18)
                .setRangDate(start, end).setOutSideCancelable(true)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.colorPrimary)).build()
        // Assumes the container's parent is a FrameLayout; the cast throws otherwise. The margins
        // inset the rounded container from the screen edges.
        val dialogcontainerLayout =
                timePickerView.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        with(context) {
            // dip converts through display density. For example, 15 at density 3.0 gives 45 px.
            dialogcontainerLayout.leftMargin = dip(15)
            dialogcontainerLayout.rightMargin = dip(15)
            dialogcontainerLayout.bottomMargin = dip(15)
        }
        timePickerView.dialogContainerLayout.setBackgroundResource(R.drawable.bg_shap_25dp_1a)
        return timePickerView
    }
    /**
     * 初始化一个三级联动选择器
     */
    fun <T> createOptionsPicker(
            context: Context,
            title: String,
            listener: OnOptionsSelectListener,
            options1Items: List<T>,
            options2Items: List<List<T>>? = null,
            options3Items: List<List<List<T>>>? = null,
            default1: Int? = null,
            default2: Int? = null,
            default3: Int? = null
    ): OptionsPickerView<T> {
        val optionsPicker =
                OptionsPickerBuilder(context,
                        listener)
                        .setCancelText("取消")
                        .setCancelColor(ContextCompat.getColor(context,R.color.c808080))
                        .setTitleText(title)
                        .setTitleColor(Color.parseColor("#FFFFFF"))
                        .setSubmitText("确定")
                        .setSubmitColor(ContextCompat.getColor(context,R.color.colorPrimary))
                        .setDividerColor(Color.parseColor("#333333")).isDialog(false)
                        .isCenterLabel(false).setTitleBgColor(Color.TRANSPARENT)
                        .setBgColor(Color.TRANSPARENT).setItemVisibleCount(7).setContentTextSize(18)
                        .setOutSideCancelable(true)
                        .setTextColorCenter(ContextCompat.getColor(context,R.color.colorPrimary)).build<T>()
        // Nested lists drive the linked wheels: options2Items[i] lists the second column for
        // first-column item i, and options3Items[i][j] the third. Passing null for a level leaves
        // it out.
        optionsPicker.setPicker(options1Items, options2Items, options3Items)
        // Defaults apply only as a prefix. default2 is used only when default1 is set, and
        // default3 only when both are. For example, default1 = 2, default2 = null and default3 = 5
        // select only index 2 in the first column, and 5 is ignored.
        when {
            default1 != null -> {
                when {
                    default2 != null -> {
                        when {
                            default3 != null -> {
                                optionsPicker?.setSelectOptions(default1, default2, default3)
                            }
                            else -> optionsPicker?.setSelectOptions(default1, default2)
                        }
                    }
                    else -> optionsPicker?.setSelectOptions(default1)
                }
            }
        }
        // Same container restyling as createTimerPicker: 15 dp side and bottom margins and a
        // rounded background.
        val dialogcontainerLayout =
                optionsPicker.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        with(context) {
            dialogcontainerLayout.leftMargin = dip(15)
            dialogcontainerLayout.rightMargin = dip(15)
            dialogcontainerLayout.bottomMargin = dip(15)
        }
        optionsPicker.dialogContainerLayout.setBackgroundResource(R.drawable.bg_shap_25dp_1a)
        return optionsPicker
    }
    /**
     * 初始化一个三级联动选择器
     */
    fun <T> createOptionsPickerBottomSheetStyle(
            context: Context,
            title: String,
            listener: OnOptionsSelectListener,
            options1Items: List<T>,
            options2Items: List<List<T>>? = null,
            options3Items: List<List<List<T>>>? = null,
            default1: Int? = null,
            default2: Int? = null,
            default3: Int? = null
    ): OptionsPickerView<T> {
        // Same linked-wheel setup as createOptionsPicker, with a light palette, a different submit
        // label and larger text.
        val optionsPicker =
                OptionsPickerBuilder(context,
                        listener)
                        .setCancelText("取消")
                        .setCancelColor(Color.parseColor("#AAAAAA"))
                        .setTitleText(title)
                        .setTitleColor(Color.parseColor("#000000"))
                        .setSubmitText("保存")
                        .setSubmitColor(Color.parseColor("#FCA528"))
                        .setDividerColor(Color.parseColor("#E6E6E6"))
                        .isDialog(false)
                        .isCenterLabel(false)
                        .setTitleBgColor(Color.TRANSPARENT)
                        .setBgColor(Color.TRANSPARENT)
                        .setItemVisibleCount(7)
                        .setContentTextSize(20)
                        .setTitleSize(18)
                        .setOutSideCancelable(true)
                        .setTextColorCenter(Color.parseColor("#000000"))
                        .build<T>()
        // Nested lists feed the dependent columns exactly as in createOptionsPicker.
        optionsPicker.setPicker(options1Items, options2Items, options3Items)
        // The same prefix rule for defaults: a later level is applied only when all earlier ones
        // are non-null.
        when {
            default1 != null -> {
                when {
                    default2 != null -> {
                        when {
                            default3 != null -> {
                                optionsPicker?.setSelectOptions(default1, default2, default3)
                            }
                            else -> optionsPicker?.setSelectOptions(default1, default2)
                        }
                    }
                    else -> optionsPicker?.setSelectOptions(default1)
                }
            }
        }
        val dialogcontainerLayout =
                optionsPicker.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        with(context) {
            // Only the bottom margin is set, so the container keeps the parent's full horizontal
            // extent.
            dialogcontainerLayout.bottomMargin = dip(15)
        }
        optionsPicker.dialogContainerLayout.setBackgroundResource(R.drawable.bg_shap_25dp_1a)
        return optionsPicker
    }
    // 1：仅支付宝，2：仅微信，3：支付宝及更多方式
    private var showPayType = 3
    /**
     * Builds the pay-method dialog and reports the chosen method to buyListener, with 1 for the
     * ll_alipay row and 0 for the ll_wechat row. It returns nothing and hands the dialog to
     * afterCreate.
     */
    fun showPayDialog(context: Context,
                      money:String,
                      tvMoneyColor:Int? = null,
                      afterCreate:Dialog.() -> Unit = defaultPayAfterCreate, buyListener:  (Int) -> Unit){
        // Starts with the ll_wechat choice only when showPayType is 2; otherwise the ll_alipay
        // choice is preselected.
        val isWechat = showPayType == 2
        // 1 为支付宝，0 为微信
        var payType = if (isWechat) 0 else 1
        // These are nullable vars declared before createDialog because the click lambda captures
        // them but the views exist only after the layout is set. They are filled in further down,
        // before any tap can occur.
        var aliSelect : ImageView? = null
        var wxSelect: ImageView? = null
        var wxLL: LinearLayout? = null
        var moreSelect: LinearLayout? = null
        // Row taps must not close the dialog, hence autoDismissByClick = false. Only btnPopBuy
        // calls buyListener and then dismisses, and ivPopClose closes without a purchase.
        val dialog = createDialog(context,
            R.layout.pop_pay,
            Gravity.CENTER,
            true,R.id.ivPopClose,
            listOf(R.id.ll_alipay,R.id.ll_wechat,R.id.ll_more_type,R.id.btnPopBuy),
            false, null) { id, dlg ->
            when (id) {
                R.id.ll_alipay -> {
                    // payType is a captured var, so the value set here is what btnPopBuy later
                    // passes on.
                    payType = 1
                    aliSelect?.setImageResource(R.drawable.domi_icon_check_select_new_sv)
                    wxSelect?.setImageResource(R.drawable.domi_icon_check_select_default)
                }
                R.id.ll_wechat -> {
                    payType = 0
                    wxSelect?.setImageResource(R.drawable.domi_icon_check_select_new_sv)
                    aliSelect?.setImageResource(R.drawable.domi_icon_check_select_default)
                }
                // Tapping the more row hides it and reveals the ll_wechat row, so the second
                // method appears only on request.
                R.id.ll_more_type -> {
                    moreSelect?.visibility = View.GONE
                    wxLL?.visibility = View.VISIBLE
                }
                // For example, with showPayType 3 the ll_alipay and more rows show first. Tapping
                // more reveals ll_wechat, tapping ll_wechat sets payType to 0, and btnPopBuy then
                // calls buyListener(0) and dismisses.
                R.id.btnPopBuy -> {
                    buyListener(payType)
                    dlg.dismiss()
                }
            }
        }
        aliSelect = dialog.findViewById(R.id.ivAliSelect)
        wxSelect = dialog.findViewById(R.id.ivWxSelect)
        val aliPayLL = dialog.findViewById<View>(R.id.ll_alipay)
        wxLL = dialog.findViewById(R.id.ll_wechat)
        moreSelect = dialog.findViewById(R.id.ll_more_type)
        // Row visibility follows showPayType. With 1 only ll_alipay shows; with 2 only ll_wechat
        // shows; with 3, ll_alipay and the more row show.
        moreSelect?.visibility = if (showPayType == 3)  View.VISIBLE else View.GONE
        aliPayLL?.visibility = if (showPayType == 1 || showPayType == 3) View.VISIBLE else View.GONE
        wxLL?.visibility = if (showPayType == 2) View.VISIBLE else View.GONE
        // In the ll_wechat-only mode its check icon is set as selected. The ll_alipay icon's
        // initial state comes from the layout.
        if (isWechat) {
            wxSelect?.setImageResource(R.drawable.domi_icon_check_select_new_sv)
        }
        dialog.findViewById<TextView>(R.id.tvMoney).run {
            if (tvMoneyColor != null) {
                this.setTextColor(tvMoneyColor)
            }
            // money is shown verbatim after a ￥ prefix; no formatting or validation is applied
            // here.
            this.text = "￥$money"
        }
        // afterCreate runs last, so it sees the fully configured dialog.
        afterCreate(dialog)
    }
}
