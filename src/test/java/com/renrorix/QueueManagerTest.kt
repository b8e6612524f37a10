/*
 * Drives the queue manager screen under Robolectric against the test queue server from
 * AppTestBase, after logging in through the repository. The tests cover the tabs, how each list
 * renders and filters, the bell action and its failure toast, the refetch on push messages, and
 * logout. Fetches run off the main thread, so most checks poll the rendered texts with waitUntil.
 * The expected names, slot labels and counts reflect the entries the server starts with.
 */
package com.renrorix

import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.renrorix.common.MessagingService
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.request.AddWalkInsRequest
import com.renrorix.repositories.EntryRepository
import com.renrorix.repositories.LoginRepository
import com.renrorix.repositories.UserConfigRepository
import com.renrorix.views.QueueManagerFragment
import com.renrorix.views.ReservationsFragment
import com.renrorix.views.WalkInsFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class QueueManagerTest : AppTestBase() {

    /**
     * Keeps only the all-digit texts of the count strip under rv_entry_counts, in layout order, so
     * the labels drop out and only the numbers remain.
     */
    private fun Fragment.counts() =
        texts(requireView().findViewById<RecyclerView>(R.id.rv_entry_counts)).filter { it.all(Char::isDigit) }

    /**
     * Narrows the list's texts to a known set, so other text in the rows does not upset order
     * comparisons; repeated texts stay repeated.
     */
    private fun rows(list: RecyclerView, wanted: Set<String>) = texts(list).filter { it in wanted }

    @Test
    fun opensWithBothTabsAndFetchesTheEntries() {
        loginStored()
        val activity = launch()

        val tabs = activity.screen().requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Reservations", "Walk-ins"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Three entries in the database show that the fetch started in onViewCreated has finished
        // before the pages are opened.
        waitUntil { runBlocking { EntryRepository.getEntries() }!!.size == 3 }
        val lists = listOf(activity.page(0), activity.page(1))
        assertTrue(lists[0] is ReservationsFragment)
        assertTrue(lists[1] is WalkInsFragment)

        // Away and back, the lists show again and nothing collects beyond the views they had.
        activity.navHost().navController.navigate(R.id.action_queueManagerFragment_to_addNewWalkinFragment)
        idle()
        activity.onBackPressed()
        waitUntil { activity.screen() is QueueManagerFragment && activity.screen().view != null }
        waitUntil { texts(activity.page(0).entries()).contains("Asha Rao") }
        // After the round trip, each list fragment's lifecycleScope job must have no live
        // children, so no collector from the earlier view is still running.
        lists.forEach { assertTrue(it.lifecycleScope.coroutineContext[Job]!!.children.none()) }
    }

    @Test
    fun reservationsAreGroupedUnderSlotsWithCountsAndSearch() {
        loginStored()
        val activity = launch()
        val reservations = activity.page(0)
        val wanted = setOf("Lunch, 11:00 - 15:00", "6 guests", "Asha Rao", "Daniel Moreau",
            "Dinner, 18:00 - 22:00", "3 guests", "Mei Tan")

        waitUntil { rows(reservations.entries(), wanted).size == wanted.size }
        assertEquals(wanted.toList(), rows(reservations.entries(), wanted))
        // Three counts, all zero, so none of the seeded reservations is counted as inside, checked
        // in or checked out.
        assertEquals(listOf("0", "0", "0"), reservations.counts())

        // The query is set without submitting, so the list must react to text changes alone. The
        // result keeps only Asha Rao's row: the slot headers drop out too, since a search lists
        // matches flat.
        reservations.requireView().findViewById<SearchView>(R.id.queue_search).setQuery("987654", false)
        waitUntil { rows(reservations.entries(), wanted) == listOf("Asha Rao") }
    }

    @Test
    fun walkInsListFlatWithSearchAndAddButton() {
        loginStored()
        // The two walk-ins are added before launch, so the walk-ins tab has rows when it first
        // appears.
        runBlocking {
            listOf(9000000001L to "Nora Quinn", 9000000002L to "Omar Farid").forEach { (phone, name) ->
                EntryRepository.confirmWalkIns(AddWalkInsRequest().apply {
                    cgId = GROUP; guestphoneno = phone; guestname = name; pax = 2; eType = 2; status = 2; src = 2
                })
            }
        }
        val activity = launch()
        val walkIns = activity.page(1)
        val wanted = setOf("1", "Nora Quinn", "2", "Omar Farid")

        waitUntil { rows(walkIns.entries(), wanted).size == 4 }
        // Each walk-in row shows a position number before the name, 1 and 2 in the order added,
        // which is why the digits are in the wanted set.
        assertEquals(listOf("1", "Nora Quinn", "2", "Omar Farid"), rows(walkIns.entries(), wanted))
        walkIns.requireView().findViewById<SearchView>(R.id.queue_search).setQuery("Omar", false)
        waitUntil { rows(walkIns.entries(), wanted) == listOf("2", "Omar Farid") }

        walkIns.requireView().findViewById<View>(R.id.add_new_walk_in).performClick()
        idle()
        assertEquals(R.id.addNewWalkinFragment, activity.destination())
    }

    @Test
    fun bellNotifiesTheGuestAndTheListFollows() {
        loginStored()
        val activity = launch()
        val list = activity.page(0).entries()
        waitUntil { texts(list).contains("Asha Rao") }
        val row = list.row("Asha Rao")
        // createdFromResId tells which drawable the bell shows: black before the guest is
        // notified, green once the server records notifiedStatus 1.
        assertEquals(R.drawable.ic_bell_black, shadowOf(row.findViewById<ImageView>(R.id.iv_bell).drawable).createdFromResId)

        row.findViewById<View>(R.id.bell).performClick()
        waitUntil { latestToast() == activity.getString(R.string.label_guest_notified_successfully) }
        // Reading the server's stored entry proves the request reached it, not just that the toast
        // appeared.
        assertEquals(1, server.entry("rsv-1001-a")["notifiedStatus"])
        waitUntil {
            shadowOf(list.row("Asha Rao").findViewById<ImageView>(R.id.iv_bell).drawable).createdFromResId == R.drawable.ic_bell_green
        }
    }

    @Test
    fun bellFailureShowsAnErrorToast() {
        loginStored()
        val activity = launch()
        val list = activity.page(0).entries()
        waitUntil { texts(list).contains("Asha Rao") }
        // With the server stopped, the notify request fails. That must show the generic error
        // toast; a crash would be caught by AppTestBase's handler and fail the test.
        server.stop()
        list.row("Asha Rao").findViewById<View>(R.id.bell).performClick()
        waitUntil { latestToast() == activity.getString(R.string.something_went_wrong) }
    }

    @Test
    fun pushMessageRefetchesTheEntriesOnlyWhenLoggedInWithData() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // A data message before login must not fetch, and neither must an empty message after
        // login.
        service.onMessageReceived(RemoteMessage(mapOf("entry" to "changed")))
        loginStored()
        service.onMessageReceived(RemoteMessage(emptyMap()))
        // A fixed pause gives any fetch that was wrongly started time to land before the database
        // is checked for emptiness.
        Thread.sleep(300)
        assertTrue(runBlocking { EntryRepository.getEntries() }!!.isEmpty())

        service.onMessageReceived(RemoteMessage(mapOf("entry" to "changed")))
        waitUntil { runBlocking { EntryRepository.getEntries() }!!.size == 3 }
    }

    @Test
    fun logoutRemovesTheTokenEndsTheSessionAndClearsTheDatabase() {
        loginStored()
        val activity = launch()
        // Waits for both the push token on the server and the first fetch, so that logout has
        // something to undo.
        waitUntil { server.tokens(GROUP).isNotEmpty() && runBlocking { EntryRepository.getEntries() }!!.isNotEmpty() }

        activity.screen().requireView().findViewById<TextView>(R.id.logout).performClick()
        waitUntil { activity.destination() == R.id.loginFragment }
        assertTrue(server.tokens(GROUP).isEmpty())
        assertFalse(server.hasSession())
        assertNull(SessionManager.sessionId)
        assertNull(SessionManager.fcmToken)
        assertTrue(runBlocking { EntryRepository.getEntries() }!!.isEmpty())
        // Logout empties the stored question list as well as the entries.
        assertTrue(runBlocking { UserConfigRepository.getQuestionList() }.questions.isEmpty())
    }

    @Test
    fun logoutReportsTheServersAnswer() {
        loginStored()
        // executeLogout reports the server's answer: true while a session exists, and false once
        // it has already ended.
        assertTrue(runBlocking { LoginRepository.executeLogout() })
        assertFalse(server.hasSession())
        assertFalse(runBlocking { LoginRepository.executeLogout() })
    }
}
