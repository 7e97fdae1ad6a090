package com.gallarex.say.common.net.entity

/**
 * 任务状态（GET /task）。
 */
class TaskBean(val closed: Boolean = false, val completed: Boolean = false) {

    fun isTaskClosed() = closed

    fun isTaskCompleted() = completed
}
