package com.gallarex.say.common.net.entity

/**
 * 奖励提示弹窗的内容。
 */
class RewardBean(
    val tip: String? = null,
    val icon: String? = null,
    val amountText: String? = null,
    val amountTextDesc: String? = null,
    val button: String? = null,
)
