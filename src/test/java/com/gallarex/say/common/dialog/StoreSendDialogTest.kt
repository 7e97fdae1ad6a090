/*
 * Robolectric tests for StoreSendDialog, which shows a product and a count stepper bounded by the
 * bean's num and posts the count to the server from ServerRule. The first test steps up to the
 * limit, then sends once with a failing answer and once with a successful one, and checks the
 * request, the toast and the callback. The second test checks max, minus, the enabled states at
 * both ends, the svga icon, and the pretty-number view shown when there is neither an icon nor a
 * colour nickname.
 */
package com.gallarex.say.common.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.dialogView
import app.idle
import app.idleUntil
import app.latestDialogShowing
import app.newActivity
import app.ServerRule
import com.gallarex.say.common.net.entity.StoreSendBean
import com.gallarex.say.common.widget.PrettyNumberView
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import res.R
import svga.SvgaPlayerView

@RunWith(RobolectricTestRunner::class)
class StoreSendDialogTest {
    @get:Rule
    val serverRule = ServerRule()
    /**
     * A getter rather than a stored value, so the rule's server is read at each use, not when the
     * test class is constructed.
     */
    private val server get() = serverRule.server
    private val activity by lazy { newActivity() }

    private fun count() = (dialogView(R.id.tvCount) as TextView).text.toString()

    @Test
    fun addUpToNumThenSendTheCount() {
        val sent = mutableListOf<Boolean>()
        StoreSendDialog.show(
            activity,
            StoreSendBean(id = "p1", name = "玫瑰", colorNickname = "#FF4081", num = 3, toUserId = "u2", toUserName = "小明"),
        ) { sent += it }
        // The product name is wrapped in brackets and followed by the multiply sign; the count is
        // shown apart from it, in tvCount.
        assertEquals("[玫瑰] × ", (dialogView(R.id.tvGiftName) as TextView).text.toString())
        val colorName = dialogView(R.id.tvColorName) as TextView
        assertEquals("彩色昵称", colorName.text.toString())
        // colorNickname is parsed as a colour string and applied as the text colour.
        assertEquals(Color.parseColor("#FF4081"), colorName.currentTextColor)

        // With num = 3, three presses must land on "3" with add disabled, so the count never
        // passes num.
        repeat(3) { dialogView(R.id.btnAdd).performClick() }
        assertEquals("3", count())
        assertFalse(dialogView(R.id.btnAdd).isEnabled)

        // a failed send changes nothing
        server.enqueue(MockResponse().setResponseCode(500))
        dialogView(R.id.btnSend).performClick()
        // A request count of 1 shows that the failed send went out; the extra idle lets the
        // failure handling run before the dialog is checked to be still open.
        assertTrue(idleUntil { server.requestCount == 1 })
        idle()
        assertTrue(latestDialogShowing())

        server.enqueue(MockResponse().setBody("{}"))
        dialogView(R.id.btnSend).performClick()
        assertTrue(idleUntil { sent.isNotEmpty() })
        // The first takeRequest drains the failed send, so the second returns the successful one
        // whose body is checked.
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("POST /bag/sendProduct", "${request.method} ${request.path}")
        // The body maps id to productId and toUserId through unchanged, and sends the count as a
        // JSON string, not a number.
        assertEquals("""{"productId":"p1","toUserId":"u2","count":"3"}""", request.body.readUtf8())
        assertEquals("已赠送", ShadowToast.getTextOfLatestToast())
        // Only the successful send reports, and it reports true; the dialog closes after it.
        assertEquals(listOf(true), sent)
        idle()
        assertFalse(latestDialogShowing())
    }

    @Test
    fun maxAndMinusKeepTheCountInRangeAndSvgaIconsPlay() {
        StoreSendDialog.show(activity, StoreSendBean(id = "p1", icon = "gift.svga", num = 5, toUserId = "u2"))
        assertEquals("gift.svga", (dialogView(R.id.ivSvga) as SvgaPlayerView).url)

        // Max jumps straight to num (5): add is disabled at the top and minus is enabled.
        dialogView(R.id.btnMax).performClick()
        assertEquals("5", count())
        assertFalse(dialogView(R.id.btnAdd).isEnabled)
        assertTrue(dialogView(R.id.btnMinus).isEnabled)

        dialogView(R.id.btnMinus).performClick()
        assertEquals("4", count())
        assertTrue(dialogView(R.id.btnAdd).isEnabled)
        // From 4, four presses reach 1, where minus is disabled, so 1 is the lowest count.
        repeat(4) { dialogView(R.id.btnMinus).performClick() }
        assertEquals("1", count())
        assertFalse(dialogView(R.id.btnMinus).isEnabled)

        dialogView(R.id.btnClose).performClick()
        idle()
        assertFalse(latestDialogShowing())

        // no icon and no colour nickname: the pretty number shows
        server.enqueue(MockResponse().setResponseCode(404))
        // The image request gets a 404, yet the pretty-number view must stay visible with the
        // number in its second child.
        StoreSendDialog.show(activity, StoreSendBean(prettyNumber = "88888", prettyNumberPic = server.url("/pretty.png").toString()))
        val pretty = dialogView(R.id.cuteNumberView) as PrettyNumberView
        assertEquals(View.VISIBLE, pretty.visibility)
        assertEquals("88888", (pretty.getChildAt(1) as TextView).text.toString())
    }
}
