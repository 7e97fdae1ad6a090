package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.R

/** Hand-written view binding for R.layout.dialog_topup. */
class DialogTopupBinding private constructor(val root: View) {
    val popupContent: LinearLayout = root.findViewById(R.id.popupContent)
    val firstTopupIv: ImageView = root.findViewById(R.id.firstTopupIv)
    val topupBtn: TextView = root.findViewById(R.id.topupBtn)
    val taskTv: TextView = root.findViewById(R.id.taskTv)
    val closeBtn: TextView = root.findViewById(R.id.closeBtn)

    companion object {
        fun bind(view: View) = DialogTopupBinding(view)
    }
}
