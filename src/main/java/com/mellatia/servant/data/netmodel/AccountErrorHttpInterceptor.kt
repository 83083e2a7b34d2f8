/*
 * Inspects each response in the OkHttp chain and turns certain server result codes into app-level
 * actions. A failed call becomes a synthetic 200 JSON response, so callers get a body instead of
 * an exception. For plain-text, non-encoded, non-empty successful bodies, a copy of the buffered
 * body is parsed into BaseResponse. Matching codes or messages open an activity or the
 * account-error screen and replace the body with a short errCode JSON. Other responses are
 * returned unchanged, with their buffered body still readable downstream.
 */
package com.mellatia.servant.data.netmodel

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.ui.TransparentCode
import com.mellatia.servant.ui.otherModel.AirAccountErrorActivity
import com.mellatia.servant.ui.otherModel.WaitVerifyActivity
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer

/**
 * 账号异常的拦截器
 */
class AccountErrorHttpInterceptor : Interceptor {

    /**
     * Fallback charset, used when the Content-Type header names none.
     */
    private val UTF8 = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // Any exception from proceed, including cancellation, is caught here, so a network failure
        // reaches the caller as a normal JSON body.
        val response: Response = try {

            chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()
            // The synthetic response has status 200 and carries errCode NET_CANCEL when the
            // exception message is exactly "Canceled", otherwise NET_ERROR.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("网络错误")
                .code(200)
                .body(
                    (if (e.message == "Canceled")
                        "{\"errCode\": ${ResponseCode.NET_CANCEL},\"msg\": \"\"}"
                    else
                        "{\"errCode\": ${ResponseCode.NET_ERROR},\"msg\": \"网络请求错误\"}"
                    ).toResponseBody("application/json".toMediaType())
                )
                .build()
        }

        val responseBody = response.body!!
        // Read before buffering; OkHttp reports -1 when the length is unknown, so the non-zero
        // check below still lets chunked bodies through.
        val contentLength = responseBody.contentLength()

        // Only bodies that exist and have no content encoding such as gzip are inspected, since
        // encoded bytes cannot be parsed as text.
        if (response.promisesBody() && !bodyEncoded(response.headers)) {
            val source = responseBody.source()
            // Buffers the whole body in memory so it can be inspected without consuming the stream
            // the caller will read.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer

            var charset: Charset? = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // Uses the declared charset, or UTF-8 if the header names none; an unknown
                    // charset makes the interceptor pass the response through.
                    charset = contentType.charset(UTF8)
                } catch (e: UnsupportedCharsetException) {
                    return response
                }
            }

            // Bodies that look binary are passed through untouched.
            if (!isPlaintext(buffer)) return response


            if (contentLength != 0L) {
                if (response.isSuccessful) {
                    // Reads from a clone because readString consumes bytes; reading the shared
                    // buffer would leave the caller an empty body.
                    val bufferClone = buffer.clone()
                    val bodyString = bufferClone.readString(charset!!)

                    // Defaults to code -1, so malformed JSON matches no branch below and the
                    // original response is returned.
                    var parsingObject: BaseResponse<*> = BaseResponse<Any>()
                    try {
                        parsingObject =
                            DomiApplication.gson.fromJson(bodyString, BaseResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val msg: String? = parsingObject.msg
                    // OTHER_LOGIN shows the account-error screen with the server message. The body
                    // is then swapped for errCode DEAL_BY_INTERCEPTOR, keeping the original status
                    // and message, so callers know the case was already handled.
                    if (parsingObject.code == ResponseCode.OTHER_LOGIN) {
                        AirAccountErrorActivity.show(msg ?: "")
                        return Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .message(response.message)
                            .code(response.code)
                            .body(
                                "{\"errCode\": ${ResponseCode.DEAL_BY_INTERCEPTOR},\"msg\": \"\"}"
                                    .toResponseBody("application/json".toMediaType())
                            )
                            .build()

                    } else if (parsingObject.code == ResponseCode.REAL_FACE) {

                        // REAL_FACE launches TransparentCode from the application context and
                        // returns a body carrying REAL_FACE itself rather than
                        // DEAL_BY_INTERCEPTOR.
                        val intent = Intent(DomiApplication.instance, TransparentCode::class.java)
                        // 从非Activity的Context启动需要新任务栈
                        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                        DomiApplication.instance.startActivity(intent)


                        return Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .message(response.message)
                            .code(response.code)
                            .body(
                                "{\"errCode\": ${ResponseCode.REAL_FACE},\"msg\": \"\"}"
                                    .toResponseBody("application/json".toMediaType())
                            )
                            .build()
                    } else if (parsingObject.code == ResponseCode.GOTO_DOOR){
                        // GOTO_DOOR opens WaitVerifyActivity with the register extra set to false;
                        // the new-task flag is needed for the same reason as above.
                        val intent = Intent(DomiApplication.instance, WaitVerifyActivity::class.java)
                        intent.putExtra("register",false)
                        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                        DomiApplication.instance.startActivity(intent)

                        return Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .message(response.message)
                            .code(response.code)
                            .body(
                                "{\"errCode\": ${ResponseCode.GOTO_DOOR},\"msg\": \"\"}"
                                    .toResponseBody("application/json".toMediaType())
                            )
                            .build()

                    }else if (
                    // 注销账号
                        (
                            (parsingObject.code == 1003 && parsingObject.data == null) &&
                                    msg != null && (msg.contains("该账号已注销或因违规使用已被永久封禁") ||
                                            msg.contains("已注销") ||
                                            msg.contains("永久封禁")
                                            )
                                )
                    ) {
                        // Reached only when code is 1003, data is null and the message contains
                        // 已注销 or 永久封禁; for example, msg "该账号已注销" with code 1003 matches. The
                        // screen shows a fixed text, not the server message.
                        AirAccountErrorActivity.show(
                            "该账号已注销或因违规使用已被永久封禁,即将退出此账号"
                        )

                        return Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .message(response.message)
                            .code(response.code)
                            .body(
                                "{\"errCode\": ${ResponseCode.DEAL_BY_INTERCEPTOR},\"msg\": \"\"}"
                                    .toResponseBody("application/json".toMediaType())
                            )
                            .build()


                    } else if (parsingObject.code == ResponseCode.OTHER_LOGIN  && msg!!.contains("账号在其他设备登陆")
                        || msg?.contains("其他设备") == true) {

                        // Because && binds tighter than ||, any message containing 其他设备 enters
                        // this branch whatever its code.
                        AirAccountErrorActivity.show("你的账号在其他设备上登录，\n\n请重新登录。", true)

                        return Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .message(response.message)
                            .code(response.code)
                            .body(
                                "{\"errCode\": ${ResponseCode.DEAL_BY_INTERCEPTOR},\"msg\": \"\"}"
                                    .toResponseBody("application/json".toMediaType())
                            )
                            .build()
                    }
                }
            }

        }

        // Failed HTTP statuses, empty bodies and unmatched codes all reach here unchanged.
        return response
    }

    /**
     * 返回true，如果buffer是明文
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            // Samples at most the first 64 bytes into a separate buffer, leaving the original
            // intact; a 10-byte body copies 10.
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            // Checks up to 16 code points. A control character other than whitespace, such as NUL,
            // marks the body as binary, while tabs and newlines are allowed.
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
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }

    }

    /**
     * 检查body是否经过变换编码,如果是则返回true｡
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        // A missing header or "identity" in any letter case means unencoded; "gzip" returns true.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }
}
