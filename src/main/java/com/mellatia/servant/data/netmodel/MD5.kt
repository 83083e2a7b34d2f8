/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as 32 uppercase hex
 * characters.
 */
package com.mellatia.servant.data.netmodel

import java.security.MessageDigest

object MD5 {
    fun md5(input: String): String {
        return MessageDigest.getInstance("MD5").digest(input.toByteArray()).printHexBinary()
    }

    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    private fun ByteArray.printHexBinary(): String =
        buildString(size * 2) {
            for (byte in this@printHexBinary) {
                val i = byte.toInt()
                // Masking after the shift removes sign extension: byte -1 gives i = -1, so both
                // nibbles are 15 and the output is "FF".
                append(HEX_CHARS[i shr 4 and 0x0f])
                append(HEX_CHARS[i and 0x0f])
            }
        }
}
