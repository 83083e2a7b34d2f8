/*
 * Holds one compile-time string constant, "1", in a singleton object.
 */
package com.mellatia.servant.data.db

object FactoryNum {
    //客服会话的appKey
    const val CUSTOMER_SERVER = "1"
}
