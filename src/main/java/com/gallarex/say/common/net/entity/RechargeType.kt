package com.gallarex.say.common.net.entity

/**
 * 充值渠道（POST /rechargeMix/payChannel）：nativePay 为 1 时走原生充值页。
 */
class RechargeType(val nativePay: Int = 0)
