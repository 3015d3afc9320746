/*
 * Lets Room store List<String> fields as one JSON array string and read them back, creating a new
 * Gson instance for each conversion.
 */
package com.cysalor.practice.core.cache.database

import androidx.room.TypeConverter
import com.google.gson.Gson

class PracticeTypeConverter {

    @TypeConverter
    fun fromStringToJson(questionIds: List<String>): String {
        return Gson().toJson(questionIds)
    }

    @TypeConverter
    fun fromJsonToString(questionIds: String): List<String> {
        return Gson().fromJson(questionIds, Array<String>::class.java).toList()
    }
}
