package com.gallarex.say.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gallarex.say.common.extension.show

/**
 * 靓号：靓号图标加号码。
 */
class PrettyNumberView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val ivPic = ImageView(context)
    private val tvNumber = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val size = (18 * resources.displayMetrics.density).toInt()
        addView(ivPic, LayoutParams(size, size))
        addView(tvNumber)
    }

    fun setPrettyNumber(pic: String, number: String) {
        ivPic.show(pic)
        tvNumber.text = number
    }
}
