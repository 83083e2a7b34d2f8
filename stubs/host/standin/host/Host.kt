/*
 * Stands in for Android's activity manager and window system under Robolectric, which runs no
 * activity manager of its own: it opens the manifest's launcher entry, starts each activity the
 * app asks for (and hands results back), moves activities through their lifecycle, runs the main
 * looper with real time passing (so OkHttp and the websocket answer), and reads the screen:
 * visible texts, clicks on a text, screenshots.
 */
package standin.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class Host {
    private val app get() = RuntimeEnvironment.getApplication()
    val stack = mutableListOf<ActivityController<out Activity>>()

    /** The launcher entry of the manifest (MAIN/LAUNCHER), as a launcher would open it. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return start(intent.setClassName(app, entry.name))
    }

    /** Starts the activity an intent names (an activity-alias goes to its target). */
    fun start(intent: Intent): Activity {
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        val type = Class.forName(info.targetActivity ?: info.name).asSubclass(Activity::class.java)
        top?.let { runCatching { it.pause() } }
        val controller = Robolectric.buildActivity(type, intent)
        stack.add(controller)
        controller.setup()
        stack.dropLast(1).lastOrNull()?.let { runCatching { it.stop() } }
        return controller.get()
    }

    private val top: ActivityController<out Activity>? get() = stack.lastOrNull()

    /** The activity on top, once the looper has run. */
    val activity: Activity get() = top?.get() ?: error("no activity is showing")

    /** Runs the main looper for [millis] of real time, following what the app starts and finishes. */
    fun run(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            follow()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun follow() {
        for (controller in stack.toList()) {
            val a = controller.get()
            if (a.isFinishing && !a.isDestroyed) {
                val wasTop = controller === top
                val result = shadowOf(a).resultCode to shadowOf(a).resultIntent
                if (wasTop) runCatching { controller.pause() }
                runCatching { controller.stop().destroy() }
                stack.remove(controller)
                if (wasTop) top?.let { below ->
                    val caller = shadowOf(below.get())
                    runCatching { below.restart().resume() }
                    caller.lastForResultRequestCode()?.let { code ->
                        caller.receiveResult(Intent().setComponent(a.componentName), result.first, result.second)
                    }
                }
            }
        }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component == null) {
                app.packageManager.resolveActivity(next, 0)?.activityInfo?.let { next.setClassName(it.packageName, it.name) }
            }
            if (next.component?.packageName == app.packageName) start(next)
        }
    }

    /** The request code of the caller's start for a result; a plain start (code -1) gets none back, as on a device. */
    private fun org.robolectric.shadows.ShadowActivity.lastForResultRequestCode(): Int? =
        runCatching { peekNextStartedActivityForResult()?.requestCode?.takeIf { it >= 0 } }.getOrNull()

    /** Closes the app's activities, top first, as leaving the app for good would. */
    fun close() {
        for (controller in stack.asReversed().toList()) runCatching { controller.pause().stop().destroy() }
        stack.clear()
    }

    /** Every window on screen, lowest first: activities, then dialogs and sheets. */
    fun windows(): List<View> {
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
            .sortedBy { if ((it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else 1 }
    }

    /** The texts a person sees, top window last. */
    fun texts(): List<String> = windows().flatMap { visibleTexts(it) }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Finds the shown view whose text is [text], top window first. */
    fun find(text: String): View? = windows().asReversed().firstNotNullOfOrNull { find(it, text) }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString()?.trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown view with [text] (or the nearest clickable parent), then runs the looper. */
    fun click(text: String, millis: Long = 1500) {
        var view: View? = find(text) ?: error("nothing on screen reads \"$text\": ${texts()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: error("\"$text\" can't be tapped")).performClick()
        run(millis)
    }

    /** Saves the top window as a PNG. */
    fun screenshot(file: File) {
        val view = windows().last()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
