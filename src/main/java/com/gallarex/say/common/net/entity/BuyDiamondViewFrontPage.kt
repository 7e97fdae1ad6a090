package com.gallarex.say.common.net.entity

/**
 * 充值页的来源页面。
 */
enum class BuyDiamondViewFrontPage(val frontPage: String) {
    UNKNOWN_GO("unknown"),
}
