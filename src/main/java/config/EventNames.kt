package config

/**
 * 埋点事件名。
 */
object EventNames {

    fun topupClick() = "topup_task_click"

    fun nativePayUnavailable() = "native_pay_unavailable"
}
