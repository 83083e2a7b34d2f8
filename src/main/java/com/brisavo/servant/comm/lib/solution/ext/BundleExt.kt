/*
 * Short alias that stores a nullable String in a Bundle.
 */
package com.brisavo.servant.comm.lib.solution.ext

import android.os.Bundle

fun Bundle.put(key: String, value: String?) = putString(key, value)
