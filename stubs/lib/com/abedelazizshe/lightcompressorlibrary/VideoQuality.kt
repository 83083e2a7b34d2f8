// Stand-in for LightCompressor (com.abedelazizshe.lightcompressorlibrary, not served by any
// registry): the requested output quality.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}
