package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.R

/** Hand-written view binding for R.layout.dialog_update. */
class DialogUpdateBinding private constructor(val root: View) {
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvVersion: TextView = root.findViewById(R.id.tvVersion)
    val tvContent: TextView = root.findViewById(R.id.tvContent)
    val btnCancel: TextView = root.findViewById(R.id.btnCancel)
    val llButtons: LinearLayout = root.findViewById(R.id.llButtons)
    val btnIgnore: TextView = root.findViewById(R.id.btnIgnore)
    val btnHelp: TextView = root.findViewById(R.id.btnHelp)
    val btnUpdate: TextView = root.findViewById(R.id.btnUpdate)
    val llProgress: LinearLayout = root.findViewById(R.id.llProgress)
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    val tvProgress: TextView = root.findViewById(R.id.tvProgress)

    companion object {
        fun bind(view: View) = DialogUpdateBinding(view)
    }
}
