/*
 * Carries an integer status and an amount held as text, as one immutable value.
 */
package com.mellatia.servant.entity

data class IMSendStatusBean(val status: Int,
                            val amount: String)
