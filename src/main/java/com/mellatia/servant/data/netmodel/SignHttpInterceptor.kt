package com.mellatia.servant.data.netmodel

import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.utilities.SupportUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException

/**
 * 签名处理。为所有请求统一添加验签请求头
 * X-KP-SecretKey：AppSercet
 * Authorization：以AppSercet的SHA256值为密钥，对 "请求方法://当前时间戳/参数签名" 做HmacSHA256
 */
class SignHttpInterceptor:Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        var sign = ""
        //装饰注入签名
        sign = if(oldRequest.method == "POST") {
            getPostSign(oldRequest).urlDecode()
        }else{
            getGetSign(oldRequest.url.toString()).urlDecode()
        }
        val newRequest: Request
        // 添加新的头
        val accessKey = CommonInfo.userInfo?.appSercet ?: ""//获取密钥
        // The same time value must go into both the signed string and X-KP-RequestTime, or the two
        // would not match.
        val time = System.currentTimeMillis()//请求时间戳
        //SHA256加密
        val shaKey  = SHA256.getSHA256Str(accessKey) ?: ""
        val SHA256Key  = SHA256.hmacSHA256(shaKey, oldRequest.method+"://"+time+"/"+sign) ?: ""
        // addHeader appends, so a header already set on the request is kept next to the new one.
        newRequest = oldRequest.newBuilder()
            .addHeader("X-KP-SecretKey", accessKey)//密钥
            .addHeader("Authorization", SHA256Key)
            .addHeader("X-KP-AppId", "com.mellatia.servant")
            .addHeader("X-KP-Channel", SupportUtil.getChannel())
            .addHeader("X-KP-Version", "217")
            .addHeader("X-KP-RequestTime",time.toString())
            .build()
        return try {
            val response = chain.proceed(newRequest)
            //处理服务器错误
            if(response.code == 500) {
                // Closes the 500 body before replacing it, because the replacement never reads it.
                response.close()
                Response.Builder().request(oldRequest).protocol(Protocol.HTTP_1_1).message("服务器开小差啦").code(200).body(
                    "{\"errCode\": ${ResponseCode.SERVER_ERROR},\"msg\": \"服务器开小差啦\"}".toResponseBody("application/json".toMediaType())
                ).build()
            }else{
                response
            }
        }catch (e: Exception) {
            e.printStackTrace()
            val json = if(e.message == "Canceled") "{\"errCode\": ${ResponseCode.NET_CANCEL},\"msg\": \"\"}"
                else "{\"errCode\": ${ResponseCode.NET_ERROR},\"msg\": \"网络请求错误\"}"
            Response.Builder().request(oldRequest).protocol(Protocol.HTTP_1_1).message("网络错误").code(200).body(
                json.toResponseBody("application/json".toMediaType())
            ).build()
        }
    }

    /**
     * post方法获取参数
     */
    private fun getPostSign(oldRequest: Request): String {
        // A HashMap keeps only the last value for a duplicate field name.
        val postFormParams: MutableMap<String, String> = HashMap()
        //region  读取参数
        if (oldRequest.body is FormBody) {
            val oldFrom = (oldRequest.body as FormBody?)!!
            val postFormParam = oldFrom.size
            if (postFormParam == 0) {
                return ""
            }
            for (i in 0 until postFormParam) {
                // An empty form returns "" above. A form with fields copies each name/value pair
                // as given.
                postFormParams[oldFrom.name(i)] = oldFrom.value(i)
            }
        } else if (oldRequest.body is MultipartBody) {

            val partList = (oldRequest.body as MultipartBody).parts
            val limit = partList.size
            if (limit > 0) {
                for (part in partList) {
                    val headers = part.headers
                    //文件参数不参与签名
                    if (headers != null) {
                        val keys = headers.values("Content-Disposition")
                        // Only parts whose Content-Disposition has name=" and no filename=" are
                        // signed, so file uploads add nothing.
                        if (keys != null && keys.isNotEmpty() && keys[0].contains("name=\"") && !keys[0].contains("filename=\"")) {
                            //获取参数的key。毕竟参数在这里已经是了buff了，直接读取双引号的内容可以读取到键
                            val key = keys[0].split("name=\"")[1].replace("\"","")
                            val buffer = Buffer()
                            // Writes the part body into a buffer and reads it as UTF-8 text for
                            // the value.
                            part.body.writeTo(buffer)
                            //保存参数值
                            postFormParams[key] = buffer.readUtf8()

                        }
                    }
                }
            }
        } else {//非表单提交，不参与签名
            return ""
        }
        //endregion
        //无参数情况，返回空字符串
        if (postFormParams.size == 0) {
            return ""
        }
        var sourceUrl = "" //获取"code=123&sign=000"
        // toSortedMap orders keys by natural String order, so the server side must sort the same
        // way.
        val map = postFormParams.toSortedMap() //根据key进行升序排列
        var i = 0
        val sb = StringBuilder("")
        for (k in map.keys) {
            // Example: fields b=2 and a=1 give "a=1&b=2", with values appended exactly as read.
            sb.append(k).append('=').append(map[k]).append(if (i != map.keys.size - 1) "&" else "")
            i++
        }
        sourceUrl = sb.toString()
        return sourceUrl
    }

    /**
     * get方法获取参数
     */
    private fun getGetSign(urlStr: String): String {
        //region  读取参数
        var sourceUrl = ""
        // Any exception here leaves sourceUrl as "", and a URL with no '?' also signs as "".
        try {
            if (urlStr.contains("?")) {
                val from = urlStr.indexOf("?") + 1
                // Everything after the first '?' is split on '&'.
                val params = urlStr.substring(from).split("&").toMutableList()
                if (params.size > 1) {
                    // Whole "k=v" strings are sorted, not just keys: "b=2&a=1" becomes
                    // ["a=1","b=2"].
                    params.sortBy { it }
                }
                val sb = StringBuilder("")
                var i = 0
                for (s in params) {
                    sb.append(s)
                    if (i != params.size - 1) {
                        sb.append("&")
                    }
                    i++
                }
                sourceUrl = sb.toString()
            }
        } catch (ignored: Exception) {
        }
        //endregion
        return sourceUrl
    }

}
