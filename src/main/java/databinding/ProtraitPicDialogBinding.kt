package databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R

/** Hand-written view binding for R.layout.protrait_pic_dialog. */
class ProtraitPicDialogBinding private constructor(val root: View) {
    val rvPic: RecyclerView = root.findViewById(R.id.rvPic)
    val tvPhoto: TextView = root.findViewById(R.id.tvPhoto)
    val tvAlbum: TextView = root.findViewById(R.id.tvAlbum)
    val tvCancel: TextView = root.findViewById(R.id.tvCancel)

    companion object {
        fun bind(view: View) = ProtraitPicDialogBinding(view)
    }
}
