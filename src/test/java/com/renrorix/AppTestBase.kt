package com.renrorix

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.setup.RetrofitClient
import com.renrorix.repositories.LoginRepository
import com.renrorix.stubs.QueueServer
import com.renrorix.views.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the app against the queue-server stand-in, which it reaches through its own server-URL
 * setting. The app's singletons outlive a test, so each test starts from a logged-out session
 * and an empty database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
abstract class AppTestBase {
    lateinit var server: QueueServer
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun startServer() {
        // On a device an exception that escapes a background thread ends the app.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        server = QueueServer.start()
        SessionManager.setServerUrl(server.url())
        RetrofitClient.initRetrofit()
        runBlocking { SessionManager.logoutMaster() }
        SessionManager.fcmToken = null
    }

    @After
    fun stopServer() {
        server.stop()
        synchronized(crashes) { crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) } }
    }

    /** Logs in through the app's repository, as a stored session from an earlier run. */
    fun loginStored() {
        check(runBlocking { LoginRepository.executeLogin(EMAIL, PASSWORD) })
    }

    lateinit var controller: ActivityController<MainActivity>

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(Duration.ofMillis(1100))
        return controller.get()
    }

    fun idle(duration: Duration = Duration.ofMillis(50)) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            idle()
            Thread.sleep(10)
        }
    }

    fun MainActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun MainActivity.destination() = navHost().navController.currentDestination?.id

    fun MainActivity.screen(): Fragment = navHost().childFragmentManager.fragments.last()

    /** Opens a tab of the queue manager: 0 reservations, 1 walk-ins. */
    fun MainActivity.page(index: Int): Fragment {
        screen().requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = index
        waitUntil { screen().childFragmentManager.findFragmentByTag("f$index")?.view != null }
        return screen().childFragmentManager.findFragmentByTag("f$index")!!
    }

    fun Fragment.entries(): RecyclerView = requireView().findViewById(R.id.rv_entries)

    /** The shown row that holds the text. */
    fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { texts(it).contains(text) }

    fun latestToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** The visible text views with text under a view, in layout order. */
    fun textViews(view: View): List<TextView> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else emptyList()
    }

    /** The texts of the visible views under a view, in layout order. */
    fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    /** Taps the first visible text view under this view that shows the text. */
    fun View.tap(text: String) = textViews(this).first { it.text.toString() == text }.performClick()

    fun doubleTap(view: View) {
        val start = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP,
            150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP).forEach { (at, action) ->
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, 10f, 10f, 0))
        }
    }

    companion object {
        const val EMAIL = "staff@example.com"
        const val PASSWORD = "secret123"
        const val GROUP = "cg-1001"
    }
}
