package user

import com.gallarex.say.common.net.entity.TaskBean

/**
 * 会员任务状态；由拉取任务的流程（本模块之外）设置 task。
 */
object Member {

    var task = TaskBean()

    fun info() = task
}
