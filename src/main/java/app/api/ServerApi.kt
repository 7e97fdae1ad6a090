package app.api

import retrofit2.http.GET

/**
 * 服务器服务
 */
interface ServerApi {

    // 检测服务器是否可用
    @GET("/server/check")
    suspend fun checkServer(): Any?


}
