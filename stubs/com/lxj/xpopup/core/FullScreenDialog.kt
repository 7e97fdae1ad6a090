// Stand-in for the XPopup library's FullScreenDialog (not served): a dialog whose whole window is
// the popup view, so touches outside the popup's content reach the popup.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

class FullScreenDialog(context: Context) : Dialog(context) {
    private lateinit var popup: BasePopupView

    fun setContent(popup: BasePopupView) = apply {
        this.popup = popup
        setOnCancelListener { popup.dismiss() }
        setOnDismissListener { popup.afterDismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(popup)
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        popup.attachContent()
    }
}
