/*
 * Shows the send button only while the chat text field holds non-blank text.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import databinding.DialogChatInputBinding

class SendButtonWatcher(private val binding: DialogChatInputBinding): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(editable: Editable?) {
        // Blank includes whitespace-only text, so "   " hides the button. The visibility updates
        // only after an edit.
        binding.tvSend.visibility = if (editable.isNullOrBlank()) View.GONE
            else View.VISIBLE
    }
}
