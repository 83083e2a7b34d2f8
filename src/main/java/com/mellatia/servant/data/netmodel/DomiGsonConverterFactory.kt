/*
 * Retrofit converter factory that treats the two directions separately. Each response type gets a
 * custom converter built from the shared Gson and the Gson adapter for that type. Request bodies
 * are handed to a stock Gson factory built over the same Gson.
 */
package com.mellatia.servant.data.netmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Reads responses with [DomiGsonResponseBodyConverter]; requests go through Gson as usual.
 */
class DomiGsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    private val requestFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // This never returns null, so Retrofit picks this factory for every response type and
        // later converter factories are never asked.
        return DomiGsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
