/*
 * Holds one shared Gson instance for turning JSON strings into objects or lists and objects back
 * into JSON. The two toObject overloads turn any parsing exception into a printed stack trace and
 * a null result, while toList lets exceptions reach the caller. ParameterizedTypeImpl builds the
 * runtime List<T> type that toList needs, because Kotlin generics are erased.
 */
package com.mellatia.servant.utilities

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> toObject(json: String, cls: Class<T>): T? {
        return try {
            // Any exception is printed and mapped to null, so callers see malformed JSON as null.
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> toObject(json: String, type: Type): T? {
        return try {
            // Takes a Type instead of a Class so callers can describe generic targets.
            gson.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Throws(JsonSyntaxException::class)
    fun <T> toList(json: String?, cls: Class<T>?): List<T>? {
        // For toList(json, User::class.java) this builds List<User>, so Gson creates User elements
        // instead of generic maps. A null cls fails at cls!!.
        val type: Type =
            ParameterizedTypeImpl(
                List::class.java, arrayOf<Type?>(cls!!)
            )
        return gson.fromJson<List<T>>(json, type)
    }

    @JvmStatic
    fun toJson(obj: Any?): String {
        // A null object serializes to an empty string rather than the JSON literal null.
        return if (obj == null) {
            ""
        } else gson.toJson(obj) ?: ""
    }

    /**
     * Minimal ParameterizedType. The owner type is null because List is a top-level type.
     */
    private class ParameterizedTypeImpl(
        private val raw: Class<*>?,
        args: Array<Type?>?
    ) :
        ParameterizedType {
        private val args: Array<Type?>

        init {
            // A null args array is stored as an empty array, so getActualTypeArguments never
            // returns null.
            this.args = args ?: arrayOfNulls(0)
        }

        override fun getActualTypeArguments(): Array<Type?> {
            return args
        }

        override fun getRawType(): Type {
            return raw!!
        }

        override fun getOwnerType(): Type? {
            return null
        }
    }
}
