package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R

/** Hand-written view binding for R.layout.perfect_info_dialog. */
class PerfectInfoDialogBinding private constructor(val root: View) {
    val tvTip: TextView = root.findViewById(R.id.tvTip)
    val ivContent: ImageView = root.findViewById(R.id.ivContent)
    val tvAmount: TextView = root.findViewById(R.id.tvAmount)
    val tvAmountDesc: TextView = root.findViewById(R.id.tvAmountDesc)
    val tvEdit: TextView = root.findViewById(R.id.tvEdit)
    val ivClose: TextView = root.findViewById(R.id.ivClose)

    companion object {
        fun bind(view: View) = PerfectInfoDialogBinding(view)
    }
}
