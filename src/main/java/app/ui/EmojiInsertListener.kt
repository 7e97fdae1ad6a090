/*
 * Inserts a tapped emoji into the chat text field at the selection start, leaving any selected
 * text in place.
 */
package app.ui

import android.text.SpannableString
import databinding.DialogChatInputBinding
import ui.EmojiAdapter

class EmojiInsertListener(private val binding: DialogChatInputBinding): EmojiAdapter.OnEmojiClickListener {
    override fun onEmojiClick(emoji: String) {
        val span = SpannableString(emoji)
        binding.etText.editableText.insert(binding.etText.selectionStart, span)
    }
}
