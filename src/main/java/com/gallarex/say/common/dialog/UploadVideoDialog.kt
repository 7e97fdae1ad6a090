/*
 * Bottom popup that offers one video-pick action and a close icon, shown by the companion show
 * with default XPopup settings. Picking runs the caller's doPickVideo and then dismisses the
 * popup, while the close icon only dismisses it.
 */
package com.gallarex.say.common.dialog

import android.content.Context
import android.view.View
import app.R
import app.databinding.DialogUploadVideoBinding
import app.ext.click
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class UploadVideoDialog(
    context: Context,
    val doPickVideo: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_upload_video

    override fun onCreate() {
        super.onCreate()
        DialogUploadVideoBinding.bind(popupImplView).apply {
            ivClose.setOnClickListener(::onCloseClicked)
            tvPickVideo.click(onClick = ::onPickVideoClicked)
        }
    }

    private fun onPickVideoClicked(view: View) {
        // The callback runs before dismiss, so the caller acts while the popup is still open.
        doPickVideo.invoke()
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        fun show(context: Context, doPickVideo: () -> Unit) {
            XPopup.Builder(context)
                .asCustom(UploadVideoDialog(context = context, doPickVideo = doPickVideo))
                .show()
        }
    }
}
