package app.api

import com.gallarex.say.common.net.entity.EntertainInfo
import com.gallarex.say.common.net.entity.EntertainTable
import com.gallarex.say.common.net.entity.HomeEntertainmentUser
import com.gallarex.say.common.net.entity.PageBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * app 服务
 */
interface EntertainmentApi {

    //  获取语音直播间队列
    @GET("/entertainment/table")
    suspend fun getEntertainTable(): EntertainTable?

    //  获取语音/视频语言聊天间信息(根据uid)
    @GET("/entertainment/info")
    suspend fun getEntertainInfo(@Query("targetUserId") targetUserId: String): EntertainInfo?

    // 首页获取语音 ，视频聊天室列表
    @GET("/entertainment/list")
    suspend fun getEntertainList(@Query("type") type: Int, @Query("lastId") lastId: Int?): PageBean<HomeEntertainmentUser>?

}
