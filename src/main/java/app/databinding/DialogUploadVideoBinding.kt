package app.databinding

import android.view.View
import android.widget.TextView
import app.R

/** Hand-written view binding for R.layout.dialog_upload_video. */
class DialogUploadVideoBinding private constructor(val root: View) {
    val ivClose: TextView = root.findViewById(R.id.ivClose)
    val tvPickVideo: TextView = root.findViewById(R.id.tvPickVideo)

    companion object {
        fun bind(view: View) = DialogUploadVideoBinding(view)
    }
}
