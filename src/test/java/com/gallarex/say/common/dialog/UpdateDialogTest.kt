/*
 * Robolectric tests for UpdateDialog against the ServerRule server. checkUpdate and
 * showUpdateIfNeeded fetch /app/version and compare the served version with the app's through
 * VersionUtils. They show a dialog whose buttons and closing depend on isForce; when a url is
 * served, the update button downloads the file from that same server. The tests cover a forced
 * dialog, a manual check with a blank version, an ignored version, a forced download that ends in
 * an install intent, and a failed background download. tearDown clears the force-showing flag,
 * which is held on UpdateDialog itself and would otherwise reach the next test.
 */
package com.gallarex.say.common.dialog

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.R
import app.dialogView
import app.idle
import app.idleUntil
import app.latestDialogShowing
import app.newActivity
import app.ServerRule
import app.util.VersionUtils
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server
    private val activity by lazy { newActivity() }

    @After
    fun tearDown() {
        UpdateDialog.setForceShowing(false)
    }

    /**
     * Each call queues exactly one version answer, so a test that checks twice must call it twice;
     * any download answer has to be queued after it.
     */
    private fun serveVersion(version: String, isForce: Boolean, isUpdate: Boolean = true, url: String = "") =
        server.enqueue(MockResponse().setBody(
            """{"version":"$version","isForce":$isForce,"isUpdate":$isUpdate,"title":"新版本","info":"修复问题","url":"$url"}"""
        ))

    @Test
    fun forcedNewerVersionShowsDialogWithoutIgnore() {
        serveVersion("2.0.0", isForce = true)
        UpdateDialog.checkUpdate(activity)

        // The dialog appears only after the version answer arrives, so the test waits for it.
        assertTrue(idleUntil { latestDialogShowing() })
        assertEquals("/app/version", server.takeRequest().path)
        assertEquals("2.0.0版本", (dialogView(R.id.tvVersion) as TextView).text.toString())
        assertEquals("修复问题", (dialogView(R.id.tvContent) as TextView).text.toString())
        // A forced update hides the ignore button and sets the force-showing flag.
        assertEquals(View.GONE, dialogView(R.id.btnIgnore).visibility)
        assertTrue(UpdateDialog.isForceShowing())

        dialogView(R.id.btnHelp).performClick()
        // The help button logs a StatsTracker event.
        assertTrue(ShadowLog.getLogsForTag("StatsTracker").any { it.msg.contains("更新弹窗来的") })

        // back does not close it; cancel closes it and exits the activities
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(latestDialogShowing())
        dialogView(R.id.btnCancel).performClick()
        idle()
        assertFalse(latestDialogShowing())
        // Cancelling a forced update finishes the activity, not just the dialog.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun manualCheckWithoutVersionToastsLatestAndGoesOn() {
        // A version of a single space counts as no version. The manual check (isResult = true)
        // shows a toast and still calls onNext, and no dialog is ever created.
        server.enqueue(MockResponse().setBody("""{"version":" "}"""))
        var next = false
        UpdateDialog.checkUpdate(activity, isResult = true, onNext = { next = true })

        assertTrue(idleUntil { next })
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun ignoredVersionIsNotOfferedAgain() {
        serveVersion("1.2.0", isForce = false)
        var next = 0
        UpdateDialog.checkUpdate(activity, onNext = { next++ })
        assertTrue(idleUntil { latestDialogShowing() })

        dialogView(R.id.btnIgnore).performClick()
        idle()
        assertFalse(latestDialogShowing())
        // Ignore closes the dialog and calls onNext exactly once.
        assertEquals(1, next)

        serveVersion("1.2.0", isForce = false)
        // The same 1.2.0 is served again and fetched, as the request count of 2 shows, yet only
        // the first dialog was ever shown, so an ignored version is not offered again.
        UpdateDialog.showUpdateIfNeeded(activity)
        assertTrue(idleUntil { server.requestCount == 2 })
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun updateDownloadsWithProgressThenInstalls() {
        // 50,000 bytes of a repeating byte pattern, so the saved file can be compared byte for
        // byte.
        val apk = ByteArray(50_000) { it.toByte() }
        serveVersion("2.0.0", isForce = true, url = server.url("/app.apk").toString())
        server.enqueue(MockResponse().setBody(Buffer().write(apk)))
        UpdateDialog.checkUpdate(activity)
        assertTrue(idleUntil { latestDialogShowing() })

        dialogView(R.id.btnUpdate).performClick()
        // On a forced update, the buttons give way to the progress row while the download runs.
        assertEquals(View.GONE, dialogView(R.id.llButtons).visibility)
        assertEquals(View.VISIBLE, dialogView(R.id.llProgress).visibility)

        val started = { shadowOf(activity).peekNextStartedActivity() }
        assertTrue(idleUntil { started() != null })
        // When the install starts, the bar reads 100 and the text reads the download-finished
        // message.
        assertEquals(100, (dialogView(R.id.progressBar) as ProgressBar).progress)
        assertEquals("下载完成，正在安装...", (dialogView(R.id.tvProgress) as TextView).text.toString())
        val intent = started()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The file is saved in cacheDir under a name built from the served version:
        // update_2.0.0.apk.
        assertArrayEquals(apk, File(activity.cacheDir, "update_2.0.0.apk").readBytes())
    }

    @Test
    fun optionalUpdateDownloadsInBackgroundAndSurvivesAFailedDownload() {
        // 1.0.1 is newer than the app's 1.0.0 but not forced. Update therefore shows a toast,
        // closes the dialog, and downloads in the background; the 404 must end with no install
        // intent started.
        serveVersion("1.0.1", isForce = false, url = server.url("/app.apk").toString())
        server.enqueue(MockResponse().setResponseCode(404))
        UpdateDialog.showUpdateIfNeeded(activity)
        assertTrue(idleUntil { latestDialogShowing() })

        dialogView(R.id.btnUpdate).performClick()
        idle()
        assertEquals("后台下载中...", ShadowToast.getTextOfLatestToast())
        assertFalse(latestDialogShowing())
        assertTrue(idleUntil { server.requestCount == 2 })
        idle()
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    /**
     * The comparison is against the app's 1.0.0. 1.0.10 is newer, so parts are compared as numbers
     * (10 > 0), not as text. 1.1 is newer despite having fewer parts. 1.0 is not treated as newer
     * than 1.0.0.
     */
    @Test
    fun versionsCompareNumberByNumber() {
        // the app is 1.0.0
        assertTrue(VersionUtils.isNewerVersion("1.0.10", false))
        assertTrue(VersionUtils.isNewerVersion("1.1", false))
        assertFalse(VersionUtils.isNewerVersion("1.0.0", false))
        assertFalse(VersionUtils.isNewerVersion("0.9.9", false))
        assertFalse(VersionUtils.isNewerVersion("1.0", false))
    }
}
