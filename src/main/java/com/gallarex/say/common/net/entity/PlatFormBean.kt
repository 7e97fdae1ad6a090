package com.gallarex.say.common.net.entity

/**
 * 支付方式：type 为 wxpay、alipay、diamondExchange、amountExchange 等。
 */
class PlatFormBean(val type: String? = null, val name: String? = null)
