/*
 * Stands in for Android's activity manager and window system under Robolectric, which runs no
 * activity manager of its own: it starts the manifest's content providers as the process starts,
 * and the phone's media store (MediaStoreProvider); knows the platform's permission groups of the
 * app's permissions and asks the user in the system's permission dialog; opens the manifest's launcher
 * entry, starts each activity the app asks for (honouring launch modes and task flags, and handing
 * results back to the activity that asked), moves activities through their lifecycle, runs the
 * main looper with real time passing (so OkHttp and the websocket answer), and reads the screen
 * (the top activity and what is shown over it): visible texts, taps as a finger's, screenshots.
 * It also holds the phone's position, where a test puts one (its location fix and address).
 */
package standin.host

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Instrumentation
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import java.io.File
import java.time.Duration
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers

class Host {
    private val app get() = RuntimeEnvironment.getApplication()
    val stack = mutableListOf<ActivityController<out Activity>>()

    /** What the app handed to other apps (the package installer, a browser, the system settings). */
    val outside = mutableListOf<Intent>()

    private val mediaStore: MediaStoreProvider

    /** The platform's runtime permissions by permission group, as Android groups them. */
    private val groups = mapOf(
        "LOCATION" to listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
        "CAMERA" to listOf(Manifest.permission.CAMERA),
        "MICROPHONE" to listOf(Manifest.permission.RECORD_AUDIO),
        "STORAGE" to listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        "READ_MEDIA_VISUAL" to listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
    )

    init {
        // Android starts the manifest's providers as the app's process starts (Robolectric has
        // already made the Application here): androidx.startup's sets up ProcessLifecycleOwner.
        // Each test is a new process, but the JVM keeps androidx.startup's record of what it has
        // initialized: a new process starts without it.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java))
        }
        // The platform's permission groups of the app's runtime permissions (location, camera,
        // record audio, storage, photos and videos), with the framework's own label, description
        // and icon, as Android knows them.
        for (group in groups.keys) {
            val res = group.lowercase().split('_').mapIndexed { i, w -> if (i == 0) w else w.replaceFirstChar { it.uppercase() } }.joinToString("")
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().also {
                it.name = "android.permission-group.$group"
                it.packageName = "android"
                it.labelRes = app.resources.getIdentifier("permgrouplab_$res", "string", "android")
                it.descriptionRes = app.resources.getIdentifier("permgroupdesc_$res", "string", "android")
                it.icon = app.resources.getIdentifier("perm_group_${group.lowercase()}", "drawable", "android")
            })
        }
        // The phone's media store (MediaStoreProvider), which Robolectric has none of.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // The system takes the app's permission requests (ActivityCompat's, which the activity-result
        // registry, PermissionX and PermissionsDispatcher request through) and asks the user (askPermissions).
        ActivityCompat.setPermissionCompatDelegate(object : ActivityCompat.PermissionCompatDelegate {
            override fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
                // As Activity does: one request at a time; another meanwhile is answered at once, empty.
                if (permissionRequests.any { it.activity === activity }) activity.onRequestPermissionsResult(requestCode, arrayOf(), IntArray(0))
                else permissionRequests += PermissionRequest(activity, permissions, requestCode)
                return true
            }

            override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = false
        })
        // As Android does, an app that declares the camera and doesn't hold it may not start the
        // camera apps' capture: the start throws SecurityException to the caller, and nothing starts.
        ShadowInstrumentation.getInstrumentation().addMonitor(object : Instrumentation.ActivityMonitor() {
            override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? {
                if (intent.action != MediaStore.ACTION_IMAGE_CAPTURE && intent.action != MediaStore.ACTION_VIDEO_CAPTURE) return null
                if (Manifest.permission.CAMERA !in declared || app.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) return null
                // Robolectric has already recorded the start.
                shadowOf(app).nextStartedActivity
                forResults.removeAt(forResults.indexOfLast { it.intent === intent })
                throw SecurityException("Permission Denial: starting $intent from ${app.packageName} with revoked permission ${Manifest.permission.CAMERA}")
            }
        })
        // View animations run as the windows are drawn (run()), as on a device, not on Robolectric's own timer.
        ShadowView.setUseRealViewAnimations(true)
        // The phone has no position until one is put (position).
        PhoneGeocoder.addresses.clear()
    }

    /**
     * The phone is at [latitude], [longitude]: its GPS and network providers have that fix, and its
     * geocoder names the place [province], [city], as a device's would.
     */
    fun position(latitude: Double, longitude: Double, province: String, city: String) {
        val manager = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).simulateLocation(Location(provider).also {
                it.latitude = latitude
                it.longitude = longitude
                it.time = System.currentTimeMillis()
            })
        }
        PhoneGeocoder.addresses[latitude to longitude] = Address(Locale.CHINA).also {
            it.adminArea = province
            it.locality = city
            it.latitude = latitude
            it.longitude = longitude
        }
    }

    /** The launcher entry of the manifest (MAIN/LAUNCHER), as a launcher would open it. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return start(intent.setClassName(app, entry.name))
    }

    /**
     * Starts the activity an intent names (an activity-alias goes to its target), as the activity
     * manager does: NEW_TASK with CLEAR_TASK first closes the task; a singleTask activity, or one
     * asked for with CLEAR_TOP, that is already open comes to the top, those above it finish, and it
     * gets onNewIntent (a standard one under CLEAR_TOP is made anew); a singleTop one on top, or one
     * asked for with SINGLE_TOP, gets onNewIntent.
     */
    fun start(intent: Intent): Activity = start(intent, null)

    private fun start(intent: Intent, caller: Caller?): Activity {
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        val type = Class.forName(info.targetActivity ?: info.name).asSubclass(Activity::class.java)
        val mode = (info.targetActivity?.let { app.packageManager.getActivityInfo(ComponentName(app.packageName, it), 0) } ?: info).launchMode
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (intent.flags and clearTask == clearTask) finishAbove(-1)
        val singleTask = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val clearTop = singleTask || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        val open = stack.indexOfLast { it.get().javaClass == type && !it.get().isFinishing }
        if (open >= 0 && (clearTop || singleTop && open == stack.lastIndex)) {
            val existing = stack[open]
            if (singleTask || singleTop) {
                if (open == stack.lastIndex) {
                    runCatching { existing.pause() }
                    existing.newIntent(intent).resume()
                } else {
                    finishAbove(open)
                    existing.newIntent(intent).restart().resume()
                }
                return existing.get()
            }
            finishAbove(open - 1)
        }
        top?.let { runCatching { it.pause() } }
        val controller = Robolectric.buildActivity(type, intent)
        caller?.let { callers[controller] = it }
        stack.add(controller)
        controller.setup()
        stack.dropLast(1).lastOrNull()?.let { runCatching { it.stop() } }
        return controller.get()
    }

    private val top: ActivityController<out Activity>? get() = stack.lastOrNull()

    /** Who started an activity for a result, and its request code. */
    private class Caller(val controller: ActivityController<out Activity>, val requestCode: Int)

    private val callers = mutableMapOf<ActivityController<out Activity>, Caller>()

    /** Finishes and closes every activity above stack position [index], top first (only it is resumed). */
    private fun finishAbove(index: Int) {
        stack.drop(index + 1).asReversed().forEachIndexed { i, controller ->
            controller.get().finish()
            runCatching { (if (i == 0) controller.pause() else controller).stop().destroy() }
            stack.remove(controller)
        }
    }

    /** The activity on top, once the looper has run. */
    val activity: Activity get() = top?.get() ?: error("no activity is showing")

    /**
     * Runs the main looper for [millis] of real time, following what the app starts and finishes,
     * and draws the shown windows after each step as the display does: view animations (a
     * SwipeRefreshLayout's spinner, a list's layout animation) move on, and end, only as they are drawn.
     */
    fun run(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            for (root in windows()) {
                // The frame's time, which ViewRootImpl stamps on each frame it draws.
                ReflectionHelpers.getField<Any?>(root, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
                // Robolectric's legacy graphics can't draw Compose's art (its bitmaps come back null).
                if (ShadowView.useRealGraphics() || !composes(root)) root.draw(Canvas(frame))
            }
            follow()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The display's surface the windows are drawn on. */
    private val frame by lazy { app.resources.displayMetrics.run { Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888) } }

    private fun composes(view: View): Boolean = view is AbstractComposeView || view is ViewGroup && (0 until view.childCount).any { composes(view.getChildAt(it)) }

    private fun follow() {
        for (controller in stack.toList()) {
            val a = controller.get()
            if (a.isFinishing && !a.isDestroyed) {
                val wasTop = controller === top
                if (wasTop) runCatching { controller.pause() }
                runCatching { controller.stop().destroy() }
                stack.remove(controller)
                // As on a device, the result goes to the activity that asked for it, with its request
                // code, before that one shows again; an activity started without asking gives none back.
                val caller = callers.remove(controller)?.takeIf { !it.controller.get().isDestroyed }
                val below = if (wasTop) top else null
                below?.let { runCatching { it.restart() } }
                caller?.let { shadowOf(it.controller.get()).internalCallDispatchActivityResult(null, it.requestCode, shadowOf(a).resultCode, shadowOf(a).resultIntent) }
                below?.let { runCatching { it.resume() } }
            }
        }
        // What was started since, oldest first (Robolectric hands the latest first); the top activity asked.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
        val asking = top
        for (next in started) {
            if (next.component == null) {
                app.packageManager.resolveActivity(next, 0)?.activityInfo?.let { next.setClassName(it.packageName, it.name) }
            }
            if (next.component?.packageName != app.packageName) {
                outside.add(next)
                continue
            }
            val asked = forResults.firstOrNull { it.intent === next }?.also { forResults.remove(it) }
            start(next, asking?.takeIf { asked != null && asked.requestCode >= 0 }?.let { Caller(it, asked!!.requestCode) })
        }
        askPermissions()
    }

    /** A permission request the system has taken and not yet answered. */
    private class PermissionRequest(val activity: Activity, val permissions: Array<String>, val requestCode: Int)

    /** The permissions the manifest declares. */
    private val declared get() = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()

    private val permissionRequests = mutableListOf<PermissionRequest>()
    private var asking: PermissionRequest? = null

    /** How often the user has denied each permission group, at most twice. */
    private val denials = mutableMapOf<String, Int>()

    /**
     * Answers the oldest permission request of the top activity as the system does: a permission
     * the manifest doesn't declare is denied without asking, one already granted stays granted, one
     * of a group already allowed is granted, one of a group denied twice is denied without asking,
     * and the others are asked a group at a time in a system
     * dialog over the activity, which pauses until it closes (the group's
     * label and what it allows, "Allow" / "Deny"); then the activity gets onRequestPermissionsResult
     * (which also answers the activity-result registry's requests).
     */
    private fun askPermissions() {
        permissionRequests.removeAll { it.activity.isDestroyed }
        if (asking?.activity?.isDestroyed == false) return
        val request = permissionRequests.firstOrNull { it.activity === top?.get() } ?: return
        asking = request
        // Android 13 and later split photos and videos from reading storage: an app that targets
        // 32 or less is asked for storage, with them in it, and granted them with it; one that
        // targets 33 or more is refused storage unasked.
        val legacy = app.applicationInfo.targetSdkVersion < 33
        val split = groups.getValue("READ_MEDIA_VISUAL")
        val refused = if (legacy) emptyList() else groups.getValue("STORAGE")
        // Since Android 8, the permissions of a group the user has allowed are granted unasked.
        val (allowed, asked) = request.permissions.filter { it in declared && it !in refused && app.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
            .groupBy { p -> if (legacy && p in split) "STORAGE" else groups.entries.firstOrNull { p in it.value }?.key }
            .filterKeys { it != null && denials[it] != 2 }.entries.partition { (group, _) -> groups.getValue(group!!).any { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED } }
        allowed.forEach { shadowOf(app).grantPermissions(*it.value.toTypedArray()) }
        // The system's dialog is an activity of its own over the app's, which pauses until it closes.
        val controller = top?.takeIf { asked.isNotEmpty() }
        controller?.let { runCatching { it.pause() } }
        fun ask(i: Int) {
            if (i == asked.size) {
                val results = request.permissions.map { if (it in declared) app.checkSelfPermission(it) else PackageManager.PERMISSION_DENIED }
                Handler(Looper.getMainLooper()).post {
                    permissionRequests.remove(request)
                    asking = null
                    if (!request.activity.isDestroyed) request.activity.onRequestPermissionsResult(request.requestCode, request.permissions, results.toIntArray())
                    controller?.takeIf { it === top }?.let { runCatching { it.resume() } }
                }
                return
            }
            val (group, members) = asked[i]
            val info = app.packageManager.getPermissionGroupInfo("android.permission-group.$group", 0)
            AlertDialog.Builder(request.activity)
                .setTitle(app.getText(info.labelRes))
                .setMessage("Allow ${app.applicationInfo.loadLabel(app.packageManager)} to ${app.getText(info.descriptionRes)}?")
                .setPositiveButton("Allow") { _, _ ->
                    shadowOf(app).grantPermissions(*(if (legacy && group == "STORAGE") members + split else members).toTypedArray())
                    members.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, false) }
                    ask(i + 1)
                }
                .setNegativeButton("Deny") { _, _ ->
                    // Since Android 11: denied once, the app is to explain why it asks (the rationale);
                    // denied again, the group isn't asked any more and there is nothing to explain.
                    val times = denials.merge(group!!, 1, Int::plus)!!
                    members.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, times == 1) }
                    ask(i + 1)
                }
                .setCancelable(false)
                .show()
        }
        ask(0)
    }

    /**
     * Robolectric's record of the activities started for a result (with a request code), process-wide.
     * Those handed to other apps stay in it: a test answers for the other app (the camera) from there.
     */
    @Suppress("UNCHECKED_CAST")
    private val forResults = ShadowInstrumentation::class.java.getDeclaredField("startedActivitiesForResults")
        .apply { isAccessible = true }.get(Shadow.extract(ShadowInstrumentation.getInstrumentation())) as MutableList<ShadowActivity.IntentForResult>

    /** Home, then back from recents: the top activity stops for [millis] and then shows again. */
    fun background(millis: Long = 1500) {
        val controller = top ?: return
        runCatching { controller.pause() }
        controller.stop()
        run(millis)
        controller.restart().resume()
        run()
    }

    /**
     * Closes the app's activities, top first, as leaving the app for good would, and lets the
     * process see it has no activity left (ProcessLifecycleOwner's delayed stop).
     */
    fun close() {
        // Only the top one is resumed: pausing the others again would miscount for ProcessLifecycleOwner.
        stack.asReversed().forEachIndexed { i, controller -> runCatching { (if (i == 0) controller.pause() else controller).stop().destroy() } }
        stack.clear()
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ProcessLifecycleOwner.TIMEOUT_MS)) }
    }

    /** The phone switches off: its media store, which outlives the app's closes, closes too. */
    fun switchOff() = mediaStore.shutdown()

    /**
     * The windows on screen, lowest first: the top activity's own, then the dialogs, sheets and
     * popups shown over it (and the app's system windows, such as toasts). Covered activities and
     * the leftover windows of finished ones are not on screen.
     */
    fun windows(): List<View> {
        val wm = WindowManagerGlobal.getInstance()
        val roots = wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
        fun params(root: View) = root.layoutParams as? WindowManager.LayoutParams
        val base = top?.get()?.window?.decorView
        val shown = roots.filter { it === base }.toMutableList()
        // A dialog is tied to its activity's token, a popup to the window of the view it hangs on.
        val tokens = shown.flatMap { listOf(params(it)?.token, it.windowToken) }.filterNotNull().toMutableSet()
        do {
            val over = roots.filter { it !in shown && params(it)?.token in tokens }
            shown += over
            over.mapNotNullTo(tokens) { it.windowToken }
        } while (over.isNotEmpty())
        return roots.filter { it in shown || (params(it)?.type ?: 0) >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW }
            .sortedBy { if (it === base) 0 else 1 }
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

    /** Taps the shown view with [text] (or the nearest clickable parent, the control), then runs the looper. */
    fun click(text: String, millis: Long = 1500) {
        val label = find(text) ?: error("nothing on screen reads \"$text\": ${texts()}")
        var view: View? = label
        while (view != null && !view.isClickable) view = view.parent as? View
        tap(view ?: label, millis)
    }

    /**
     * Taps [view] as a finger does, then runs the looper: scrolled into view where it is off screen, a
     * touch down and up at the centre of its visible part, through the window it is shown in. Fails,
     * naming it, where the touch would land on another view (or a window over it) instead; a label
     * that is no control itself is tapped on the control it lies on.
     */
    fun tap(view: View, millis: Long = 1500) {
        val visible = Rect()
        val root = view.rootView
        if (!view.getGlobalVisibleRect(visible)) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            run(300)
        }
        // What asking doesn't scroll (a header that scrolls away), a finger swipes into view.
        repeat(8) {
            if (view.getGlobalVisibleRect(visible)) return@repeat
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val off = if (at[1] < 0) -at[1] else root.height - at[1] - view.height
            swipe(root, off.coerceIn(-root.height / 3, root.height / 3))
        }
        val shown = windows()
        check(view.isShown && root in shown && view.getGlobalVisibleRect(visible)) { "${name(view)} is not on screen" }
        val x = visible.exactCenterX()
        val y = visible.exactCenterY()
        // A window over this one takes the touch where it lies there, or everywhere if it is modal.
        val at = placed(root)
        shown.drop(shown.indexOf(root) + 1).lastOrNull { over ->
            val flags = (over.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            val modal = flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
            flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 && (modal || placed(over).contains((at.left + x).toInt(), (at.top + y).toInt()))
        }?.let { error("${name(view)} is covered: the touch lands on the window of ${name(it)} ${visibleTexts(it).take(5)}") }
        val time = SystemClock.uptimeMillis()
        fun event(action: Int) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
        val took = root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
        // The view that took the touch: down the chain of touch targets each group hands it to.
        var taker: View = root
        while (taker is ViewGroup) taker = ReflectionHelpers.getField<Any?>(taker, "mFirstTouchTarget")?.let { ReflectionHelpers.getField<View>(it, "child") } ?: break
        var inside: View? = taker
        while (inside != null && inside !== view) inside = inside.parent as? View
        val under = Rect().also { taker.getGlobalVisibleRect(it) }
        if (!took || inside == null && (view.isClickable || !under.contains(visible))) {
            root.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL))
            error("${name(view)} can't be tapped: the touch lands on " + if (took) name(taker) else "nothing")
        }
        root.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
        run(millis)
    }

    /** A finger dragged [dy] down (up when negative) across the window of [root], from near its bottom (top), then held still and lifted. */
    private fun swipe(root: View, dy: Int) {
        val start = SystemClock.uptimeMillis()
        for (step in 0..14) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 14 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = root.height * (if (dy < 0) 0.8f else 0.2f) + dy * step.coerceAtMost(10) / 10f
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 30L, action, root.width / 2f, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        }
        run(300)
    }

    /** Where the window manager places a window's [root] on the screen (the base window fills it). */
    private fun placed(root: View): Rect {
        val params = root.layoutParams as? WindowManager.LayoutParams
        val screen = app.resources.displayMetrics
        return Rect().also { Gravity.apply(params?.gravity ?: Gravity.NO_GRAVITY, root.width, root.height, Rect(0, 0, screen.widthPixels, screen.heightPixels), params?.x ?: 0, params?.y ?: 0, it) }
    }

    private fun name(view: View): String {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        return listOfNotNull(view.javaClass.simpleName, id, (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { "\"$it\"" }).joinToString(" ")
    }

    /**
     * Saves the screen as a PNG: the windows on screen, lowest first, each where the window manager
     * places it, with one dim behind the topmost window that asks for it (a dialog).
     */
    fun screenshot(file: File) {
        val shown = windows()
        val screen = shown.firstOrNull() ?: error("nothing is on screen")
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val dimmed = shown.drop(1).lastOrNull { (it.layoutParams as? WindowManager.LayoutParams)?.let { p -> p.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 } == true }
        for (view in shown) {
            val params = view.layoutParams as? WindowManager.LayoutParams
            if (view === dimmed) canvas.drawColor(Color.argb((params!!.dimAmount * 255).toInt(), 0, 0, 0))
            val at = placed(view)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
