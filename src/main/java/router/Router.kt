package router

import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

object Router {

    /**
     * Opens path through ARouter; options fill the postcard (extras, flags). A path that no
     * route table of the app holds is logged.
     */
    fun navigate(path: String, options: Postcard.() -> Unit = {}) {
        ARouter.getInstance().build(path).apply(options).navigation(null, object : NavCallback() {
            override fun onArrival(postcard: Postcard) = Unit

            override fun onLost(postcard: Postcard) {
                Log.w("Router", "no route for ${postcard.path} ${postcard.extras}")
            }
        })
    }
}
