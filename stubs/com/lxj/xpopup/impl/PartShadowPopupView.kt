// Stand-in for the XPopup library's PartShadowPopupView (not served): content at the window's top.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.BasePopupView

abstract class PartShadowPopupView(context: Context) : BasePopupView(context) {
    /**
     * The top gravity is fixed here; XPopup's PartShadowPopupView places its content next to an
     * anchor view.
     */
    override fun popupGravity() = Gravity.TOP
}
