/*
 * Integer codes for a load cycle: idle, loading, then done.
 */
package app.ui

object ModeConstants {
    /**
     * 空闲状态
     */
    const val STATE_IDLE = 0

    /**
     * 正在加载
     */
    const val STATE_LOADING = 1

    /**
     * 加载完成
     */
    const val STATE_DONE = 2
}
