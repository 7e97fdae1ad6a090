package app.user

import com.gallarex.say.common.net.entity.UserBaseInfoResponse

/**
 * 登录用户的状态。
 */
class UserInfo(
    val id: String = "",
    val vip: Boolean = false,
    val svip: Boolean = false,
    val freeCoinEnabled: Boolean = true,
    val baseInfo: UserBaseInfoResponse? = null,
) {
    fun userId() = id

    fun isVip() = vip

    fun isSvip() = svip

    fun isFreeCoinEnabled() = freeCoinEnabled
}
