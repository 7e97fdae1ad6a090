package com.gallarex.say.common.net.entity

/**
 * POST /bag/sendProduct 的请求体。
 */
class SendProductRequest(val productId: String, val toUserId: String, val count: String)
