/*
 * Extension on an XPopup builder that sets a light status bar and applies further builder options.
 * It then wraps a BottomListPopUpView of the strings, passing selectListener to it, and returns
 * the view that asCustom gives back.
 */
package app.ui

import android.content.Context
import com.gallarex.say.common.base.PopupDefaults
import com.gallarex.say.common.dialog.BottomListPopUpView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun XPopup.Builder.showBottomList(
    context: Context,
    data: List<String>,
    selectListener: ((Int) -> Unit)?
): BasePopupView {
    return this.isLightStatusBar(true)
        .j0(PopupDefaults.popupAnimation())
        .Z(true)
        .asCustom(BottomListPopUpView(context, data, selectListener))
}
