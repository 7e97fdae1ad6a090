/*
 * Robolectric tests for four small pickers. ProtraitPicDialog and TopPopUpView are shown through
 * the XPopup builder; UploadVideoDialog and UserStatusDialog are shown through their own static
 * show. Each test clicks a control and then checks both that the dialog closed and which callback
 * fired. row() always reads from the most recently shown dialog, so a test that opens a second
 * popup reads that one.
 */
package com.gallarex.say.common.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clickInDialog
import app.idle
import app.latestDialogShowing
import app.newActivity
import app.user.UserInfo
import app.user.UserSession
import com.lxj.xpopup.XPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import res.R

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private val activity by lazy { newActivity() }

    @After
    fun tearDown() {
        // The session user outlives a single test; resetting it keeps the ids set below from
        // reaching later tests, where they would pick a different status key.
        UserSession.instance.user = UserInfo()
    }

    /**
     * RecyclerView returns null from findViewHolderForAdapterPosition for a position that is not
     * yet laid out and bound, so idle runs first; the !! turns a missing row into a test failure.
     */
    private fun row(listId: Int, position: Int): View {
        idle()
        return ShadowDialog.getLatestDialog().findViewById<RecyclerView>(listId)
            .findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun portraitPickerShowsFiveExamplesAndEachButtonClosesThenCalls() {
        val calls = mutableListOf<String>()
        // A local show() builds a fresh popup each time, because each button closes the popup it
        // belongs to; every lambda appends its own tag, so both the order and the count of calls
        // can be checked.
        fun show() = XPopup.Builder(activity).asCustom(
            ProtraitPicDialog(activity, { calls += "photo" }, { calls += "album" }, { calls += "cancel" })
        ).show()

        show()
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPic)
        // The portrait example grid must hold five items; row 2 is checked by its label text.
        assertEquals(5, grid.adapter!!.itemCount)
        assertEquals("模糊不清", row(R.id.rvPic, 2).findViewById<TextView>(R.id.nameTv).text.toString())
        for ((id, name) in listOf(R.id.tvPhoto to "photo", R.id.tvAlbum to "album", R.id.tvCancel to "cancel")) {
            // On the first pass the dialog from the call above is still open, so no new one is
            // shown; later passes reopen it because the previous button closed it.
            if (!latestDialogShowing()) show()
            clickInDialog(id)
            assertFalse(latestDialogShowing())
            assertEquals(name, calls.last())
        }
        // Three buttons give exactly three calls in button order, so no button fires another's
        // callback or fires twice.
        assertEquals(listOf("photo", "album", "cancel"), calls)
    }

    @Test
    fun uploadVideoPicksOrOnlyCloses() {
        var picks = 0
        UploadVideoDialog.show(activity) { picks++ }
        clickInDialog(R.id.tvPickVideo)
        assertFalse(latestDialogShowing())
        assertEquals(1, picks)

        // Closing through ivClose must not call the pick callback, so picks stays at the 1 left by
        // the earlier pick.
        UploadVideoDialog.show(activity) { picks++ }
        clickInDialog(R.id.ivClose)
        assertFalse(latestDialogShowing())
        assertEquals(1, picks)
    }

    @Test
    fun userStatusPreselectsTheStoredStatusAndReportsThePick() {
        UserSession.instance.user = UserInfo(id = "u7")
        // The key is built from the user id, so u7 reads the stored 2. The stored value 2 selects
        // the second option, and clicking the third option reports 3, so the options count from 1,
        // not 0.
        activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("User_Status_Key_u7", 2).commit()
        val picked = mutableListOf<Int>()
        UserStatusDialog.show(activity) { picked += it }
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(dialog.findViewById<View>(R.id.ll_status_first).isSelected)
        assertTrue(dialog.findViewById<View>(R.id.ll_status_second).isSelected)

        clickInDialog(R.id.ll_status_third)
        // Picking reports once and then closes the dialog.
        assertEquals(listOf(3), picked)
        assertFalse(latestDialogShowing())

        // another user with nothing stored: the first option
        UserSession.instance.user = UserInfo(id = "u8")
        // For u8 no key exists, so the stored value falls back to the first option.
        UserStatusDialog.show(activity) { picked += it }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_status_first).isSelected)
    }

    @Test
    fun topListReportsTheRowInAPanelWindowAndClosesWithoutListener() {
        val picked = mutableListOf<Int>()
        val popup = TopPopUpView(activity, listOf("全部", "收入", "支出")) { picked += it }
        XPopup.Builder(activity).asCustom(popup).show()
        // TopPopUpView must put its dialog window at the application panel type, not the default
        // application type.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, popup.dialog!!.window!!.attributes.type)

        row(R.id.rvList, 1).performClick()
        idle()
        // Row 1 reports 1: for this popup the reported value is the row position.
        assertEquals(listOf(1), picked)
        assertFalse(latestDialogShowing())

        // With a null listener, a row click must still close the popup rather than fail.
        XPopup.Builder(activity).asCustom(TopPopUpView(activity, listOf("全部"), null)).show()
        row(R.id.rvList, 0).performClick()
        idle()
        assertFalse(latestDialogShowing())
    }
}
