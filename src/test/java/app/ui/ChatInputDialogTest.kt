package app.ui

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.idle
import app.newActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatInputDialogTest {
    private val activity by lazy { newActivity() }

    @Test
    fun typeSendEmojiDeleteAndAudio() {
        val sent = mutableListOf<String>()
        var audio = 0
        val dialog = ChatInputDialog(activity, { sent += it }, { audio++ })
        dialog.show()
        idle()
        val text = dialog.findViewById<EditText>(R.id.etText)
        val send = dialog.findViewById<View>(R.id.tvSend)

        assertEquals(View.GONE, send.visibility)
        text.setText("  hi  ")
        assertEquals(View.VISIBLE, send.visibility)
        send.performClick()
        assertEquals(listOf("hi"), sent)
        text.setText("   ")
        assertEquals(View.GONE, send.visibility)

        // the emoji trigger switches to the panel and back to the keyboard
        val trigger = dialog.findViewById<View>(R.id.ivEmotion)
        trigger.performClick()
        idle()
        assertTrue(trigger.isSelected)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.panelEmotion).visibility)

        text.setText("")
        dialog.findViewById<RecyclerView>(R.id.rvEmoji).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("\uD83D\uDE00", text.text.toString())
        text.append("a")
        dialog.findViewById<View>(R.id.ivDelete).performClick()
        assertEquals("\uD83D\uDE00", text.text.toString())
        dialog.findViewById<View>(R.id.ivDelete).performClick()
        assertEquals("", text.text.toString())

        trigger.performClick()
        assertFalse(trigger.isSelected)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.panelEmotion).visibility)

        dialog.findViewById<View>(R.id.ivAudio).performClick()
        assertEquals(1, audio)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backKeyUpCloses() {
        val dialog = ChatInputDialog(activity, {}, {})
        dialog.show()
        dialog.setCancelable(false) // only the dialog's own key listener may close it
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(dialog.isShowing)
    }
}
