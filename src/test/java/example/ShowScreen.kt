/*
 * Starts Ybzzqa0Activity under Robolectric, prints the class names of the running application and
 * activity, then walks the window's view tree and prints the text of every shown TextView.
 */
package example

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.selvovel.yan.xlbakg6.Ybzzqa0Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start example (not part of the test suite): Robolectric, as the host, starts the
 * Application named in the manifest and then Ybzzqa0Activity; this prints what the screen shows.
 * Run: mvn -q test -Dtest=ShowScreen
 */
@RunWith(RobolectricTestRunner::class)
class ShowScreen {

    @Test
    fun start() {
        // Robolectric's setup() takes the activity through create, start, resume and visible, so
        // its views exist and are attached when the tree is walked.
        val activity = Robolectric.buildActivity(Ybzzqa0Activity::class.java).setup().get()
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        println("Activity: ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
    }

    /**
     * Walks the tree depth first in child order, so output follows layout order. A TextView is
     * printed only when isShown, which is false if it or any ancestor is not visible; a hidden
     * group's children are still visited, but their texts are skipped.
     */
    private fun printTexts(view: View) {
        if (view is TextView && view.isShown) println("  [${view.text}]")
        (view as? ViewGroup)?.children?.forEach(::printTexts)
    }
}
