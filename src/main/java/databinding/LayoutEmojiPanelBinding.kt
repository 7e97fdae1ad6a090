package databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R

/** Hand-written view binding for R.layout.layout_emoji_panel. */
class LayoutEmojiPanelBinding private constructor(val root: View) {
    val rvEmoji: RecyclerView = root.findViewById(R.id.rvEmoji)
    val ivDelete: TextView = root.findViewById(R.id.ivDelete)

    companion object {
        fun bind(view: View) = LayoutEmojiPanelBinding(view)
    }
}
