/*
 * Robolectric tests for TopupDialog. Which parts it shows depends on UserSession's user and
 * Member.task, both reset after each test. Its topup button posts to the pay-channel endpoint and
 * acts on nativePay. With 1, the dialog closes and routes to /wallet/topup, carrying the source
 * passed to show. With 0, it only logs a native_pay_unavailable StatsTracker event. logged()
 * searches Robolectric's captured log for a tag and some text.
 */
package com.gallarex.say.common.dialog

import android.view.View
import android.widget.TextView
import app.dialogView
import app.idle
import app.idleUntil
import app.latestDialogShowing
import app.newActivity
import app.ServerRule
import app.user.UserInfo
import app.user.UserSession
import com.gallarex.say.common.net.entity.TaskBean
import com.gallarex.say.common.net.entity.UserBaseInfoResponse
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import res.R
import user.Member

@RunWith(RobolectricTestRunner::class)
class TopupDialogTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server
    private val activity by lazy { newActivity() }

    @After
    fun tearDown() {
        UserSession.instance.user = UserInfo()
        // Both are global state, so without this reset the values set here would reach later
        // tests.
        Member.task = TaskBean()
    }

    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg.contains(text) }

    @Test
    fun vipWithDoneTaskSeesNoTaskAndNativePayOpensTopup() {
        UserSession.instance.user = UserInfo(vip = true)
        // A VIP with the task completed sees neither the task entry nor the first-topup image.
        Member.task = TaskBean(completed = true)
        TopupDialog.show(activity, "chat")
        assertEquals(View.GONE, dialogView(R.id.taskTv).visibility)
        assertEquals(View.GONE, dialogView(R.id.firstTopupIv).visibility)
        // The content width is 72% of the screen width, truncated: a 320-pixel-wide display gives
        // 230.4, so 230.
        assertEquals((activity.resources.displayMetrics.widthPixels * 0.72f).toInt(), dialogView(R.id.popupContent).layoutParams.width)

        server.enqueue(MockResponse().setBody("""{"nativePay":1}"""))
        dialogView(R.id.topupBtn).performClick()
        idle()
        assertFalse(latestDialogShowing())
        assertTrue(idleUntil { logged("Router", "/wallet/topup") })
        // The "chat" passed to show travels in the route as INFO_KEY.
        assertTrue(logged("Router", "INFO_KEY=chat"))
        assertEquals("POST /rechargeMix/payChannel", server.takeRequest().let { "${it.method} ${it.path}" })
    }

    @Test
    fun otherUsersSeeTheTaskAndNoNativePayIsTracked() {
        // A user who is not a VIP, has free coins enabled and is marked first-topup still sees the
        // task entry even though the task is completed, and also sees the first-topup image.
        UserSession.instance.user = UserInfo(freeCoinEnabled = true, baseInfo = UserBaseInfoResponse(isFirstTopup = true))
        Member.task = TaskBean(completed = true)
        TopupDialog.show(activity)
        assertEquals(View.VISIBLE, dialogView(R.id.taskTv).visibility)
        assertEquals("免费赚金币", (dialogView(R.id.taskTv) as TextView).text.toString())
        assertEquals(View.VISIBLE, dialogView(R.id.firstTopupIv).visibility)

        server.enqueue(MockResponse().setBody("""{"nativePay":0}"""))
        dialogView(R.id.topupBtn).performClick()
        assertTrue(idleUntil { logged("StatsTracker", "native_pay_unavailable") })
        // With nativePay 0 nothing is routed; only the stats event is logged.
        assertFalse(logged("Router", "/wallet/topup"))

        TopupDialog.show(activity)
        // The task entry closes the dialog and logs its own click event.
        dialogView(R.id.taskTv).performClick()
        idle()
        assertFalse(latestDialogShowing())
        assertTrue(logged("StatsTracker", "topup_task_click"))
    }
}
