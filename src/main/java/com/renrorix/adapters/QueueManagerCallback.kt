/*
 * Receives user actions forwarded from QueueManagerAdapter's search and entry rows.
 */
package com.renrorix.adapters

interface QueueManagerCallback {
    fun onCheckoutClicked(entryId: String)
    fun onNotifyClicked(entryId: String)
    fun onQueryChanged(queryText: String)
}
