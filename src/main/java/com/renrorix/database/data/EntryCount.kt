/*
 * Holds a string resource id, a color and a count for display.
 */
package com.renrorix.database.data

data class EntryCount(
	val textResId: Int,
	val countColor: Int,
	val count: Int
)
