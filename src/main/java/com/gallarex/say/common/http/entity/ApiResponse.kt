package com.gallarex.say.common.http.entity

/**
 * 接口结果：成功时 data 为返回体，失败时 error 为原因。
 */
class ApiResponse<T>(val data: T? = null, val error: Throwable? = null)
