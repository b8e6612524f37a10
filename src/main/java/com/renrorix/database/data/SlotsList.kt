/*
 * Holds a list of UserConfig.Slot values as one immutable data object.
 */
package com.renrorix.database.data

import com.renrorix.database.entities.UserConfig

data class SlotsList(
    val slots: List<UserConfig.Slot>
)
