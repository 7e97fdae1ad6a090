/*
 * Robolectric tests for PayTypeDialog. show() opens the dialog through its static show with a
 * PayTypeBean and four platform entries, then takes the dialog back from PayTypeDialog.instance.
 * row() reaches a bound list item by adapter position. The first test checks the title, the values
 * in the two exchange rows, and that clicking a row closes the dialog and reports an index to
 * mType. The second checks that a new show closes the earlier dialog and that the close button
 * reports nothing.
 */
package com.gallarex.say.common.dialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.idle
import app.newActivity
import com.gallarex.say.common.net.entity.PayTypeBean
import com.gallarex.say.common.net.entity.PlatFormBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import res.R

@RunWith(RobolectricTestRunner::class)
class PayTypeDialogTest {
    private val activity by lazy { newActivity() }
    private val types = listOf(
        PlatFormBean("wxpay", "微信"), PlatFormBean("alipay", "支付宝"),
        PlatFormBean("diamondExchange", "钻石兑换"), PlatFormBean("amountExchange", "余额兑换"),
    )

    private fun show(): PayTypeDialog {
        PayTypeDialog.show(activity, PayTypeBean("支付方式", "请选择", "88", "9.9"), types)
        idle()
        // instance holds the last shown dialog behind a reference read with get(); either !! fails
        // the test if show stored nothing.
        return PayTypeDialog.instance!!.get()!!
    }

    private fun PayTypeDialog.row(position: Int) =
        findViewById<RecyclerView>(R.id.rv_pay_type).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun pickingAPayTypeClosesAndReportsIt() {
        val dialog = show()
        val picked = mutableListOf<Int>()
        // The listener is assigned only after the dialog is showing, so the test relies on mType
        // being read when a row is clicked, not when the dialog is shown.
        dialog.mType = app.ui.IndexCallback { picked += it }
        assertEquals("支付方式", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // Row 2 is expected to show the bean's third argument ("88") and row 3 its fourth ("9.9");
        // the first two rows carry no value under test.
        assertEquals("88", dialog.row(2).findViewById<TextView>(R.id.tv_value).text.toString())
        assertEquals("9.9", dialog.row(3).findViewById<TextView>(R.id.tv_value).text.toString())

        dialog.row(1).performClick()
        idle()
        assertFalse(dialog.dialog!!.isShowing)
        // Clicking row 1, the alipay entry, must report 2 rather than 1, so the reported value is
        // not the row position; the list appends one entry per click, so exactly one report is
        // expected.
        assertEquals(listOf(2), picked)
    }

    @Test
    fun closeReportsNothingAndANewDialogReplacesTheOld() {
        val first = show()
        val second = show()
        // Showing a second dialog is expected to close the first one while leaving the second
        // open.
        assertFalse(first.dialog!!.isShowing)
        val picked = mutableListOf<Int>()
        second.mType = app.ui.IndexCallback { picked += it }
        assertTrue(second.dialog!!.isShowing)

        second.findViewById<android.view.View>(R.id.iv_close).performClick()
        idle()
        assertFalse(second.dialog!!.isShowing)
        // The close button dismisses without calling mType, so the list stays empty.
        assertEquals(emptyList<Int>(), picked)
    }
}
