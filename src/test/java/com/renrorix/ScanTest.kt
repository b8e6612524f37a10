/*
 * Drives the app's QR check-in through Robolectric, handing the scanner fragment a decoded result
 * in place of a camera frame. clickScan taps the scan control and idles, scan also asserts the
 * scanner opened before feeding it a code, and checkInSheet finds the check-in sheet once its view
 * exists, which tests poll for with waitUntil. Most tests start from loggedInWithCamera, so the
 * queue manager opens with the camera already granted; the last test withholds it to follow the
 * permission prompts. Assertions read the toast, the current screen and the entry the test server
 * holds.
 */
package com.renrorix

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.renrorix.common.AppPermissionUtils
import com.renrorix.database.AppDatabase
import com.renrorix.views.GuestCheckInFragment
import com.renrorix.views.MainActivity
import com.renrorix.views.QueueManagerFragment
import com.renrorix.views.ScanQRFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.core.CameraWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ScanTest : AppTestBase() {

    private fun MainActivity.clickScan() {
        screen().requireView().findViewById<TextView>(R.id.scan).performClick()
        idle()
    }

    /** Opens the scanner from the queue manager and hands it a code, as the camera would. */
    private fun MainActivity.scan(code: String) {
        clickScan()
        // Checked before the cast below, so a tap that did not reach the scanner fails on the
        // destination instead of with a ClassCastException; the last test shows a tap without the
        // camera permission staying on the queue manager.
        assertEquals(R.id.scanQRFragment, destination())
        (screen() as ScanQRFragment).handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
    }

    /**
     * Takes the first GuestCheckInFragment among the nav host's children that has a view; null
     * until the sheet is shown.
     */
    private fun MainActivity.checkInSheet(): GuestCheckInFragment? =
        navHost().childFragmentManager.fragments.filterIsInstance<GuestCheckInFragment>().firstOrNull { it.view != null }

    /**
     * The session and the camera grant are in place before launch(), so a scan tap goes straight
     * to the scanner.
     */
    private fun loggedInWithCamera(): MainActivity {
        loginStored()
        shadowOf(QueueManagerApplication.instance).grantPermissions(Manifest.permission.CAMERA)
        return launch()
    }

    @Test
    fun waitingGuestAnswersTheQuestionsAndChecksInThenChecksOut() {
        val activity = loggedInWithCamera()
        activity.scan("rsv-1001-b")
        waitUntil { activity.checkInSheet() != null }
        var sheet = activity.checkInSheet()!!.requireView()
        assertEquals(activity.getString(R.string.check_in), sheet.findViewById<TextView>(R.id.check_status).text)

        // Submitting before every question is answered is refused.
        sheet.findViewById<TextView>(R.id.entry_button).performClick()
        // Checked without waiting: the click refuses at once while questions are unanswered.
        assertEquals("All questions are mandatory", latestToast())
        val questions = sheet.findViewById<RecyclerView>(R.id.question_list)
        waitUntil { questions.childCount == 3 }
        repeat(3) { row ->
            val answers = questions.getChildAt(row).findViewById<RecyclerView>(R.id.rv_answer)
            waitUntil { answers.childCount == 2 }
            answers.tap("Yes")
            idle()
        }
        sheet.findViewById<RecyclerView>(R.id.guest_list).tap("5")
        sheet.findViewById<TextView>(R.id.entry_button).performClick()

        waitUntil { latestToast() == "5 guests entered store" }
        waitUntil { activity.screen() is QueueManagerFragment }
        val entry = server.entry("rsv-1001-b")
        // Check-in leaves the server entry at status 3, with pax 5 from the guest list and the
        // answers in question order.
        assertEquals(3, entry["status"])
        assertEquals(5, entry["pax"])
        assertEquals(listOf("Yes", "Yes", "Yes"), (entry["questions"] as List<*>).map { (it as Map<*, *>)["answer"] })

        // Scanned again at status 3, the sheet opens for check-out, needs no answers and sets
        // status 5; a third scan is then refused as expired.
        activity.scan("rsv-1001-b")
        waitUntil { activity.checkInSheet() != null }
        sheet = activity.checkInSheet()!!.requireView()
        assertEquals(activity.getString(R.string.check_out), sheet.findViewById<TextView>(R.id.check_status).text)
        sheet.findViewById<TextView>(R.id.entry_button).performClick()
        waitUntil { latestToast() == "5 guests left store" }
        assertEquals(5, server.entry("rsv-1001-b")["status"])

        waitUntil { activity.screen() is QueueManagerFragment }
        activity.scan("rsv-1001-b")
        waitUntil { latestToast() == activity.getString(R.string.expired_qr_code) }
    }

    @Test
    fun questionsThatDidNotLoadRefuseTheCheckIn() {
        val activity = loggedInWithCamera()
        // Empties every local database table and blocks until done, so the sheet opens against the
        // emptied state.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(activity).clearAllTables() }
        activity.scan("rsv-1001-b")
        waitUntil { activity.checkInSheet() != null }
        idle()
        activity.checkInSheet()!!.requireView().findViewById<TextView>(R.id.entry_button).performClick()
        assertEquals("All questions are mandatory", latestToast())
        // The wait gives any request from the click time to arrive, so a status still at 2 shows
        // that no check-in happened.
        Thread.sleep(300)
        idle()
        assertEquals(2, server.entry("rsv-1001-b")["status"])
    }

    @Test
    fun answeredGuestChecksInWithoutQuestionsAlsoAfterTheActivityIsRecreated() {
        loggedInWithCamera().scan("rsv-1001-c")
        waitUntil { controller.get().checkInSheet() != null }
        // The sheet is rebuilt with the same guest.
        val activity = controller.recreate().get()
        waitUntil { activity.checkInSheet() != null }
        val sheet = activity.checkInSheet()!!.requireView()
        assertEquals("Mei Tan", sheet.findViewById<TextView>(R.id.guest_name).text)
        sheet.findViewById<TextView>(R.id.entry_button).performClick()
        waitUntil { latestToast() == "3 guests entered store" }
        // The 3 in the toast is the party size; status 3 on the server is the checked-in state, as
        // in the first test.
        assertEquals(3, server.entry("rsv-1001-c")["status"])
    }

    @Test
    fun codesOfAnotherGroupOrUnknownAreRefused() {
        val activity = loggedInWithCamera()
        activity.scan("rsv-2002-a")
        waitUntil { latestToast() == activity.getString(R.string.invallid_qr_code) }
        waitUntil { activity.screen() is QueueManagerFragment }
        // The server holds this entry, and its status 1 is unchanged after the refusal.
        assertEquals(1, server.entry("rsv-2002-a")["status"])

        activity.scan("no-such-entry")
        waitUntil { latestToast() == activity.getString(R.string.invallid_qr_code) && activity.screen() is QueueManagerFragment }
    }

    @Test
    fun cameraIsReleasedWhilePausedAndOpenedAgainOnResume() {
        val activity = loggedInWithCamera()
        activity.clickScan()
        val scanner = (activity.screen() as ScanQRFragment).requireView().findViewById<FrameLayout>(R.id.content_frame).getChildAt(0)
        // The scanner view keeps its camera in the private field mCameraWrapper, read by
        // reflection; camera() is null until one is opened.
        val wrapper = BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper").apply { isAccessible = true }
        fun camera() = (wrapper.get(scanner) as CameraWrapper?)?.mCamera
        waitUntil { camera() != null }
        val opened = camera()!!

        controller.pause()
        idle()
        // Pause releases the first camera; after resume camera() returns a held camera that is not
        // released.
        assertTrue(shadowOf(opened).isReleased)
        controller.resume()
        waitUntil { camera() != null }
        assertFalse(shadowOf(camera()).isReleased)
    }

    @Test
    fun cameraDeniedForGoodOffersTheSettingsScreen() {
        loginStored()
        val activity = launch()
        // Checking without asking reports, each time, that the permission is still to be asked.
        val checks = mutableListOf<Int>()
        repeat(2) { AppPermissionUtils.checkPermission(activity.screen(), false, Manifest.permission.CAMERA) { checks += it } }
        assertEquals(listOf(AppPermissionUtils.PERMISSION_ASK, AppPermissionUtils.PERMISSION_ASK), checks)
        // A null lastRequestedPermission shows that these checks requested nothing.
        assertNull(shadowOf(activity).lastRequestedPermission)

        // The first tap asks for the permission.
        activity.clickScan()
        assertEquals(R.id.queueManagerFragment, activity.destination())
        // Only the camera is requested, and Robolectric records the request as an activity started
        // for result.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivityForResult.intent.action)

        // Denied without a rationale to show: the second tap offers the settings screen.
        activity.clickScan()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.enable_camera_permission),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Accepting opens the app-details settings, addressed by a package: URI, while the app
        // stays on the queue manager.
        val intent: Intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:com.renrorix", intent.data.toString())
        assertEquals(R.id.queueManagerFragment, activity.destination())
    }
}
