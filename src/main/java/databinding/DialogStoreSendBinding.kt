package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import com.gallarex.say.common.widget.PrettyNumberView
import svga.SvgaPlayerView

/** Hand-written view binding for R.layout.dialog_store_send. */
class DialogStoreSendBinding private constructor(val root: View) {
    val ivAvatar: ImageView = root.findViewById(R.id.ivAvatar)
    val tvToUserName: TextView = root.findViewById(R.id.tvToUserName)
    val tvGiftName: TextView = root.findViewById(R.id.tvGiftName)
    val tvCount: TextView = root.findViewById(R.id.tvCount)
    val ivSvga: SvgaPlayerView = root.findViewById(R.id.ivSvga)
    val ivImage: ImageView = root.findViewById(R.id.ivImage)
    val tvColorName: TextView = root.findViewById(R.id.tvColorName)
    val cuteNumberView: PrettyNumberView = root.findViewById(R.id.cuteNumberView)
    val btnMinus: TextView = root.findViewById(R.id.btnMinus)
    val btnAdd: TextView = root.findViewById(R.id.btnAdd)
    val btnMax: TextView = root.findViewById(R.id.btnMax)
    val btnClose: TextView = root.findViewById(R.id.btnClose)
    val btnSend: TextView = root.findViewById(R.id.btnSend)

    companion object {
        fun bind(view: View) = DialogStoreSendBinding(view)
    }
}
