/*
 * Body pairing an id with status and pax; quests holds QuesAnswer items and defaults to empty.
 */
package com.renrorix.network.retrofit.request

import com.renrorix.database.data.QuesAnswer

data class UpdateStatus(
    val id: String,
    val status: Int,
    val pax: Int,
    var quests: List<QuesAnswer> = emptyList()
)
