// Stand-in for the XPopup library's BasePopupView (not served): a full-window FrameLayout that holds
// the subclass's getImplLayoutId() layout as popupImplView, shown in a FullScreenDialog.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {
    var dialog: FullScreenDialog? = null
    lateinit var popupImplView: View
    internal var dismissOnTouchOutside = true
    internal var dismissOnBackPressed = true
    private val lifecycleRegistry = LifecycleRegistry(this)
    private var created = false

    protected abstract fun getImplLayoutId(): Int

    /** 0: no limit. */
    protected open fun getMaxWidth(): Int = 0

    /** 0: the layout's own width. */
    protected open fun getPopupWidth(): Int = 0

    protected open fun popupGravity(): Int = Gravity.CENTER

    protected open fun onCreate() {}

    protected open fun onDismiss() {}

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun show(): BasePopupView {
        val dialog = dialog ?: FullScreenDialog(context).setContent(this).also { dialog = it }
        dialog.setCancelable(dismissOnBackPressed)
        dialog.show()
        return this
    }

    /** Called by FullScreenDialog once the window holds this view. */
    internal fun attachContent() {
        if (!created) {
            created = true
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            val params = popupImplView.layoutParams as LayoutParams
            params.gravity = popupGravity()
            if (getPopupWidth() > 0) params.width = getPopupWidth()
            popupImplView.isClickable = true // touches inside the content don't reach the outside handler
            addView(popupImplView, params)
            setOnClickListener { if (dismissOnTouchOutside) dismiss() }
            onCreate()
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Closes the dialog at once with no exit animation, unlike XPopup, which animates the popup
     * out before dismissing.
     */
    open fun dismiss() {
        val dialog = dialog ?: return
        if (dialog.isShowing) dialog.dismiss()
    }

    /** Called by FullScreenDialog when its window closes, whichever way. */
    internal fun afterDismiss() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        onDismiss()
    }

    override fun measureChildWithMargins(
        child: View, widthSpec: Int, widthUsed: Int, heightSpec: Int, heightUsed: Int
    ) {
        val max = getMaxWidth()
        val spec = if (max > 0 && MeasureSpec.getSize(widthSpec) > max) {
            MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthSpec))
        } else widthSpec
        super.measureChildWithMargins(child, spec, widthUsed, heightSpec, heightUsed)
    }
}
