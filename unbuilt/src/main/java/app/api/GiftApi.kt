package app.api

import com.gallarex.say.common.net.entity.BalanceBean
import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.DownloadGift
import com.gallarex.say.common.net.entity.GiftBoxIntro
import com.gallarex.say.common.net.entity.GiftRequest
import com.gallarex.say.common.net.entity.HeartResponse
import com.gallarex.say.common.net.entity.ListBean
import com.gallarex.say.common.net.entity.PanelGifts

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 礼物相关
 */
interface GiftApi {

    // 送礼物
    @POST("/gift/sendGift")
    suspend fun sendGift(@Body request: BaseRequest): BalanceBean?

    // 批量发送鲜花
    @POST("/gift/batchSendFlower")
    suspend fun batchSendFlower(@Body request: BaseRequest): BalanceBean?

    // 礼物列表
    @GET("/gift/list")
    suspend fun getGiftList(@Query("targetUid") targetUid: String, @Query("type") type: Int, @Query("subtype") subType: String): PanelGifts?

    // 下载礼物列表
    @GET("/download/list")
    suspend fun getDownloadGifts(): ListBean<DownloadGift>?

    // 使用背包礼物
    @POST("/bag/send")
    suspend fun sendBagGift(@Body request: GiftRequest): BalanceBean?

    // 急速送心 Just say hi
    @POST("/gift/greet")
    suspend fun sendGreet(@Body request: BaseRequest): HeartResponse?

    // 赠送鲜花
    @POST("/gift/sendFlower")
    suspend fun sendFlower(@Body request: BaseRequest): BalanceBean?

    //  获取 礼物面板礼物列表
    @GET("/gift/panelGifts")
    suspend fun getPanelGifts(@Query("targetUid") targetUid: String): PanelGifts?

    // 获取背包礼物列表(使用背包)
    @GET("/bag/products")
    suspend fun getBagProducts(): PanelGifts?

    // 查询礼盒可开出礼物
    @GET("/gift/box/intro")
    suspend fun getGiftBoxIntro(@Query("giftId") giftId: Int): GiftBoxIntro?

}
