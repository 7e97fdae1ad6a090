package app.ext

import android.content.Context

object ScreenUtils {

    fun screenWidth(context: Context) = context.resources.displayMetrics.widthPixels
}
