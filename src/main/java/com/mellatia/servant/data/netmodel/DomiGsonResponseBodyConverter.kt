/*
 * Converts a Retrofit response body into T with a Gson TypeAdapter and never throws on bad JSON.
 * On a parse failure it takes the characters the JsonReader had buffered, removes the "data" field
 * and parses again. If that is not possible, it parses a fixed errorCode -2 JSON.
 */
package com.mellatia.servant.data.netmodel

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.StringReader

class DomiGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody,T?> {

    override fun convert(value: ResponseBody): T? {
        val jsonReader = gson.newJsonReader(value.charStream())
        var buffer: CharArray? = null
        try {
            return adapter.read(jsonReader)
        }catch (e:Exception) {
            e.printStackTrace()
            //反射获取buffer字段
            val bufferField = JsonReader::class.java.getDeclaredField("buffer")
            bufferField.isAccessible = true
            // JsonReader keeps its read-ahead characters in a private field named buffer.
            // Reflection is the only way this code gets the retry text, and a null result leads to
            // the fixed error JSON.
            buffer = bufferField.get(jsonReader) as? CharArray
        }finally {
            value.close()
        }
        val errDataStr = "{\"errorCode\": -2,\"msg\": \"json解析错误\"}"
        try {
            buffer ?: return adapter.read(gson.newJsonReader(StringReader(errDataStr)))
            // Text after the last '}' is dropped; if no '}' is found, or it is at index 0, the
            // whole array is used.
            val lastIndex = buffer.lastIndexOf('}')
            val errorCauseStr = (if(lastIndex > 0) buffer.sliceArray(0..lastIndex) else buffer).run {
                String(this)
            }
            Log.e(this.javaClass.simpleName, "json解析错误，移除data字段重试$errorCauseStr")
            // Example: {"code":1,"data":[x],"msg":"ok"} becomes {"code":1, plus "msg" plus :"ok"},
            // that is {"code":1,"msg":"ok"}. If "msg" does not follow "data", the index throws and
            // the catch below returns the fixed error.
            val result = errorCauseStr.split("\"data\"")
            result.takeIf { it.size >= 2 }?.let {
                //移除掉data字段解析
                val parseErrStr = it[0] + "\"msg\"" + it[1].split("\"msg\"")[1]
                //返回修正的数据
                return adapter.read(gson.newJsonReader(StringReader(parseErrStr)))
            }
            //最终还是出错，返回对应错误
            return adapter.read(gson.newJsonReader(StringReader(errDataStr)))
        }catch (e:Exception) {
            e.printStackTrace()
            return adapter.read(gson.newJsonReader(StringReader(errDataStr)))
        }finally {
            value.close()
        }
    }
}
