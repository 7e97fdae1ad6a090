// Stand-in for the XPopup library's CenterPopupView (not served): content centred in the window.
package com.lxj.xpopup.core

import android.content.Context

abstract class CenterPopupView(context: Context) : BasePopupView(context)
