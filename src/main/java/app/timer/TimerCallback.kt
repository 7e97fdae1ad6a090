/*
 * Callback interface that receives the remaining seconds on each timer tick.
 */
package app.timer

interface TimerCallback {
    fun onTick(remainedSecond: Long)
}
