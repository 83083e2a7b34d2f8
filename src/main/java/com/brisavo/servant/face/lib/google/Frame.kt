package com.brisavo.servant.face.lib.google

import android.util.Size

/**
 * One camera preview frame: the raw bytes in [format] (an ImageFormat, NV21 from the camera), the
 * clockwise rotation that makes it upright, and its size before rotation.
 */
data class Frame(
    val data: ByteArray?,
    val rotation: Int,
    val size: Size,
    val format: Int,
    val lensFacing: LensFacing
)
