package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R

/** Hand-written view binding for R.layout.dialog_take_off_single. */
class DialogTakeOffSingleBinding private constructor(val root: View) {
    val tvTip: TextView = root.findViewById(R.id.tvTip)
    val ivContent: ImageView = root.findViewById(R.id.ivContent)
    val tvAmount: TextView = root.findViewById(R.id.tvAmount)
    val tvAmountDesc: TextView = root.findViewById(R.id.tvAmountDesc)
    val btnEdit: TextView = root.findViewById(R.id.btnEdit)
    val btnClose: TextView = root.findViewById(R.id.btnClose)

    companion object {
        fun bind(view: View) = DialogTakeOffSingleBinding(view)
    }
}
