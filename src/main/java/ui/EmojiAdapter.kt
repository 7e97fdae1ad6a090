package ui

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 表情面板：以文字列出常用表情（U+1F600..U+1F64F），点击交给 OnEmojiClickListener。
 */
class EmojiAdapter(private val activity: Activity) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    interface OnEmojiClickListener {
        fun onEmojiClick(emoji: String)
    }

    private val emojis = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
    private var listener: OnEmojiClickListener? = null

    fun setOnEmojiClickListener(listener: OnEmojiClickListener) {
        this.listener = listener
    }

    class EmojiViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EmojiViewHolder(
        TextView(activity).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun getItemCount() = emojis.size

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val emoji = emojis[position]
        holder.textView.text = emoji
        holder.textView.setOnClickListener { listener?.onEmojiClick(emoji) }
    }
}
