package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R

/** Hand-written view binding for R.layout.popup_top_list. */
class PopupWalletTypeBinding private constructor(val root: View) {
    val rvList: RecyclerView = root.findViewById(R.id.rvList)

    companion object {
        fun bind(view: View) = PopupWalletTypeBinding(view)
    }
}
