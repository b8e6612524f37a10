/*
 * Lets Room keep a list of UserConfig.Slot in one column as Gson JSON text, with the same null
 * handling as the Question converter.
 */
package com.renrorix.database.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renrorix.database.entities.UserConfig

class SlotsConverter {
    @TypeConverter
    fun stringToObject(data: String?): List<UserConfig.Slot> {
        return if (data == "null"|| data==null) {
            emptyList()
        }
        else{
            // The anonymous TypeToken keeps the element type at runtime, so Gson builds Slot
            // objects rather than generic maps.
            Gson().fromJson(data, object : TypeToken<List<UserConfig.Slot>>() {}.type)
        }
    }

    @TypeConverter
    fun objectToString(list: List<UserConfig.Slot>?): String {
        return Gson().toJson(list)
    }
}
