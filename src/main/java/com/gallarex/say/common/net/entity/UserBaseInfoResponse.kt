package com.gallarex.say.common.net.entity

/**
 * 当前用户基础信息（GET /user/baseinfo）。
 */
class UserBaseInfoResponse(
    val isFirstTopup: Boolean = false,
    val firstRechargeBanner: String? = null,
)
