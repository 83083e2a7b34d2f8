/*
 * Carries a single nickname string, which defaults to empty when it is absent.
 */
package com.mellatia.servant.entity

data class RandomNickBean(val nick:String="")
