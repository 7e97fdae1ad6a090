package com.gallarex.say.common.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import res.R
import svga.SvgaPlayerView

@RunWith(RobolectricTestRunner::class)
class StoreSendDialogTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server
    private val activity by lazy { newActivity() }

    private fun view(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    private fun count() = (view(R.id.tvCount) as TextView).text.toString()

    @Test
    fun addUpToNumThenSendTheCount() {
        val sent = mutableListOf<Boolean>()
        StoreSendDialog.show(
            activity,
            StoreSendBean(id = "p1", name = "玫瑰", colorNickname = "#FF4081", num = 3, toUserId = "u2", toUserName = "小明"),
        ) { sent += it }
        assertEquals("[玫瑰] × ", (view(R.id.tvGiftName) as TextView).text.toString())
        val colorName = view(R.id.tvColorName) as TextView
        assertEquals("彩色昵称", colorName.text.toString())
        assertEquals(Color.parseColor("#FF4081"), colorName.currentTextColor)

        repeat(3) { view(R.id.btnAdd).performClick() }
        assertEquals("3", count())
        assertFalse(view(R.id.btnAdd).isEnabled)

        // a failed send changes nothing
        server.enqueue(MockResponse().setResponseCode(500))
        view(R.id.btnSend).performClick()
        assertTrue(idleUntil { server.requestCount == 1 })
        idle()
        assertTrue(latestDialogShowing())

        server.enqueue(MockResponse().setBody("{}"))
        view(R.id.btnSend).performClick()
        assertTrue(idleUntil { sent.isNotEmpty() })
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("POST /bag/sendProduct", "${request.method} ${request.path}")
        assertEquals("""{"productId":"p1","toUserId":"u2","count":"3"}""", request.body.readUtf8())
        assertEquals("已赠送", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true), sent)
        idle()
        assertFalse(latestDialogShowing())
    }

    @Test
    fun maxAndMinusKeepTheCountInRangeAndSvgaIconsPlay() {
        StoreSendDialog.show(activity, StoreSendBean(id = "p1", icon = "gift.svga", num = 5, toUserId = "u2"))
        assertEquals("gift.svga", (view(R.id.ivSvga) as SvgaPlayerView).url)

        view(R.id.btnMax).performClick()
        assertEquals("5", count())
        assertFalse(view(R.id.btnAdd).isEnabled)
        assertTrue(view(R.id.btnMinus).isEnabled)

        view(R.id.btnMinus).performClick()
        assertEquals("4", count())
        assertTrue(view(R.id.btnAdd).isEnabled)
        repeat(4) { view(R.id.btnMinus).performClick() }
        assertEquals("1", count())
        assertFalse(view(R.id.btnMinus).isEnabled)

        view(R.id.btnClose).performClick()
        idle()
        assertFalse(latestDialogShowing())

        // no icon and no colour nickname: the pretty number shows
        server.enqueue(MockResponse().setResponseCode(404))
        StoreSendDialog.show(activity, StoreSendBean(prettyNumber = "88888", prettyNumberPic = server.url("/pretty.png").toString()))
        val pretty = view(R.id.cuteNumberView) as PrettyNumberView
        assertEquals(View.VISIBLE, pretty.visibility)
        assertEquals("88888", (pretty.getChildAt(1) as TextView).text.toString())
    }
}
