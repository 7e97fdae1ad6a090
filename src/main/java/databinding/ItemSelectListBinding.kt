package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R

/** Hand-written view binding for R.layout.item_select_list. */
class ItemSelectListBinding private constructor(val root: View) {
    val tvItem: TextView = root.findViewById(R.id.tvItem)

    companion object {
        fun bind(view: View) = ItemSelectListBinding(view)
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_select_list, parent, attachToParent))
    }
}
