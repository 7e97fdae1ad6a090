/*
 * Declares the suspend Retrofit calls for paper tapes. Sending and replying take a BaseRequest
 * body and return an untyped Any? result. The free-count and list calls are GETs returning
 * TipsCountBean and TipsResponse.
 */
package app.api

import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.TipsCountBean
import com.gallarex.say.common.net.entity.TipsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PaperTapeService {
    //    发送纸带
    @POST("/paperTape/createPaperTape")
    suspend fun createPaperTape(@Body request: BaseRequest): Any?

    //    回复纸带
    @POST("/paperTape/replyPaperTape")
    suspend fun replyPaperTape(@Body request: BaseRequest): Any?

    //    获取纸带统计
    @GET("/paperTape/getFreePaperTapeNum")
    suspend fun getFreePaperTapeNum(): TipsCountBean?

    //    获取纸带列表
    @GET("/paperTape/getPaperTape")
    suspend fun getPaperTape(@QueryMap request: Map<String, Any?>): TipsResponse?
}
