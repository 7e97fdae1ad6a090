package app.user

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 跟踪应用打开的页面（App 注册）；currentStack().exit() 关闭全部页面。
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val stack = ActivityStack()

    fun currentStack() = stack

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        stack.activities += activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        stack.activities -= activity
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    class ActivityStack {
        internal val activities = mutableListOf<Activity>()

        fun exit() {
            activities.toList().asReversed().forEach { it.finish() }
        }
    }

    companion object {
        val instance = AppManager()
    }
}
