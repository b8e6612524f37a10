/*
 * Checks the view model's grouping of reservations and the JSON form of Entry without the UI. One
 * test inserts six reservations at chosen local times and statuses, then reads back the slot
 * headers, the guest total per slot and three summary counts. The other test round-trips an Entry
 * through Moshi with the Kotlin reflection adapter.
 */
package com.renrorix

import com.renrorix.database.data.EntryCount
import com.renrorix.database.data.QueueManager
import com.renrorix.database.entities.Entry
import com.renrorix.repositories.EntryRepository
import com.renrorix.viewmodels.QueueManagerViewModel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class QueueRulesTest : AppTestBase() {

    /** A server date for a local time today. */
    private fun today(time: String): String {
        // Expects "HH:mm". Seconds and milliseconds are zeroed below, so the instant falls exactly
        // on the minute.
        val (hours, minutes) = time.split(":").map { it.toInt() }
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The local time is printed as a UTC instant in the server's pattern, so code that
        // converts back to local time sees the same clock time in any zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(calendar.time)
    }

    /**
     * The phone number is 9000000000 plus pax, which gives each entry here a distinct number,
     * since the pax values all differ.
     */
    private fun entry(id: String, time: String, pax: Int, status: Int) = Entry(
        id, GROUP, null, 9000000000L + pax, "Guest $id", null, pax, Entry.ENTRY_TYPE_RESERVATION, status,
        null, null, today(time), today(time), null, null, null, 0, null, Entry.SRC_CUSTOMER, null
    )

    @Test
    fun reservationsGroupBySlotIncludingBoundsWithOthersAndCounts() = runBlocking {
        loginStored()
        EntryRepository.insertList(listOf(
            entry("a", "11:00", 2, Entry.STATUS_CONFIRMED),
            entry("b", "15:00", 1, Entry.STATUS_WAITING),
            entry("c", "16:30", 4, Entry.STATUS_CONFIRMED),
            entry("d", "19:00", 3, Entry.STATUS_CHECKED_IN),
            entry("e", "20:00", 5, Entry.STATUS_CHECKED_OUT),
            entry("f", "12:00", 6, Entry.STATUS_CANCELLED)
        ))
        val viewModel = QueueManagerViewModel()

        val (counts, list) = viewModel.populateQueueManagerListForReservations(EntryRepository.getEntriesByEntryType(1, ""), "")
        // a at 11:00 and b at 15:00 both fall in Lunch, so both bounds count, with 2+1=3 guests. d
        // at 19:00 gives Dinner 3. c at 16:30 matches no slot and goes under Others with 4. The
        // checked-out e and the cancelled f appear in no group.
        assertEquals(listOf("Lunch, 11:00 - 15:00 3", "a", "b", "Dinner, 18:00 - 22:00 3", "d", "Others 4", "c"), list.map {
            when (it) {
                is QueueManager.QueueTime -> "${it.time} ${it.guestCount}"
                is QueueManager.EntryProjection -> it.id
                else -> it.toString()
            }
        })
        // Inside is d's 3 guests. Check-ins total 8 because they count d's 3 plus the checked-out
        // e's 5. Check-outs are e's 5.
        assertEquals(listOf(
            EntryCount(R.string.label_inside_malls, R.color.green_malachite, 3),
            EntryCount(R.string.label_total_check_ins, R.color.black, 8),
            EntryCount(R.string.label_total_check_outs, R.color.red_alizarin, 5)
        ), counts.entryCounts)

        // A search lists the matches flat, without slot headers.
        val (_, found) = viewModel.populateQueueManagerListForReservations(EntryRepository.getEntriesByEntryType(1, "Guest c"), "Guest c")
        assertEquals(listOf("c"), found.map { (it as QueueManager.EntryProjection).id })
    }

    @Test
    fun entryJsonNeedsItsRequiredFieldsAndSkipsUnknownOnes() {
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Entry::class.java)
        val sample = entry("a", "11:00", 2, Entry.STATUS_CONFIRMED)
        val json = adapter.toJson(sample)
        // An unknown key holding a nested value is inserted before _id; it must be skipped and the
        // rest must still equal the sample.
        assertEquals(sample, adapter.fromJson(json.replace("{\"_id\"", "{\"extra\":{\"nested\":[1]},\"_id\"")))

        // Dropping src must fail with Moshi's missing-property message, so src has no default.
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(",\"src\":1", "")) }
        assertEquals("Required property 'src' missing at \$", missing.message)
        val nulled = assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace("\"Guest a\"", "null")) }
        // The message names the Kotlin property guestName and the JSON key guestname, so the field
        // is read under that key and rejects null.
        assertEquals("Non-null value 'guestName' was null at \$.guestname", nulled.message)
    }
}
