/*
 * Declares one empty class holding no state or behavior.
 */
package com.galdalor.compose

/**
 * Final by default, with only Kotlin's implicit no-argument constructor.
 */
class JetPackComposeDes
