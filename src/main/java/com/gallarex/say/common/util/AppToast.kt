package com.gallarex.say.common.util

import android.widget.Toast
import app.App

object AppToast {

    fun show(text: String) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
    }
}
