package app.ext

import android.os.SystemClock
import android.view.View

private const val QUICK_CLICK_MS = 500L

/**
 * Sets onClick; with ignoreQuickClick a second click within 500 ms of the last one is ignored.
 */
fun View.click(ignoreQuickClick: Boolean = true, onClick: (View) -> Unit) {
    var lastClick = -QUICK_CLICK_MS
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (!ignoreQuickClick || now - lastClick >= QUICK_CLICK_MS) {
            lastClick = now
            onClick(view)
        }
    }
}
