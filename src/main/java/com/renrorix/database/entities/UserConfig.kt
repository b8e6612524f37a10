/*
 * Holds a company group's configuration, its time slots and its questions, with JSON "_id" mapped
 * to id. Moshi generates its adapter from the annotation.
 */
package com.renrorix.database.entities

import com.renrorix.utils.Utils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConfig(
    @Json(name = "_id")
    val id: String,
    val companyGroupName: String,
    val groupLogoUrl: String?,
    val slots: List<Slot>,
    var questions: List<Question>,
) {
    /**
     * Start and end stay as strings; the millis properties convert them through Utils on each
     * read, and queueTime joins them, for example "Lunch, 11:00 - 14:00".
     */
    data class Slot(val name: String, val start: String, val end: String) {
        val millisSinceTodayForStart: Int
            get() = Utils.getMillisSinceTodayFromTime(start)

        val millisSinceTodayForEnd: Int
            get() = Utils.getMillisSinceTodayFromTime(end)

        val queueTime: String
            get() = "$name, $start - $end"
    }
}
