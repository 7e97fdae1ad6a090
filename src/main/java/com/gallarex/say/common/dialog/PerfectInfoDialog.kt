/*
 * Shows a centered popup that prompts the user to complete their profile, filling tip text, an
 * icon and amount texts from an optional RewardBean. onCreate stores the current time in Prefs,
 * binds the layout and then wires the views, and the caller's onDialogDismiss runs on every
 * dismissal.
 */
package com.gallarex.say.common.dialog

import android.content.Context
import com.gallarex.say.common.extension.show
import com.gallarex.say.common.net.entity.RewardBean
import com.lxj.xpopup.core.CenterPopupView
import router.Router
import com.lxj.xpopup.XPopup
import databinding.PerfectInfoDialogBinding
import app.device.Prefs
import res.R
import app.ext.click

class PerfectInfoDialog(
    context: Context,
    val bean:RewardBean?,
    val onDialogDismiss: () -> Unit = {},
) : CenterPopupView(context) {

    private lateinit var binding: PerfectInfoDialogBinding

    override fun onCreate() {
        super.onCreate()

        // Written each time the popup is created, before any data is bound, so the stored value
        // marks the latest display.
        Prefs.putLong("FEMALE_PERFECT_INFO", System.currentTimeMillis())

        binding = PerfectInfoDialogBinding.bind(popupImplView)

        bindData()
    }

    override fun onDismiss() {
        onDialogDismiss()

        super.onDismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.perfect_info_dialog
    }

    fun bindData() {

        // With a null bean the texts and image keep their layout defaults, but the buttons below
        // are still wired.
        bean?.let {

            binding.tvTip.text = it.tip

            binding.ivContent.show(it.icon) {
                placeholder(R.drawable.shape_f1f1f1_8)
            }

            binding.tvAmount.text = it.amountText

            binding.tvAmountDesc.text = it.amountTextDesc
           }

        // Navigating and then dismissing means onDialogDismiss also runs after this button.
        binding.tvEdit.click {
            Router.navigate("/user/edit")

            dismiss()
        }

        binding.ivClose.click { dismiss() }
    }

    companion object {

        fun show(
            context: Context,
            bean:RewardBean?,
            onDialogDismiss: () -> Unit = {}
        ) {

            val dialog = PerfectInfoDialog(context, bean, onDialogDismiss)

            // Touches outside the popup do not close it.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }
}
