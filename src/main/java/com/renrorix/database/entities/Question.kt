/*
 * Holds one question with its text, answer state and choices, keyed by JSON "_id".
 */
package com.renrorix.database.entities

import com.squareup.moshi.Json

data class Question(
    @Json(name = "_id") var id: String = ""
) {
    var description: String = ""
    var isAnswered: Boolean? = false
    var answer: String? = ""
    var options: List<String> = emptyList()
}
