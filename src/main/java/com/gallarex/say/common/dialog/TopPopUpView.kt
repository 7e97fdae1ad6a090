/*
 * Shows a list of strings in a partial-shadow popup; tapping a row passes its position to
 * selectListener and then dismisses the popup.
 */
package com.gallarex.say.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.SelectListAdapter
import com.lxj.xpopup.core.FullScreenDialog
import com.lxj.xpopup.impl.PartShadowPopupView
import databinding.PopupWalletTypeBinding
import res.R

@SuppressLint("ViewConstructor")
class TopPopUpView(
    context: Context,
    private val list: List<String>,
    private val selectListener: ((position: Int) -> Unit)?,
) : PartShadowPopupView(context) {

    private lateinit var popupWalletTypeBinding: PopupWalletTypeBinding

    init {
        // Create the hosting dialog up front so it shows as an application panel window
        dialog = dialog ?: FullScreenDialog(context).setContent(this).also {
            it.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_top_list
    }

    override fun onCreate() {
        super.onCreate()
        popupWalletTypeBinding = PopupWalletTypeBinding.bind(popupImplView)
        popupWalletTypeBinding.rvList.apply {
            // The listener is optional; when it is null, a tap only dismisses the popup.
            adapter = SelectListAdapter(list) {
                selectListener?.invoke(it)
                dismiss()
            }
            // Rows are laid out vertically in list order, so each reported position is an index
            // into list.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }
}
