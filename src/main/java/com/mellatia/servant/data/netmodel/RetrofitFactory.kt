package com.mellatia.servant.data.netmodel

import com.mellatia.servant.utilities.HOST
import com.mellatia.servant.utilities.netGson
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Process-wide Retrofit for [DomiAPI]. The base URL is https://HOST/ unless the system property
 * "servant.host" (read once, e.g. http://127.0.0.1:8080/) replaces it; the websocket follows it.
 */
class RetrofitFactory private constructor() {

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(SignHttpInterceptor())
        .addInterceptor(AccountErrorHttpInterceptor())
        .addInterceptor(NeedAfterUploadHeaderHttpInterceptor())
        .build()

    val api: DomiAPI = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(DomiGsonConverterFactory(netGson))
        .build()
        .create(DomiAPI::class.java)

    companion object {
        val BASE_URL: String = System.getProperty("servant.host")?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { if (it.endsWith("/")) it else "$it/" } ?: "https://$HOST/"

        //长连接地址：http(s)://x/ -> ws(s)://x/ws
        val SOCKET_URL: String = BASE_URL.replaceFirst("http", "ws") + "ws"

        private val retrofitFactory: RetrofitFactory by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance(): RetrofitFactory = retrofitFactory
    }
}
