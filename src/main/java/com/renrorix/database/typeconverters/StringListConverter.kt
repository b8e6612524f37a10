/*
 * Lets Room store a list of strings in one column as a Gson JSON array and read it back.
 */
package com.renrorix.database.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {
    @TypeConverter
    fun stringToObject(value: String?): List<String> {
        // Only a null column maps to an empty list here; any other text is handed to Gson.
        if (value == null) return emptyList()
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<String>): String {
        return Gson().toJson(list)
    }
}
