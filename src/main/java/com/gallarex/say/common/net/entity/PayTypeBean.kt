package com.gallarex.say.common.net.entity

/**
 * 支付方式弹窗的文案和可兑换的钻石、余额。
 */
class PayTypeBean(
    val title: String? = null,
    val content: String? = null,
    val diamond: String? = null,
    val amount: String? = null,
)
