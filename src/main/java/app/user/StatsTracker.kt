package app.user

import android.util.Log

/**
 * 埋点：这里没有统计 SDK，事件写入日志。
 */
object StatsTracker {

    fun track(event: String) {
        Log.i("StatsTracker", "event: $event")
    }
}
