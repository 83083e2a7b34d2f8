/*
 * Immutable pair of an audio url and an integer duration.
 */
package com.mellatia.servant.entity

data class ChatAudioBean(
    val url: String,
    val duration: Int
)
