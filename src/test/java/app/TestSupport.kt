package app

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.ApiClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until cond holds; OkHttp answers arrive from other threads. */
fun idleUntil(cond: () -> Boolean): Boolean {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return true
        Thread.sleep(10)
    }
    return false
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun newActivity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

/** A MockWebServer on this machine that ApiClient talks to, for the length of each test. */
class ServerRule : ExternalResource() {
    lateinit var server: MockWebServer

    override fun before() {
        server = MockWebServer().also { it.start() }
        ApiClient.baseUrl = server.url("/").toString()
    }

    override fun after() = server.shutdown()
}

fun latestDialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

fun clickInDialog(id: Int) {
    dialogView(id).performClick()
    idle()
}
