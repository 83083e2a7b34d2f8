/*
 * Contract for a socket client: connect, reconnect, logout, and a send that reports success.
 */
package com.mellatia.servant.data.netmodel.socket

import com.mellatia.servant.entity.SendSocketMessageBean

interface ISocketClient {

    fun connect()

    fun reConnect()

    fun logout()

    fun send(message: SendSocketMessageBean): Boolean
}
