/*
 * Bottom popup for choosing one of three user statuses. Each option reports 1, 2 or 3 to
 * onStatusChanged and then closes the popup. On creation it highlights the option that matches the
 * status stored in Prefs for the current user. It never writes that value itself, leaving any
 * saving to the caller's callback.
 */
package com.gallarex.say.common.dialog

import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.R
import app.device.Prefs
import app.user.UserSession
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLLinearLayout

class UserStatusDialog(
    val activity: FragmentActivity,
    val onStatusChanged: (which: Int) -> Unit
) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_user_status

    override fun onCreate() {
        super.onCreate()
        // Each BLLinearLayout is used only as a LinearLayout here, for its click listener and
        // selected state.
        val firstOption: LinearLayout = findViewById<BLLinearLayout>(R.id.ll_status_first)
        firstOption.setOnClickListener(::onFirstOptionClicked)
        val secondOption: LinearLayout = findViewById<BLLinearLayout>(R.id.ll_status_second)
        secondOption.setOnClickListener(::onSecondOptionClicked)
        val thirdOption: LinearLayout = findViewById<BLLinearLayout>(R.id.ll_status_third)
        thirdOption.setOnClickListener(::onThirdOptionClicked)

        // The key includes the current user's id, so each user keeps a separate status. A missing
        // value defaults to 1.
        val status = Prefs.getInt("User_Status_Key_${UserSession.instance.current().userId()}", 1)
        // Any value other than 1 or 2 selects the third option. For example, a stored 3 and an
        // unexpected 0 both highlight ll_status_third.
        when (status) {
            1 ->  firstOption.isSelected = true
            2 -> secondOption.isSelected = true
            else -> thirdOption.isSelected = true
        }
    }

    private fun onFirstOptionClicked(view: android.view.View) {
        onStatusChanged.invoke(1)
        dismiss()
    }

    private fun onSecondOptionClicked(view: android.view.View) {
        onStatusChanged.invoke(2)
        dismiss()
    }

    private fun onThirdOptionClicked(view: android.view.View) {
        onStatusChanged.invoke(3)
        dismiss()
    }

    companion object {
        fun show(activity: FragmentActivity, onStatusChanged: (status: Int) -> Unit) {
            UserStatusDialog(activity = activity, onStatusChanged = onStatusChanged).also { dialog ->
                XPopup.Builder(activity).asCustom(dialog).show()
            }
        }
    }
}
