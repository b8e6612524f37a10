/*
 * Checks the server-address screen, opened by a double tap on the app icon of the first screen
 * launch() shows. A preset is stored as soon as it is selected, and the last spinner item, OTHER,
 * turns the field into a typed URL. A malformed URL is refused with a toast and leaves the screen
 * and the stored address unchanged, while a valid one is stored, becomes the Retrofit base URL and
 * leads to login.
 */
package com.renrorix

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.setup.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerSelectionTest : AppTestBase() {

    @Test
    fun typedUrlIsStoredAndUsedByTheNextRequestWhileABadOneIsRefused() {
        val activity = launch()
        doubleTap(activity.screen().requireView().findViewById<ImageView>(R.id.app_icon))
        idle()
        assertEquals(R.id.serverSelectionFragment2, activity.destination())
        val view = activity.screen().requireView()
        val spinner = view.findViewById<Spinner>(R.id.preset_server_address)
        assertEquals(listOf("MAIN", "BACKUP", "DEMO", "OTHER"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        idle()
        // A preset is stored as soon as it is picked.
        assertEquals("https://reserve.queue.example", SessionManager.getServerUrl())

        // Position 3 is OTHER, the fourth of the listed items.
        spinner.setSelection(3)
        idle()
        val url = view.findViewById<EditText>(R.id.url)
        assertEquals(activity.getString(R.string.other_url), url.text.toString())
        assertEquals(activity.getString(R.string.enter_url), view.findViewById<TextView>(R.id.url_title).text)

        url.setText("not a url")
        view.findViewById<Button>(R.id.save).performClick()
        idle()
        assertEquals("Select valid url", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.serverSelectionFragment2, activity.destination())
        assertEquals("https://reserve.queue.example", SessionManager.getServerUrl())

        url.setText(server.url())
        view.findViewById<Button>(R.id.save).performClick()
        idle()
        assertEquals(R.id.loginFragment, activity.destination())
        assertEquals(server.url(), SessionManager.getServerUrl())
        // The base URL for the next request is read from the Retrofit client, which now holds the
        // typed address.
        assertEquals(server.url(), RetrofitClient.retrofit.baseUrl().toString())
    }
}
