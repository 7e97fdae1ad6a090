package app.user

/**
 * 当前登录用户；由登录流程（本模块之外）设置 user。
 */
class UserSession private constructor() {

    var user = UserInfo()

    fun current() = user

    companion object {
        val instance = UserSession()
    }
}
