package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R

/** Hand-written view binding for R.layout.item_photo_reason. */
class ItemPhotoReasonBinding private constructor(val root: View) {
    val photoIv: ImageView = root.findViewById(R.id.photoIv)
    val nameTv: TextView = root.findViewById(R.id.nameTv)

    companion object {
        fun bind(view: View) = ItemPhotoReasonBinding(view)
        fun inflate(inflater: LayoutInflater) =
            bind(inflater.inflate(R.layout.item_photo_reason, null, false))
    }
}
