package com.gallarex.say.common.net.entity

/**
 * 赠送道具：道具 id、名称、图标（或彩色昵称、靓号），接收人，以及最多可送的数量 num。
 */
class StoreSendBean(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val colorNickname: String? = null,
    val prettyNumber: String? = null,
    val prettyNumberPic: String? = null,
    val num: Int = 1,
    val toUserId: String? = null,
    val toUserName: String? = null,
    val toUserAvatar: String? = null,
)
