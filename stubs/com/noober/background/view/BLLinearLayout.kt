// Stand-in for the background library's BLLinearLayout (not served): a plain LinearLayout; its
// backgrounds come from the layout's own drawables.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The bl_ attributes in attrs are ignored here; the library's BLLinearLayout builds its background
 * from them.
 */
class BLLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
