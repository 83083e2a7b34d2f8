/*
 * Prepares media files for multipart upload and forwards other app requests to one shared API
 * object, exposed through a single lazily created instance. Images are compressed to JPEG before
 * upload. Videos over 5 MB go through a callback-based compressor whose outcome is passed back to
 * the suspended caller through a channel. Audio is sent unchanged. All three uploads end in the
 * same upload call under the form field "file".
 */
package com.mellatia.servant.data.repository

import android.graphics.Bitmap
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.data.netmodel.RetrofitFactory
import com.mellatia.servant.entity.MediaFileUploadBean
import com.mellatia.servant.entity.MediaMsgUploadBean
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call

class CommonRepository private constructor(private val iApi: DomiAPI) {

    companion object {
        /**
         * Built on first access from the factory's api, so every getInstance caller shares this
         * one repository and its API object.
         */
        private val commonRepository: CommonRepository by lazy {
            CommonRepository(
                RetrofitFactory.getInstance().api
            )
        }

        fun getInstance(): CommonRepository {
            return commonRepository
        }
    }

    suspend fun uploadImageFile(filePath: String): BaseResponse<MediaFileUploadBean> {
        // The constraints cap the resolution at 1280x720, set quality 80 and JPEG output, and
        // target a size of 1,024,000 bytes; the original file at filePath is read, not
        // overwritten.
        val compressedImageFile = Compressor.compress(DomiApplication.instance, File(filePath)) {
            resolution(1280, 720)
            quality(80)
            format(Bitmap.CompressFormat.JPEG)
            size(1_024_000) // 1 MB
        }
        delay(100)
        val json = compressedImageFile.asRequestBody(
            "image/jpg".toMediaTypeOrNull()
        )
        // The part's filename is the full original path, while the bytes come from the compressed
        // file.
        val body = MultipartBody.Part.createFormData(
            "file",
            filePath, json
        )
        return iApi.upload(body)
    }

    suspend fun uploadVideoFile(filePath: String): BaseResponse<MediaFileUploadBean> {
        // Random.nextInt(10000) gives 0 to 9999, so the target is, for example,
        // cacheDir/compress4821.mp4; any leftover file with that name is removed first.
        val compressFilePath= DomiApplication.instance.cacheDir.absoluteFile.path + "/compress" + Random.nextInt(10000) + ".mp4"
        var uploadVideoFile = File(compressFilePath)
        if (uploadVideoFile.exists()){
            uploadVideoFile.delete()
        }

        val originFile = File(filePath)
        //当小于5M就不用压缩了
        if (originFile.length() <= 5*1024*1024){
            uploadVideoFile = originFile
        }else{//压缩
            // Capacity one lets a callback's send finish without waiting, and the caller suspends
            // in receive below until the compressor reports.
            val compressResult = Channel<Int>(1)
            VideoCompressor.start(
                filePath, compressFilePath,
                object : CompressionListener {
                    override fun onStart() {
                    }
                    override fun onSuccess() {
                        // The listener methods cannot suspend, so each send runs in its own
                        // coroutine; only the first value sent is ever received.
                        GlobalScope.launch {
                            compressResult.send(1)
                        }
                    }

                    override fun onFailure(failureMessage: String) {
                        //失败删除压缩的文件
                        if(uploadVideoFile.exists()){
                            uploadVideoFile.delete()
                        }
                        GlobalScope.launch {
                            compressResult.send(-1)
                        }
                    }

                    override fun onProgress(percent: Float) {
                    }

                    override fun onCancelled() {
                        GlobalScope.launch {
                            compressResult.send(-1)
                        }
                    }
                },
                VideoQuality.HIGH,
                isMinBitRateEnabled = true,
                keepOriginalResolution = true,
            )
            // Only -1 and 1 are sent. For example, a failed compression of a 30 MB original falls
            // back to uploading the original, while a 60 MB original returns code -1 and nothing
            // is uploaded.
            when(compressResult.receive()){
                //返回-1时如果原文件大于50M就得返回失败
                -1 -> {
                    if (originFile.length() > 50*1024*1024){
                        return BaseResponse<MediaFileUploadBean>().apply {
                            code=-1
                            msg="视频压缩失败！"
                        }
                    }
                    uploadVideoFile = originFile
                }
                //成功时判断下压缩后大小
                1 -> {
                    // At this point uploadVideoFile still points at the compressed output in the
                    // cache directory.
                    if(uploadVideoFile.length() > 50*1024*1024){
                        return BaseResponse<MediaFileUploadBean>().apply {
                            code=-1
                            msg="视频太大啦，换个小点的试试！"
                        }
                    }
                }
            }
        }
        // This is the original file for small or fallback cases, otherwise the compressed copy.
        val json = uploadVideoFile.asRequestBody(
            "video/mp4".toMediaTypeOrNull()
        )
        val body = MultipartBody.Part.createFormData(
            "file",
            uploadVideoFile.name, json
        )
        return iApi.upload(body)
    }

    suspend fun uploadAudioFile(filePath: String): BaseResponse<MediaFileUploadBean> {
        // Audio skips compression and is always labelled audio/wav, whatever its extension.
        val uploadAudioFile = File(filePath)
        val json = uploadAudioFile.asRequestBody(
            "audio/wav".toMediaTypeOrNull()
        )
        val body = MultipartBody.Part.createFormData(
            "file",
            uploadAudioFile.name, json
        )
        return iApi.upload(body)
    }

    suspend fun report(
        type: Int,
        reportUid: String,
        msg: String? = null,
        image: String? = null,
    ): BaseResponse<*> {
        return iApi.appReport(type, reportUid, msg, image)
    }

    suspend fun appUpdate(): BaseResponse<MediaMsgUploadBean>? {
        // The version query is a fixed relative path with type=1 passed to the API.
        return iApi.appUpdateInfo("v100/get_new_version?type=1")
    }

    suspend fun dayLogin(): BaseResponse<*>? {
        return iApi.dayLogin()
    }

    /**
     * Returns an unexecuted Call, not a suspending result, so the caller decides whether to
     * execute or enqueue it.
     */
    fun downloadUrl(url: String): Call<ResponseBody> {
        return iApi.downloadFileUrl(url)
    }

    suspend fun feedBackAPP(
        phone: String,
        content: String,
        image: String? = null,
    ): BaseResponse<*> {
        return iApi.AppFeedBack(phone, content, image)
    }
}
