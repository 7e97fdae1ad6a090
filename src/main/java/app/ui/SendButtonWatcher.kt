package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import databinding.DialogChatInputBinding

class SendButtonWatcher(private val binding: DialogChatInputBinding): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    override fun afterTextChanged(editable: Editable?) {
        // Hides send while the text is null, empty or whitespace only, matching the trimmed text
        // onSend receives.
        binding.tvSend.visibility = if (editable.isNullOrBlank()) View.GONE
            else View.VISIBLE
    }
}
