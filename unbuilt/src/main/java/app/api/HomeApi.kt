/*
 * Suspending Retrofit endpoints for the home screen: recommended and paged user lists, a single
 * user's card, city lookup, the forced dialog, the friend-making filter and the fast-match
 * switches. Retrofit implements the interface, and each call suspends until the response body is
 * converted. Every method except getUserList declares a nullable return, so callers must handle
 * null. getMakeFriendCond and editMakeFriendCond both use HomeFilterBean, so a fetched filter can
 * be edited and posted back as is.
 */
package app.api

import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.CityInfoBean
import com.gallarex.say.common.net.entity.FastHeartResponse
import com.gallarex.say.common.net.entity.HomeDialogBean
import com.gallarex.say.common.net.entity.HomeFilterBean
import com.gallarex.say.common.net.entity.HomeInfoBean
import com.gallarex.say.common.net.entity.HomeListBean
import com.gallarex.say.common.net.entity.HomePageBean
import com.gallarex.say.common.net.entity.MatchSwitchBean
import com.gallarex.say.common.net.entity.UserDetailBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 首页
 */
interface HomeApi {


    // 推荐的用户列表
    @GET("/home/recommend")
    suspend fun getRecommendUsers(): List<UserDetailBean>?

    @GET("/home/userInfo")
    suspend fun getHomeUserInfo(
        @Query("targetUid") targetUid: String?,
        @Query("ttno") ttno: String?
    ): UserDetailBean?

    //Batch send Just say hi
    @POST("/gift/batchGreet")
    suspend fun batchGreet(@Body request: BaseRequest): FastHeartResponse?

    // 查询城市
    @GET("/home/getCityInfo")
    suspend fun getCityInfo(): CityInfoBean?

    //获取首页强弹
    @GET("/home/forceDialog")
    suspend fun getForceDialog(): HomeDialogBean?

    @GET("/home/userList")
    suspend fun getUserList(@QueryMap map: Map<String, Any>): HomePageBean<HomeListBean>

    /**
     * Only endpoint here with a /v2 path segment. The leading slash makes Retrofit resolve it from
     * the host root of the base URL, dropping any path that base URL carries.
     */
    @GET("/v2/home/getHomeInfo")
    suspend fun getHomeInfo(): HomeInfoBean?

    // 查询交友条件
    @GET("/home/getMakeFriendCond")
    suspend fun getMakeFriendCond(): HomeFilterBean?

    // 编辑交友条件
    @POST("/home/editMakeFriendCond")
    suspend fun editMakeFriendCond(@Body request: HomeFilterBean): Any?
    @POST("/fastMatch/manSwitch")
    suspend fun switchFastMatchMan(@Body request: BaseRequest): MatchSwitchBean? // 切换接受的模式
    @POST("/fastMatch/restartManSwitch")
    suspend fun restartManSwitch(@Body request: BaseRequest): Any?

}
