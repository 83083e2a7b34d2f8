package com.brisavo.servant.comm.lib.solution.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The one Gson the network code shares.
 */
object GsonFactory {
    private val gson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }

    @JvmStatic
    fun getSingletonGson(): Gson = gson
}
