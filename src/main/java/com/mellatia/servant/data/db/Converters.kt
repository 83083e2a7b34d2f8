/*
 * Room type converters that store a Calendar as epoch milliseconds and a Gson JsonElement as JSON
 * text, with each pair reversing the other.
 */
package com.mellatia.servant.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.util.Calendar

class Converters {

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar = Calendar.getInstance().apply { timeInMillis = value }

    @TypeConverter
    fun stringToJsonElement(value: String): JsonElement {
        val type = object : TypeToken<JsonElement>() {}.type
        // Builds a fresh Gson on every call.
        return Gson().fromJson(value, type)
    }

    /**
     * A null element is written as the text "null", since toString works on the nullable receiver.
     */
    @TypeConverter
    fun jsonElementToObject(value: JsonElement?) = value.toString()

}
