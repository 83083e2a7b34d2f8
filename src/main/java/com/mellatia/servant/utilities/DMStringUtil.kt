/*
 * Stateless display helpers for strings: they mask phone numbers, ID numbers and short strings
 * with asterisks, cut off decimal parts, group digits with commas, shorten view counts, strip
 * spaces and detect video paths. Each method reads only its arguments, so calls need no order, and
 * @JvmStatic lets Java call them as static methods.
 */
package com.mellatia.servant.utilities

import android.text.TextUtils

object DMStringUtil {

    @JvmStatic
    fun removeDoublePrice(src: String): String {
        // Keeps the text before the first dot, so "12.50" gives "12"; text without a dot comes
        // back whole.
        return src.substringBefore(".")
    }

    @JvmStatic
    fun getIndexChart(src: String?, index: Int): String {

        var temp: String = ""

        // A null source or an index past the end yields "" rather than throwing.
        temp = if (src != null && src.length > index) {
            src.substring(index, index + 1)
        } else {
            ""
        }

        return temp

    }

    @JvmStatic
    fun encryptionWxStr(src: String): String {
        var temp: String = ""
        if (src.isNotEmpty()) {
            try {
                // Strings longer than 2 keep their first and last characters, so "abcd" gives
                // "a****d"; one or two characters keep only the first.
                temp = if (src.length > 2) {
                    "${src.get(0)}****${src.get(src.length - 1)}"
                } else {
                    "${src.get(0)}****"
                }

            } catch (ex: Exception) {

            }
        }
        return temp
    }

    @JvmStatic
    fun encryptionPhone(src: String): String {
        var temp: String = ""
        if (src.isNotEmpty()) {
            try {
                // Eleven or more characters keep the first 3 and the last 4; shorter non-empty
                // input keeps only the first character.
                temp = if (src.length >= 11) {
                    "${src.get(0)}${src.get(1)}${src.get(2)}" +
                            "****" +
                            "${src.get(src.length - 4)}${src.get(src.length - 3)}${src.get(src.length - 2)}" +
                            "${src.get(src.length - 1)}"
                } else {
                    "${src.get(0)}****"
                }

            } catch (ex: Exception) {

            }
        }
        return temp
    }

    @JvmStatic
    fun isVideoPath(path: String?): Boolean {
        if (path == null) {
            return false
        }
        // The contains checks also match anything endsWith matches, and the match is
        // case-sensitive, so ".Mp4" is not detected.
        if (path.endsWith(".mp4") || path.endsWith(".mov") || path.endsWith(".MOV") || path.contains(
                ".mp4"
            ) || path.contains(".mov") || path.contains(".MOV")
        ) {
            return true
        }
        return false
    }

    @JvmStatic
    fun getReadNum(views: Int): String {
        if (views < 10000) {
            return views.toString() + ""
        }
        // Integer division drops the remainder: 25300 gives "2W".
        return "${views / 10000}W"
    }

    @JvmStatic
    fun setPhoneStr(phone: String):String{

        val temp = if (TextUtils.isEmpty(phone)) {
            ""
        } else {
            // Non-empty input needs at least 11 characters, or substring throws.
            phone.substring(0, 3) + "****" + phone.substring(7, 11)
        }

        return temp

    }

    @JvmStatic
    fun setIdCardStr(card: String):String{

        var temp=card

        if (card.length>8){
            // Only the middle is starred: an 18-character number keeps 4 characters at each end
            // around 10 asterisks.
            val bootom = card.substring(4, card.length - 4)
            var str2: String = ""

            if (bootom.length > 0) {
                for (i in 1..bootom.length) {
                    str2 += "*"
                }
            }
            val temp1 = if (TextUtils.isEmpty(card)) {
                ""
            } else {
                "${card.substring(0, 4)}$str2${card.substring(card.length - 4)}"
            }
            temp = temp1
        }

        return temp
    }

    @JvmStatic
    fun setComma(str: String):StringBuilder{
        val builder=StringBuilder(str)

        // Inserting from the right leaves earlier indices valid: "1234567" gets commas at 4, then
        // 1, giving "1,234,567".
        var i = str.length- 3
        while (i > 0) {
            builder.insert(i, ",")
            i -= 3
        }
        return builder
    }

    @JvmStatic
    fun getkg(s: String):String{
        // Removes every space, not other whitespace.
        return s.replace(" +".toRegex(),"")
    }
}
