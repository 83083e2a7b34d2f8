/*
 * Extension that decodes URL-encoded text as UTF-8, turning %20 or + into spaces.
 */
package com.mellatia.servant.data.netmodel

import java.net.URLDecoder

fun String.urlDecode(): String {
    return URLDecoder.decode(this, "UTF-8")
}
