package com.gallarex.say.common.extension

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads url into this view with Glide; options sets e.g. the placeholder.
 */
fun ImageView.show(url: String?, options: RequestOptions.() -> Unit = {}) {
    Glide.with(this).load(url).apply(RequestOptions().apply(options)).into(this)
}

/**
 * Shows label in color (a colour string such as "#FF4081").
 */
fun TextView.bindText(label: String, color: String) {
    text = label
    setTextColor(Color.parseColor(color))
}
