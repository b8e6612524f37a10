/*
 * Callback contract for reporting an updated guest count.
 */
package com.renrorix.views

interface SelfOrderUpdater {
    fun onPaxUpdate(guestCount:Int)
}
