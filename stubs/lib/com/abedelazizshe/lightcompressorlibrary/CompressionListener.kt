// Stand-in for LightCompressor (com.abedelazizshe.lightcompressorlibrary, not served by any
// registry): progress and outcome of one VideoCompressor.start call.
package com.abedelazizshe.lightcompressorlibrary

interface CompressionListener {
    fun onStart()
    fun onSuccess()
    fun onFailure(failureMessage: String)
    fun onProgress(percent: Float)
    fun onCancelled()
}
