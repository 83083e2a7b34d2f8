/*
 * Keeps one process-wide chat WebSocket to RetrofitFactory.SOCKET_URL and tracks its lifecycle in
 * a volatile state. connect opens the socket and passes its events to OkhttpWebSocketListener
 * along with the chat DAOs. Moving to CONNECTED through setState sends a login message carrying
 * the user's appSercet and starts a 30-second ping coroutine; any other state cancels that
 * coroutine. reConnect reopens the socket unless the state is LOGOUT, which logout sets before it
 * closes the socket.
 */
package com.mellatia.servant.data.netmodel.socket

import android.util.Log
import com.google.gson.Gson
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.data.netmodel.RetrofitFactory
import com.mellatia.servant.entity.SendSocketMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/**
 * 聊天长连接。服务端推送 open 后发送 login，之后定时发送 ping；logout 后不再自动重连。
 */
class OkhttpWebSocketClient private constructor() : ISocketClient {

    enum class SocketState {
        IDLE, CONNECTING, CONNECTED, LOGOUT
    }

    private val TAG = "OkhttpWebSocketClient"

    /**
     * This client is built without interceptors, so the socket request does not pass through the
     * ones RetrofitFactory adds.
     */
    private val client = OkHttpClient.Builder().build()

    private var webSocket: WebSocket? = null

    private var pingJob: Job? = null

    @Volatile
    private var currentState = SocketState.IDLE

    /** connect() 调用过 */
    @Volatile
    var isCreate = false
        private set

    val state: SocketState get() = currentState

    val socketState: SocketState get() = currentState

    fun setState(state: SocketState) {
        currentState = state
        if (state == SocketState.CONNECTED) {
            send(SendSocketMessageBean("login", CommonInfo.userInfo?.appSercet ?: ""))
            startPing()
        } else {
            pingJob?.cancel()
        }
    }

    @Synchronized
    override fun connect() {
        // Duplicate calls are ignored while a socket exists and the state is CONNECTING or
        // CONNECTED; from IDLE or LOGOUT a new socket is opened.
        if (webSocket != null && (currentState == SocketState.CONNECTING || currentState == SocketState.CONNECTED)) return
        isCreate = true
        currentState = SocketState.CONNECTING
        val db = AppDatabase.getInstance(DomiApplication.instance)
        Log.e(TAG, "connect " + RetrofitFactory.SOCKET_URL)
        webSocket = client.newWebSocket(
            Request.Builder().url(RetrofitFactory.SOCKET_URL).build(),
            OkhttpWebSocketListener(this, db.chatUserInfoDao(), db.chatDao())
        )
    }

    @Synchronized
    override fun reConnect() {
        if (currentState == SocketState.LOGOUT) return
        // Clearing the reference makes connect skip its guard, even when the state is still
        // CONNECTING or CONNECTED.
        webSocket = null
        connect()
    }

    @Synchronized
    override fun logout() {
        setState(SocketState.LOGOUT)
        webSocket?.close(1000, "logout")
        webSocket = null
    }

    override fun send(message: SendSocketMessageBean): Boolean {
        // Returns false when no socket is held; OkHttp's send also returns false once the socket
        // is closing.
        return webSocket?.send(gson.toJson(message)) ?: false
    }

    private fun startPing() {
        pingJob?.cancel()
        pingJob = GlobalScope.launch(Dispatchers.IO) {
            while (isActive && currentState == SocketState.CONNECTED) {
                delay(PING_INTERVAL)
                // The state is checked again after the delay, so a change during the wait cancels
                // that ping.
                if (currentState == SocketState.CONNECTED) send(SendSocketMessageBean())
            }
        }
    }

    companion object {
        private const val PING_INTERVAL = 30_000L

        private val gson = Gson()

        private val socketClient: OkhttpWebSocketClient by lazy { OkhttpWebSocketClient() }

        @JvmStatic
        fun getInstance(): OkhttpWebSocketClient = socketClient
    }
}
