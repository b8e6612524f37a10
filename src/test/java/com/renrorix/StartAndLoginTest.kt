/*
 * Covers start-up and login with Robolectric: the splash giving way to login, a stored session
 * opening the queue manager, and the login form with good, wrong, offline and empty input. Each
 * form test types into the screen that launch() returns and taps login. It then checks the
 * destination, toast or field errors, together with what SessionManager kept and whether the test
 * server holds a session. A successful login is traced on to the stored configuration and the push
 * token registered for the group.
 */
package com.renrorix

import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import com.renrorix.network.SessionManager
import com.renrorix.repositories.UserConfigRepository
import com.renrorix.views.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartAndLoginTest : AppTestBase() {

    @Test
    fun freshStartShowsSplashThenLogin() {
        // Built here rather than with launch(), which the other tests use and which returns past
        // the splash; 1100 ms of main-looper time is enough for the splash to move on to login.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.flashFragment, activity.destination())
        idle(Duration.ofMillis(1100))
        assertEquals(R.id.loginFragment, activity.destination())
    }

    @Test
    fun storedSessionOpensQueueManager() {
        loginStored()
        val activity = launch()
        assertEquals(R.id.queueManagerFragment, activity.destination())
    }

    @Test
    fun loginStoresSessionAndConfigAndRegistersPushToken() {
        val activity = launch()
        val view = activity.screen().requireView()
        view.findViewById<EditText>(R.id.email).setText(EMAIL)
        view.findViewById<EditText>(R.id.password).setText(PASSWORD)
        view.findViewById<TextView>(R.id.login).performClick()

        waitUntil { activity.destination() == R.id.queueManagerFragment }
        // The stored session id keeps the sid= cookie prefix.
        assertTrue(SessionManager.sessionId!!.startsWith("sid="))
        assertEquals(GROUP, SessionManager.companyGroupId)
        assertEquals("Test Bistro Group", SessionManager.companyGroupName)
        // Read back through UserConfigRepository, this shows that the configuration fetched at
        // login was stored: three questions and both slots in order.
        val questions = runBlocking { UserConfigRepository.getQuestionList() }.questions
        assertEquals(3, questions.size)
        assertEquals(listOf("Lunch", "Dinner"), runBlocking { UserConfigRepository.getSlotList() }.slots.map { it.name })
        // The password is not stored.
        assertNull(SessionManager.userDetails[SessionManager.KEY_PASSWORD])
        // The token arrives after navigation, so the test waits for it; the group must then hold
        // exactly that one token on the server.
        waitUntil { SessionManager.fcmToken != null }
        assertEquals(setOf(SessionManager.fcmToken), server.tokens(GROUP))
    }

    @Test
    fun refusedLoginShowsLoginFailAndDropsTheSession() {
        val activity = launch()
        val view = activity.screen().requireView()
        view.findViewById<EditText>(R.id.email).setText(EMAIL)
        view.findViewById<EditText>(R.id.password).setText("wrong")
        view.findViewById<TextView>(R.id.login).performClick()

        waitUntil { latestToast() == activity.getString(R.string.login_fail) }
        assertEquals(R.id.loginFragment, activity.destination())
        // A refused login leaves no session id in the app and none on the server.
        assertNull(SessionManager.sessionId)
        assertFalse(server.hasSession())

        // The typed email prefills the form when it opens again; the password is not kept.
        val again = launch().screen().requireView()
        assertEquals(EMAIL, again.findViewById<EditText>(R.id.email).text.toString())
        assertEquals("", again.findViewById<EditText>(R.id.password).text.toString())
    }

    @Test
    fun offlineLoginSendsNothing() {
        val activity = launch()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // With a null active network the app reports no connection at the click, and no session is
        // opened on the server.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val view = activity.screen().requireView()
        view.findViewById<EditText>(R.id.email).setText(EMAIL)
        view.findViewById<EditText>(R.id.password).setText(PASSWORD)
        view.findViewById<TextView>(R.id.login).performClick()
        idle()

        assertEquals(activity.getString(R.string.internet_info), latestToast())
        assertFalse(server.hasSession())
    }

    @Test
    fun emptyFieldsShowErrorsAndSendNothing() {
        // Clears any stored email so the form opens empty.
        SessionManager.userDetails[SessionManager.KEY_EMAIL] = ""
        val activity = launch()
        val view = activity.screen().requireView()
        val email = view.findViewById<EditText>(R.id.email)
        val password = view.findViewById<EditText>(R.id.password)
        // With no stored email the button starts disabled; typing the email last enables it.
        assertFalse(view.findViewById<TextView>(R.id.login).isEnabled)
        password.setText(PASSWORD)
        email.setText(EMAIL)
        assertTrue(view.findViewById<TextView>(R.id.login).isEnabled)
        // The fields are emptied only after the button is enabled, so the click reaches
        // validation, which sets an error on each field and leaves focus on the password.
        email.setText("")
        password.setText("")
        view.findViewById<TextView>(R.id.login).performClick()
        idle()

        assertEquals(activity.getString(R.string.email_empty), email.error)
        assertEquals(activity.getString(R.string.password_empty), password.error)
        assertTrue(password.hasFocus())
        assertFalse(server.hasSession())
        assertEquals(R.id.loginFragment, activity.destination())
    }
}
