/*
 * Resolves the channel through a chain of lookups that each turn any failure into null, so the
 * next one is tried, and keeps the first answer in a volatile field for every later call. Until a
 * value is stored, concurrent first calls may each run the lookups.
 */
package com.brisavo.servant.comm.lib.solution.channel

import android.content.Context
import android.content.pm.PackageManager
import java.util.zip.ZipFile

/**
 * The market channel the APK was packed for: an empty entry META-INF/channel_<name> in the APK,
 * else the manifest meta-data UMENG_CHANNEL, else DEFAULT_CHANNEL. Read once per process.
 */
object ChannelTools {
    private const val CHANNEL_ENTRY_PREFIX = "META-INF/channel_"
    private const val META_DATA_CHANNEL = "UMENG_CHANNEL"
    const val DEFAULT_CHANNEL = "official"

    @Volatile
    private var channel: String? = null

    @JvmStatic
    fun getChannelNew(context: Context): String {
        channel?.let { return it }
        val found = readFromApk(context) ?: readFromMetaData(context) ?: DEFAULT_CHANNEL
        channel = found
        return found
    }

    private fun readFromApk(context: Context): String? {
        val apk = context.applicationInfo?.sourceDir ?: return null
        return try {
            // Only entry names are read. An entry META-INF/channel_abc gives abc, and the bare
            // prefix with nothing after it is skipped.
            ZipFile(apk).use { zip ->
                zip.entries().asSequence()
                    .map { it.name }
                    .firstOrNull { it.startsWith(CHANNEL_ENTRY_PREFIX) && it.length > CHANNEL_ENTRY_PREFIX.length }
                    ?.substring(CHANNEL_ENTRY_PREFIX.length)
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun readFromMetaData(context: Context): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A blank or absent value gives null, so DEFAULT_CHANNEL applies.
            info.metaData?.get(META_DATA_CHANNEL)?.toString()?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
    }
}
