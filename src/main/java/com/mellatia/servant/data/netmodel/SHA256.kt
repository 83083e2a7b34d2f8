package com.mellatia.servant.data.netmodel

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SHA256 {
    /**
     * SHA-256 of the UTF-8 text as 64 lowercase hex chars; null if the digest fails.
     */
    fun getSHA256Str(str: String): String? {
        return try {
            MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8)).toHex()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * HmacSHA256 of data keyed with the UTF-8 bytes of key, as lowercase hex; null if it fails.
     */
    fun hmacSHA256(key: String, data: String): String? {
        return try {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            mac.doFinal(data.toByteArray(Charsets.UTF_8)).toHex()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun ByteArray.toHex(): String =
        joinToString("") { String.format("%02x", it.toInt() and 0xff) }
}
