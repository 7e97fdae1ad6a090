/*
 * Shows a centered popup for sending a store item to another user, with a quantity stepper kept
 * between 1 and the bean's num. onCreate binds the layout, fills it through bindData and routes
 * every button to onClick, which changes count or sends it. Sending goes through
 * StoreSendViewModel, and success is handled by the state observer rather than in onClick. A null
 * bean makes onCreate return before anything is bound.
 */
package com.gallarex.say.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import viewmodel.StoreSendViewModel
import com.gallarex.say.common.extension.bindText
import com.gallarex.say.common.extension.show
import com.gallarex.say.common.net.entity.StoreSendBean
import com.gallarex.say.common.util.AppToast
import com.lxj.xpopup.core.CenterPopupView
import res.R
import com.lxj.xpopup.XPopup
import databinding.DialogStoreSendBinding

class StoreSendDialog(
    context: Context,
    val h5Bean: StoreSendBean?,
    val onSend: (Boolean) -> Unit = {},
) : CenterPopupView(context), View.OnClickListener {

    private lateinit var binding: DialogStoreSendBinding
    private val viewModel = StoreSendViewModel()
    // Quantity to send, starting at 1; onClick mirrors every change into tvCount.
    private var count = 1

    override fun onCreate() {
        super.onCreate()
        if (h5Bean == null) {
            return
        }
        binding = DialogStoreSendBinding.bind(popupImplView)
        bindData()
        binding.btnAdd.setOnClickListener(this)
        binding.btnMinus.setOnClickListener(this)
        binding.btnMax.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
        // When the view model reports success, the popup shows a toast, calls onSend(true) and
        // dismisses, so the callback runs only after the request succeeds.
        viewModel.state.observeState(this) {
            onSuccess {
                AppToast.show("已赠送")
                onSend(true)
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData() {
        val bean = h5Bean ?: return
        binding.ivAvatar.show(bean.toUserAvatar)
        binding.tvToUserName.text = bean.toUserName
        binding.tvGiftName.text = "[${bean.name}] × "
        if (!bean.icon.isNullOrEmpty()) {
            // An icon URL containing "svga" plays as an animation in ivSvga, and any other icon
            // loads as a still image into ivImage.
            when (bean.icon.contains("svga")) {
                true -> {
                    binding.ivSvga.loadUrl(bean.icon)
                }
                else -> {
                    binding.ivImage.show(bean.icon)
                }
            }
        } else {
            // Without an icon, a colored nickname takes priority, and the pretty-number view
            // appears only when both its number and its picture are present.
            if (!bean.colorNickname.isNullOrEmpty()) {
                binding.tvColorName.visibility = View.VISIBLE
                binding.tvColorName.bindText("彩色昵称", bean.colorNickname)
            } else if (!bean.prettyNumber.isNullOrEmpty() && !bean.prettyNumberPic.isNullOrEmpty()) {
                binding.cuteNumberView.visibility = View.VISIBLE
                binding.cuteNumberView.setPrettyNumber(
                    bean.prettyNumberPic,
                    bean.prettyNumber
                )
            }
        }
        // With num 1, add starts disabled because count already equals the limit.
        binding.btnAdd.isEnabled = bean.num > 1
    }

    override fun onClick(v: View?) {
        if (v == binding.btnAdd) {
            when {
                // At the limit a tap only disables add; for example, with num 3, taps take count
                // from 1 to 2 to 3, and the next tap disables the button.
                count >= h5Bean!!.num -> {
                    binding.btnAdd.isEnabled = false
                }
                else -> {
                    count += 1
                    binding.tvCount.text = "$count"
                    if (count > 1) {
                        binding.btnMinus.isEnabled = true
                    }
                }
            }
        } else if (v == binding.btnMinus) {
            when {
                // At 1 a tap only disables minus, so count never drops below 1.
                count <= 1 -> {
                    binding.btnMinus.isEnabled = false
                }
                else -> {
                    count -= 1
                    binding.tvCount.text = "$count"
                }
            }
            // This re-enables add after a decrement leaves room, for example num 3 and count 2.
            binding.btnAdd.isEnabled = count < h5Bean!!.num
        } else if (v == binding.btnMax) {
            // Jumps straight to num; minus is enabled unless num is 1, and add is disabled.
            count = h5Bean!!.num
            if (count > 1) {
                binding.btnMinus.isEnabled = true
            }
            if (count >= h5Bean!!.num) {
                binding.btnAdd.isEnabled = false
            }
            binding.tvCount.text = "$count"
        } else if (v == binding.btnClose) {
            dismiss()
        } else if (v == binding.btnSend) {
            if (h5Bean != null) {
                val id = h5Bean.id
                val toUserId = h5Bean.toUserId
                // Both IDs are required, and if either is missing the tap does nothing.
                if (!id.isNullOrEmpty() && !toUserId.isNullOrEmpty()) {
                    viewModel.sendGift(id, toUserId, "$count")

                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_store_send
    }


    companion object {
        fun show(
            context: Context,
            bean: StoreSendBean?,
            onSend: (Boolean) -> Unit = {},
        ) {
            // Tapping outside does not close the popup.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(StoreSendDialog(context, bean, onSend))
                .show()
        }
    }

}
