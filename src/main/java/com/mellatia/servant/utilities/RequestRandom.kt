/*
 * Builds message flags from the current time in milliseconds followed by eight random hex
 * characters.
 */
package com.mellatia.servant.utilities

import java.util.UUID

object RequestRandom {
    /**
     * 每条消息唯一的 flag，用于匹配 socket 回执
     */
    fun generatorSocketFlag(): String =
        System.currentTimeMillis().toString() + UUID.randomUUID().toString().replace("-", "").substring(0, 8)
}
