// Stand-in for the panel-switching library's PanelView (not served): a panel that
// PanelSwitchHelper shows when the view named by app:panel_trigger is clicked.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class PanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val triggerId: Int =
        attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "panel_trigger", View.NO_ID)
            ?: View.NO_ID
}
