package popupdialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.FullScreenDialog

/**
 * 为弹窗预先创建承载它的对话框。
 */
class DialogBuilder(private val context: Context) {

    fun build(popup: BasePopupView) = FullScreenDialog(context).setContent(popup)
}
