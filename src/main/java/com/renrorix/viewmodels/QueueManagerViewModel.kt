/*
 * Presents guest queue data for reservations and walk-ins and passes network and database actions
 * through to EntryRepository, LoginRepository and UserConfigRepository. Two flows pair the latest
 * filter text from entriesFilterChannel with an entry-count flow. Each time either one emits, the
 * flow re-reads the entries for its entry type with that filter. It then returns a pair of summary
 * counts and a display list. For reservations with no filter text, the list is grouped under
 * time-slot headers. Neither flow emits until some text has been sent to the channel, because
 * combine waits for a first value from both sides.
 */
package com.renrorix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrorix.R
import com.renrorix.database.data.EntryCount
import com.renrorix.database.data.QuestionList
import com.renrorix.database.data.QueueManager
import com.renrorix.database.entities.Entry
import com.renrorix.database.entities.UserConfig
import com.renrorix.network.retrofit.request.AddWalkInsRequest
import com.renrorix.network.retrofit.request.FetchUserRequest
import com.renrorix.network.retrofit.request.QrRequest
import com.renrorix.network.retrofit.request.UpdateStatus
import com.renrorix.network.retrofit.response.QRResponse
import com.renrorix.repositories.EntryRepository
import com.renrorix.repositories.LoginRepository
import com.renrorix.repositories.UserConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class QueueManagerViewModel : ViewModel() {

    /**
     * Conflated, so only the most recent filter text is kept, and both entry flows read it.
     * Sending an empty string is what makes the unfiltered lists appear.
     */
    val entriesFilterChannel = ConflatedBroadcastChannel<String>()

    suspend fun fetchEntries(): Boolean {
        return EntryRepository.fetchEntries()
    }

    suspend fun sendNotificationToGuest(entryId: String): Boolean {
        return EntryRepository.sendNotificationToGuest(entryId)
    }

    suspend fun addWalkIns(addWalkInsRequest: AddWalkInsRequest): Boolean{
        return EntryRepository.confirmWalkIns(addWalkInsRequest)
    }

    suspend fun fetchUser(fetchUserRequest: FetchUserRequest): String {
        return EntryRepository.getUserName(fetchUserRequest)
    }

    /**
     * Each access builds a new flow. The count flow only acts as a trigger: its value (entries) is
     * ignored and the entries are fetched again with the query. Because of flowOn, the repository
     * calls and list building run on Dispatchers.IO.
     */
    val reservationEntries: Flow<Pair<QueueManager.EntryCounts, List<QueueManager>>> get() {
        return entriesFilterChannel.asFlow()
            .combine(
                EntryRepository.getEntryCountFlowByEntryType(Entry.ENTRY_TYPE_RESERVATION,"")) { query, entries ->
                val newEntries = EntryRepository.getEntriesByEntryType(Entry.ENTRY_TYPE_RESERVATION, query)
                populateQueueManagerListForReservations(
                    newEntries,
                    query
                )
            }.flowOn(Dispatchers.IO)
    }

    val walkInEntries: Flow<Pair<QueueManager.EntryCounts, List<QueueManager>>> get() {
        return entriesFilterChannel.asFlow()
            .combine(
                EntryRepository.getEntryCountFlowByEntryType(Entry.ENTRY_TYPE_WALK_IN,"")) { query, entries ->

                val newEntries = EntryRepository.getEntriesByEntryType(Entry.ENTRY_TYPE_WALK_IN, query)
                populateQueueManagerListForWalkIns(newEntries)
            }.flowOn(Dispatchers.IO)
    }

    suspend fun populateQueueManagerListForReservations(
        entryProjections: List<QueueManager.EntryProjection>?
        , queryText: String): Pair<QueueManager.EntryCounts, List<QueueManager>> {

        val queueManagerList = mutableListOf<QueueManager>()


        entryProjections?.let {
            val filteredEntries = it.filter { item ->
                item.status in Entry.statusList
            }
            // Slots are sorted by start time so the linked map, and so the headers in the output,
            // follow time order.
            val slots = UserConfigRepository.getSlotList()?.slots?.sortedBy { slot ->
                slot.millisSinceTodayForStart
            }
            // Without a search query, entries are grouped under the slot their registration time falls in
            if (queryText.isBlank() && slots != null) {
                val groupedEntries = linkedMapOf<UserConfig.Slot, MutableList<QueueManager.EntryProjection>>()
                slots.forEach { slot ->
                    groupedEntries[slot] = mutableListOf()
                    // Both slot bounds are inclusive. An entry registered at a time that ends one
                    // slot and starts the next is added to both slots. For example, with slots
                    // 0–3600000 and 3600000–7200000, an entry at 3600000 goes into each.
                    filteredEntries.forEach { filteredEntry ->
                        if (slot.millisSinceTodayForStart <= filteredEntry.millisSinceTodayForRegistrationDate &&
                            slot.millisSinceTodayForEnd >= filteredEntry.millisSinceTodayForRegistrationDate
                        ) {
                            groupedEntries[slot]?.add(filteredEntry)
                        }
                    }
                }
                // A slot with no entries gets no header. Otherwise a QueueTime header is added
                // first, carrying the slot's queueTime and the summed pax, and then that slot's
                // entries. Entries with pax 2 and 3 give a header of 5.
                groupedEntries.forEach { groupedEntry ->
                    if (groupedEntry.value.isNotEmpty()) {
                        val slotName = groupedEntry.key.queueTime
                        val slotPax = groupedEntry.value.sumBy { slotEntryProjection ->
                            slotEntryProjection.pax
                        }
                        queueManagerList.add(QueueManager.QueueTime(slotName, slotPax))
                        queueManagerList.addAll(groupedEntry.value)
                    }
                }

                val groupedEntriesEntryList = mutableListOf<QueueManager.EntryProjection>()
                groupedEntries.values.forEach { granularEntries ->
                    groupedEntriesEntryList.addAll(granularEntries)
                }
                // subtract returns a set of the filtered entries that fell in no slot, matched by
                // EntryProjection equality. These are listed last under an "Others" header with
                // their own pax total.
                val entriesWithNoSlot = filteredEntries.subtract(groupedEntriesEntryList)
                if (entriesWithNoSlot.isNotEmpty()) {
                    val slotPax = entriesWithNoSlot.sumBy { slotEntryProjection ->
                        slotEntryProjection.pax
                    }
                    queueManagerList.add(QueueManager.QueueTime("Others", slotPax))
                    queueManagerList.addAll(entriesWithNoSlot)
                }

            } else {
                // With filter text, or when no slot list is configured, the result is a flat list
                // of the status-filtered entries with no headers.
                queueManagerList.addAll(filteredEntries)
            }
        }


        // Counts are built from EntryRepository.getEntries() rather than from the filtered
        // projections, so the filter text does not change them.
        return  Pair(
            buildEntryCounts(
                EntryRepository.getEntries(),
            ) , queueManagerList
        )
    }

    suspend fun populateQueueManagerListForWalkIns(
        entryProjections: List<QueueManager.EntryProjection>?): Pair<QueueManager.EntryCounts, List<QueueManager>> {

        val queueManagerList = mutableListOf<QueueManager>()

        // A null projection list gives an empty display list, but counts are still computed.
        entryProjections?.let {
            queueManagerList.addAll(it.filter { item ->
                item.status in Entry.statusList
            })
        }

        return Pair(
            buildEntryCounts(
                EntryRepository.getEntries(),
            ), queueManagerList
        )
    }


    suspend fun getQuestionList(): QuestionList? {
        return UserConfigRepository.getQuestionList()
    }

    /**
     * Sums pax rather than counting entries, and null entries give zeros. The counts come in a
     * fixed order: inside, total check-ins, total check-outs. The total check-ins figure adds
     * checked-in and checked-out pax. For example, 4 pax checked in and 6 checked out give 4, 10
     * and 6.
     */
    private fun buildEntryCounts(
        entries: List<QueueManager.EntryProjection>?,
    ): QueueManager.EntryCounts {

        var checkedInCount = 0
        entries?.filter { entryProjection ->
            entryProjection.isCheckedIn
        }?.let {  checkedInEntries ->
            checkedInCount = checkedInEntries.sumBy { checkedInEntry ->
                checkedInEntry.pax
            }
        }

        var checkedOutCount = 0
        entries?.filter { entryProjection ->
            entryProjection.isCheckedOut
        }?.let {  checkedOutEntries ->
            checkedOutCount = checkedOutEntries.sumBy { checkedOutEntry ->
                checkedOutEntry.pax
            }
        }

        var totalCheckedInAndOut = checkedInCount + checkedOutCount

        val countList = mutableListOf<EntryCount>()

        countList.add(
            EntryCount(
                R.string.label_inside_malls,
                R.color.green_malachite,
                checkedInCount
            )
        )
        countList.add(
            EntryCount(
                R.string.label_total_check_ins,
                R.color.black,
                totalCheckedInAndOut
            )
        )
        countList.add(
            EntryCount(
                R.string.label_total_check_outs,
                R.color.red_alizarin,
                checkedOutCount
            )
        )

        return QueueManager.EntryCounts(countList)
    }



    suspend fun logout(): Boolean {
        return LoginRepository.executeLogout()
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
     * QRResponse reaches the caller only through the repository's lambda, on whatever thread the
     * repository uses.
     */
    fun checkStatus(qrRequest: QrRequest, callback: (QRResponse) -> Unit){
        viewModelScope.launch {
            EntryRepository.checkEntryStatus(qrRequest) {
                callback(it)
            }
        }
    }

    suspend fun updateStatus(updateStatus: UpdateStatus): Boolean {
        return  EntryRepository.updateEntryStatus(updateStatus)
    }
}
