/*
 * Lets Room store a list of Question in one column as Gson JSON text and read it back.
 */
package com.renrorix.database.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renrorix.database.entities.Question

class QuestionsConverter {
    @TypeConverter
    fun stringToObject(data: String?): List<Question> {
        // Gson writes a null list as the text null, so both a null column and that text read back
        // as an empty list.
        return if (data == "null" || data == null) {
            emptyList()
        } else {
            Gson().fromJson(data, object : TypeToken<List<Question>>() {}.type)
        }
    }

    @TypeConverter
    fun objectToString(list: List<Question>?): String {
        return Gson().toJson(list)
    }
}
