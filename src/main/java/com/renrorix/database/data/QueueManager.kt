/*
 * Models the rows of a queue list as one sealed type: two singleton bars, a time header with a
 * guest count, a counts row, and one projection per entry. DIFF_CALLBACK lets a RecyclerView diff
 * adapter decide which rows to keep and which to rebind. It first matches items by equality, then
 * compares only selected fields for each subtype. EntryProjection adds flags derived from its
 * entry type, status and notified status, using constants on Entry.
 */
package com.renrorix.database.data

import androidx.recyclerview.widget.DiffUtil
import com.renrorix.database.entities.Entry
import com.renrorix.database.entities.Question
import com.renrorix.utils.Utils

sealed class QueueManager {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QueueManager>() {
            // Data classes compare every field here, so an EntryProjection whose status changed
            // counts as a different item, while SearchBar and SwipeBar match only themselves.
            override fun areItemsTheSame(oldItem: QueueManager, newItem: QueueManager) = oldItem == newItem

            override fun areContentsTheSame(oldItem: QueueManager, newItem: QueueManager): Boolean {
                if (oldItem is EntryProjection && newItem is EntryProjection)
                    return oldItem.id == newItem.id && oldItem.status == newItem.status

                if (oldItem is QueueTime && newItem is QueueTime)
                    return oldItem.time == newItem.time

                // Entry counts are always treated as changed so they get rebound
                if (oldItem is EntryCounts && newItem is EntryCounts)
                    return false

                // Reached for the two bars and for any pair of different subtypes, all of which
                // are reported unchanged.
                return true
            }
        }
    }

    object SearchBar : QueueManager()

    object SwipeBar : QueueManager()

    data class QueueTime(val time: String, val guestCount: Int) : QueueManager()

    data class EntryCounts(val entryCounts: List<EntryCount>) : QueueManager()

    data class EntryProjection(
        val id: String,
        val companyGroupId: String,
        val restId: String?,
        val phoneNumber: Long,
        val guestName: String,
        val email: String?,
        val pax: Int,
        val entryType: Int,
        val status: Int,
        val deletedBy: Int?,
        val position: Int?,
        val registrationDate: String,
        val reservationDate: String,
        val checkInDate: String?,
        val checkOutDate: String?,
        val cancellationDate: String?,
        val notifiedStatus: Int?,
        val notifiedTime: String?,
        val src: Int,
        val questions: List<Question>?
    ) : QueueManager() {
        /**
         * Each flag compares against a constant on Entry, so an entry type that matches neither
         * constant leaves both flags false.
         */
        val isReservationEntry get() = entryType == Entry.ENTRY_TYPE_RESERVATION

        val isWalkInEntry get() = entryType == Entry.ENTRY_TYPE_WALK_IN

        val isNotified get() = notifiedStatus != null && notifiedStatus == Entry.NOTIFIED_STATUS_SENT

        val isCheckedIn get() = status == Entry.STATUS_CHECKED_IN

        val isCheckedOut get() = status == Entry.STATUS_CHECKED_OUT

        val millisSinceTodayForRegistrationDate: Int get() = Utils.getMillisSinceTodayFromDate(reservationDate)
    }
}
