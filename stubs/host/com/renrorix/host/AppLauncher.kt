// The host's part of a local run (tools/start.sh): Robolectric stands in for the device. It starts
// the queue-server stand-in (stubs/queueserver), points the app at it through the app's own
// server-URL setting, launches the launcher activity and writes what the screen shows: its texts
// (printed) and a PNG screenshot (target/screens/start.png).
package com.renrorix.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.setup.RetrofitClient
import com.renrorix.stubs.QueueServer
import com.renrorix.views.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val server = QueueServer.start()
        try {
            SessionManager.setServerUrl(server.url())
            RetrofitClient.initRetrofit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The splash shows for a second before the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val root = activity.window.decorView
            println("Queue server stand-in: ${server.url()}")
            println("Screen texts:")
            printTexts(root)
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/start.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            println("  ${view.javaClass.simpleName}: ${view.text.ifEmpty { view.hint }}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
