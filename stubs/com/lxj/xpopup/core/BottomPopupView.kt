// Stand-in for the XPopup library's BottomPopupView (not served): content at the window's bottom.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun popupGravity() = Gravity.BOTTOM
}
