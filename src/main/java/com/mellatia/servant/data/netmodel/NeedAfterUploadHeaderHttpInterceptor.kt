/*
 * Intercepts responses to catch the server's "upload avatar or album first" replies. If proceeding
 * throws, it builds a synthetic HTTP 200 JSON body with NET_CANCEL or NET_ERROR. For a successful,
 * unencoded, plain-text body, it parses a clone of the buffered body into BaseResponse. When the
 * code is SUCCESS_EMPTY and msg holds one of the fixed prompts, it shows msg as a Toast and swaps
 * the body for DEAL_BY_INTERCEPTOR JSON. Every other response is returned as it came.
 */
package com.mellatia.servant.data.netmodel

import android.widget.Toast
import com.mellatia.servant.DomiApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

/**
 * 上传头像或相册拦截，拦截返回文本中判定为需要上传头像，不走同步调用
 */
class NeedAfterUploadHeaderHttpInterceptor: Interceptor {

    private val UTF8  = Charset.forName("UTF-8")
    /**
     * Decodes at most 16 code points from the first 64 bytes. Any ISO control character that is
     * not whitespace, or a UTF-8 sequence cut off at the copy limit, counts as binary.
     */
    private fun Buffer.isPlaintext(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (size < 64) size else 64
            copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    /**
     * Any Content-Encoding other than identity, such as gzip, means the raw bytes cannot be read
     * as text here.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        }catch (e: Exception) {
            e.printStackTrace()
            // Matching the exact message "Canceled" is how a cancelled call gets NET_CANCEL with
            // an empty msg instead of NET_ERROR.
            val json = if(e.message == "Canceled") "{\"errCode\": ${ResponseCode.NET_CANCEL},\"msg\": \"\"}"
                else "{\"errCode\": ${ResponseCode.NET_ERROR},\"msg\": \"网络请求错误\"}"
            // Code 200 makes the synthetic response count as successful, so the converter parses
            // errCode instead of failing on HTTP status.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).message("网络错误").code(200).body(
                json.toResponseBody("application/json".toMediaType())
            ).build()
        }
        if (!response.isSuccessful) {
            return response
        }
        val responseBody = response.body!!
        // Read before the body is buffered. A value of -1 (unknown length) passes the zero check
        // below, and only exactly 0 returns early.
        val contentLength = responseBody.contentLength()
        //如果没有响应内容
        if (!response.promisesBody()) {
            return response
        }
        if (bodyEncoded(response.headers)) {
            return response
        }
        val source = responseBody.source()
        //确保已加载了整个非范围的主体以进行检查
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        var charset: Charset = UTF8
        val contentType = responseBody.contentType()
        contentType?.let {
            // The charset comes from Content-Type, with UTF-8 as the default. An unsupported
            // charset returns the response unchanged.
            charset = try {
                it.charset(UTF8)
            }catch (e: UnsupportedCharsetException) {
                return response
            }!!
        }
        //判断控制文本
        if (!buffer.isPlaintext()) {
            return response
        }
        //判断不需要解析的条件
        if (contentLength == 0L || !response.isSuccessful) {
            return response
        }

        //检查数据是否需要上传头像相册
        val temBuf = buffer.clone()
        val responseData = temBuf.readString(charset)
        val responseModel: BaseResponse<*> = try {
            DomiApplication.gson.fromJson(responseData, BaseResponse::class.java)
        }catch (e: Exception) {
            e.printStackTrace()
            // A body that does not parse becomes a default BaseResponse, so the check below runs
            // on its default code and msg.
            BaseResponse<Any?>()
        }
        val msg = responseModel.msg
        // All three conditions require SUCCESS_EMPTY together with a substring match on one of the
        // fixed server prompts.
        if (responseModel.code == ResponseCode.SUCCESS_EMPTY && (msg.contains("请先上传头像，再评论噢～")
                    || msg.contains("请先上传头像")||msg.contains("请先上传相册，再"))){
            // Toasts must be shown on the main thread; if lastAty is null, no toast is shown.
            GlobalScope.launch(Dispatchers.Main) {
                DomiApplication.instance.lastAty?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
            val errJson = "{\"errCode\": ${ResponseCode.DEAL_BY_INTERCEPTOR},\"msg\": \"${ResponseMsg.DEAL_BY_INTERCEPTOR}\"}"
            // Keeps the original code and message but replaces the body, so callers see
            // DEAL_BY_INTERCEPTOR instead of the server payload.
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message(response.message).code(response.code).body(
                errJson.toResponseBody("application/json".toMediaType())
            ).build()
        }
        return response
    }

}
