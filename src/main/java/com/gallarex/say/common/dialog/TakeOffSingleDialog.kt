/*
 * Shows a centered popup that describes a reward from a RewardBean, with an edit button that
 * routes to the user edit screen and a close button. show() sets the MALE_MSG_PERFECT_GUIDE
 * preference to true before building the popup, and onCreate fills the views from the bean through
 * bindData.
 */
package com.gallarex.say.common.dialog

import android.content.Context
import android.view.View
import app.device.Prefs
import com.gallarex.say.common.extension.show
import com.gallarex.say.common.net.entity.RewardBean
import com.lxj.xpopup.core.CenterPopupView
import res.R
import router.Router
import com.lxj.xpopup.XPopup
import databinding.DialogTakeOffSingleBinding
import app.ext.click

class TakeOffSingleDialog(context: Context, val bean: RewardBean?) : CenterPopupView(context) {

    private lateinit var binding: DialogTakeOffSingleBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogTakeOffSingleBinding.bind(popupImplView)
        bindData()
    }

    fun bindData() {
        // With a null bean the layout keeps its default content and no button listeners are
        // attached.
        val bean = bean ?: return
        binding.tvTip.text = bean.tip
        // The placeholder fills the image view until the icon loads.
        binding.ivContent.show(bean.icon) {
            placeholder(R.drawable.shape_f1f1f1_8)
        }
        binding.tvAmount.text = bean.amountText
        binding.tvAmountDesc.text = bean.amountTextDesc
        binding.btnEdit.text = bean.button
        binding.btnEdit.click(onClick = ::onEditClick)
        binding.btnClose.click(onClick = ::onCloseClick)
    }

    private fun onEditClick(view: View) {
        Router.navigate("/user/edit")
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_take_off_single
    }


    companion object {

        fun show(context: Context, bean: RewardBean?) {
            // The flag is written on every call, before the popup appears, whether or not bean is
            // null.
            Prefs.putBoolean("MALE_MSG_PERFECT_GUIDE", true)
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(TakeOffSingleDialog(context, bean))
                .show()
        }

    }
}
