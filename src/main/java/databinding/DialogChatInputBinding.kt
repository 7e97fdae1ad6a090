package databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.R
import com.effective.android.panel.view.panel.PanelView

/** Hand-written view binding for R.layout.dialog_chat_input. */
class DialogChatInputBinding private constructor(val root: View) {
    val etText: EditText = root.findViewById(R.id.etText)
    val tvSend: TextView = root.findViewById(R.id.tvSend)
    val ivAudio: TextView = root.findViewById(R.id.ivAudio)
    val ivEmotion: TextView = root.findViewById(R.id.ivEmotion)
    val panelEmotion: PanelView = root.findViewById(R.id.panelEmotion)

    companion object {
        fun bind(view: View) = DialogChatInputBinding(view)
    }
}
