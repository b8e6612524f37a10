/*
 * Pairs a count with a mutable selection flag that starts false.
 */
package com.renrorix.database.data

class PaxEntity(val count: Int, var selected: Boolean = false)
