// Stand-in for an SVGA animation player (a renderer, not served): it keeps the URL it was given
// and shows it as its description; it plays nothing.
package svga

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SvgaPlayerView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    var url: String? = null
        private set

    fun loadUrl(url: String) {
        this.url = url
        contentDescription = url
    }
}
