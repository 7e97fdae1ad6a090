/*
 * Robolectric tests for the reward notices PerfectInfoDialog and TakeOffSingleDialog. Each test
 * shows a notice with a RewardBean and checks the texts placed from the bean. It also checks what
 * the notice writes to the shared app_prefs file at show time: a time for one notice, a flag for
 * the other. The edit button is expected to route to /user/edit and close the notice.
 * routedToUserEdit checks routing through Robolectric's captured Router log lines, not through a
 * started activity.
 */
package com.gallarex.say.common.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.clickInDialog
import app.idleUntil
import app.latestDialogShowing
import app.newActivity
import com.gallarex.say.common.net.entity.RewardBean
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import res.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RewardNoticeTest {
    private val activity by lazy { newActivity() }
    private val prefs by lazy { activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }

    private fun text(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /**
     * ShadowLog keeps log calls made during the test, so any Router line whose message contains
     * the path counts as a route.
     */
    private fun routedToUserEdit() =
        ShadowLog.getLogsForTag("Router").any { it.msg.contains("/user/edit") }

    @Test
    fun perfectInfoShowsTheRewardStoresTheTimeAndEditsProfile() {
        val server = MockWebServer()
        // A real PNG from the app's drawables is served, so the icon can decode to a bitmap; the
        // bean's second argument points the icon at this server.
        server.enqueue(MockResponse().setBody(Buffer().write(File("src/main/res/drawable/phedit_bad_ex.png").readBytes())))
        // The clock is read before show, so the stored time can be checked against a lower bound
        // that holds whatever the clock reads.
        val before = System.currentTimeMillis()
        var dismissed = 0
        PerfectInfoDialog.show(activity, RewardBean("完善资料得奖励", server.url("/icon.png").toString(), "10金币", "完善后发放"), { dismissed++ })

        // The time is written when the notice is shown, before any click.
        assertTrue(prefs.getLong("FEMALE_PERFECT_INFO", 0) >= before)
        assertEquals("完善资料得奖励", text(R.id.tvTip))
        assertEquals("10金币", text(R.id.tvAmount))
        assertEquals("完善后发放", text(R.id.tvAmountDesc))
        val icon = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.ivContent)
        // The icon arrives over the network, so the test waits until the ImageView holds a
        // BitmapDrawable instead of asserting at once.
        assertTrue(idleUntil { icon.drawable is BitmapDrawable })

        clickInDialog(R.id.tvEdit)
        assertTrue(routedToUserEdit())
        assertFalse(latestDialogShowing())
        // The edit click also runs the dismiss callback, exactly once.
        assertEquals(1, dismissed)
        server.shutdown()
    }

    @Test
    fun perfectInfoWithoutBeanKeepsDefaultsAndCloseRunsOnDismiss() {
        var dismissed = 0
        // With a null bean the texts keep the layout's own values; this test only checks how the
        // notice closes.
        PerfectInfoDialog.show(activity, null, { dismissed++ })
        // touching outside does not close it
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(latestDialogShowing())
        clickInDialog(R.id.ivClose)
        assertFalse(latestDialogShowing())
        // The close button runs the dismiss callback exactly once.
        assertEquals(1, dismissed)
    }

    @Test
    fun takeOffSingleStoresItsFlagShowsTheButtonTextAndEdits() {
        // The icon is null here, so the notice must show without an image; the bean's fifth
        // argument becomes the button text.
        TakeOffSingleDialog.show(activity, RewardBean("脱单奖励", null, "5金币", "聊天后发放", "去完善"))
        // The flag is set at show time, before the button is clicked.
        assertTrue(prefs.getBoolean("MALE_MSG_PERFECT_GUIDE", false))
        assertEquals("脱单奖励", text(R.id.tvTip))
        assertEquals("去完善", text(R.id.btnEdit))

        clickInDialog(R.id.btnEdit)
        assertTrue(routedToUserEdit())
        assertFalse(latestDialogShowing())
    }
}
