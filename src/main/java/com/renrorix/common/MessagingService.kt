/*
 * Handles Firebase Cloud Messaging messages by refreshing entries in the background when the
 * session is logged in. A message with an empty data payload is ignored.
 */
package com.renrorix.common

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renrorix.network.SessionManager
import com.renrorix.repositories.EntryRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessagingService: FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        if (SessionManager.isLoggedIn() && data.isNotEmpty()) {
            refreshEntries(data)
        }
    }

    // Refreshes the entries in the background when a data message arrives
    private fun refreshEntries(data: Map<String, String>){
        // The fetch runs in GlobalScope, so it is bound to no lifecycle and continues after
        // onMessageReceived returns.
        GlobalScope.launch {
            EntryRepository.fetchEntries()
        }
    }
}
