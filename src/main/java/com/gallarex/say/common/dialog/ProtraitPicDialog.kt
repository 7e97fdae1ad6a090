/*
 * Shows a bottom sheet that offers a choice between photo and album, together with a five-column
 * grid filled by PhotoReasonAdapter. Each of the three buttons first dismisses the sheet and then
 * calls its own callback, so callers act after the popup has begun closing.
 */
package com.gallarex.say.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.PhotoReasonAdapter
import com.gallarex.say.common.base.BaseBottomPopupView
import databinding.ProtraitPicDialogBinding
import res.R
import app.ext.click

@SuppressLint("ViewConstructor")
class ProtraitPicDialog(
    context: Context,
    val onPhoto: () -> Unit = {},
    val onAlbum: () -> Unit = {},
    val onCancel: () -> Unit = {},
) : BaseBottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val binding = ProtraitPicDialogBinding.bind(popupImplView)

        binding.rvPic.layoutManager = GridLayoutManager(context, 5)

        // The adapter gets no data from this dialog.
        binding.rvPic.adapter = PhotoReasonAdapter()

        binding.tvPhoto.click(false) {
            dismiss()
            onPhoto()
        }

        binding.tvAlbum.click(false) {
            dismiss()
            onAlbum()
        }

        binding.tvCancel.click(false) {
            dismiss()
            onCancel()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.protrait_pic_dialog
    }
}
