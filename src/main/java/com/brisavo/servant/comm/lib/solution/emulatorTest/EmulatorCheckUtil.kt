/*
 * Runs every check in turn and never stops at the first hit, so the callback hears each sign
 * found. A hardware or build match sets a flag that decides alone. Missing ARM ABIs, a missing
 * light sensor, no camera flash and no Bluetooth each add one count.
 */
package com.brisavo.servant.comm.lib.solution.emulatorTest

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

/**
 * Tells an emulator from a phone. Each suspicious sign found is reported through the callback; a
 * build of a known emulator image, or three signs together, make it an emulator.
 */
object EmulatorCheckUtil {
    /**
     * These are matched as substrings of the lowercased Build.HARDWARE, so a value such as
     * ranchu64 also counts.
     */
    private val emulatorHardware = listOf("goldfish", "ranchu", "vbox86", "nox", "ttvm_x86")

    @JvmStatic
    fun checkIsRunningInEmulator(context: Context, callback: (String) -> Unit): Boolean {
        var signs = 0
        var known = false

        val hardware = Build.HARDWARE.lowercase()
        if (emulatorHardware.any { hardware.contains(it) }) {
            callback("hardware = ${Build.HARDWARE}")
            known = true
        }
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("vbox") ||
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion") ||
            Build.PRODUCT.startsWith("sdk") || Build.PRODUCT == "google_sdk"
        ) {
            callback("build = ${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT} ${Build.FINGERPRINT}")
            known = true
        }
        val supportedAbis = Build.SUPPORTED_ABIS.joinToString()
        // An empty ABI list adds no count, while a list with no arm entry, such as x86 only, does.
        if (supportedAbis.isNotEmpty() && Build.SUPPORTED_ABIS.none { it.startsWith("arm") }) {
            callback("abi = $supportedAbis")
            signs++
        }
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        // A missing sensor service counts the same as a missing sensor.
        if (sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
            callback("no light sensor")
            signs++
        }
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            callback("no camera flash")
            signs++
        }
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            callback("no bluetooth")
            signs++
        }
        // Example: an x86-only device with a light sensor but no flash and no Bluetooth has three
        // signs and is reported as an emulator. Two signs alone are not enough.
        return known || signs >= 3
    }
}
