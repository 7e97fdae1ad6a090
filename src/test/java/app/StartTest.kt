package app

import android.widget.TextView
import app.api.ApiClient
import app.user.AppManager
import com.hzdongli.heartsay.R
import com.selvovel.yan.xlbakg6.Ybzzqa0Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun manifestApplicationStartsAndActivityShowsItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        assertEquals(app.getString(R.string.api_base_url), ApiClient.baseUrl)

        val activity = Robolectric.buildActivity(Ybzzqa0Activity::class.java).setup().get()
        assertEquals("Ybzzqa0", activity.findViewById<TextView>(R.id.tvWelcome).text.toString())
        // AppManager, registered by App, holds the activity for a forced exit
        AppManager.instance.currentStack().exit()
        assertEquals(true, activity.isFinishing)
    }
}
