package app.api

import com.gallarex.say.common.net.entity.AccountCancelNoticeResponse
import com.gallarex.say.common.net.entity.AppActivityBean
import com.gallarex.say.common.net.entity.AvatarRequest
import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.BlackBean
import com.gallarex.say.common.net.entity.CharmDetailBean
import com.gallarex.say.common.net.entity.CharmInfoBean
import com.gallarex.say.common.net.entity.CharmPriceBean
import com.gallarex.say.common.net.entity.EditInfoBean
import com.gallarex.say.common.net.entity.EditRequest
import com.gallarex.say.common.net.entity.IdCardRequest
import com.gallarex.say.common.net.entity.MyDetailBean
import com.gallarex.say.common.net.entity.MyInfo
import com.gallarex.say.common.net.entity.NobilityInfoBean
import com.gallarex.say.common.net.entity.PageBean
import com.gallarex.say.common.net.entity.PermissionSetResponse
import com.gallarex.say.common.net.entity.RealPeopleCertifyIdResponse
import com.gallarex.say.common.net.entity.RealPeopleCertifyInfoResponse
import com.gallarex.say.common.net.entity.ReportCenterBean
import com.gallarex.say.common.net.entity.ReportRedPointBean
import com.gallarex.say.common.net.entity.SetPermissionInfoRequest
import com.gallarex.say.common.net.entity.SignSuccess
import com.gallarex.say.common.net.entity.TodaySignInRecord
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 用户服务接口
 */
interface UserService {
    /**
     * 获取用户信息
     */
    @GET("/v2/getMyInfo")
    suspend fun getMyInfo(): MyInfo?

    /**
     * 头像审核
     */
    @POST("/user/setAavatar")
    suspend fun setAvatar(@Body body: AvatarRequest): Any?

    /**
     * 编辑用户信息
     */
    @POST("/user/edit")
    suspend fun editUserInfo(@Body body: EditRequest): MyDetailBean?

    /**
     * 提交身份证认证
     */
    @POST("/user/idcardVerify")
    suspend fun submitIdCard(@Body body: IdCardRequest): Any?

    /**
     * 校验用户信息
     */
    @POST("/user/infoCheck")
    suspend fun checkUserInfo(@Body body: BaseRequest): EditInfoBean?

    /**
     * 获取真人认证信息
     */
    @GET("/auth/faceVerify")
    suspend fun getFaceVerifyInfo(): RealPeopleCertifyInfoResponse?

    /**
     * 获取认证结果
     */
    @GET("/auth/realNameResult")
    suspend fun getRealNameResult(@Query("orderNo") orderNo: String): Any?

    /**
     * 获取认证结果
     */
    @GET("/auth/faceResult")
    suspend fun getFaceResult(@Query("orderNo") orderNo: String): Any?

    /**
     * 获取真人认证结果
     */
    @GET("/ali/realPeopleVerifyResult")
    suspend fun getRealPeopleVerifyResult(
        @Query("type") type: Int,
        @Query("bizId") bizId: String
    ): Any?

    /**
     * 身份证认证
     */
    @GET("/ali/idcardVerify")
    suspend fun verifyIdCard(
        @Query("idNumber") idNumber: String,
        @Query("name") realName: String,
        @Query("metaInfo") metaInfo: String
    ): RealPeopleCertifyIdResponse?

    /**
     * 获取真人认证信息
     */
    @GET("/ali/faceVerifyCertifyId")
    suspend fun fetchFaceCertifyId(@Query("metaInfo") metaInfo: String): RealPeopleCertifyIdResponse?

    /**
     * 获取真人认证信息
     */
    @GET("/ali/faceVerifyDescribe")
    suspend fun getFaceVerifyDescribe(@Query("certifyId") certifyId: String): Any?

    /**
     * 获取黑名单列表
     */
    @GET("/user/blacklist")
    suspend fun getBlacklist(): List<BlackBean>?

    /**
     * 获取隐藏名单列表
     */
    @GET("/user/hidelist")
    suspend fun getHideList(): List<BlackBean>?

    /**
     * 移出隐藏名单
     */
    @POST("/user/hidelistRemove")
    suspend fun removeFromHideList(@Body body: BaseRequest): Any?

    /**
     * 加入隐藏名单
     */
    @POST("/user/hidelistAdd")
    suspend fun addToHideList(@Body body: BaseRequest): Any?

    /**
     * 设置登录密码
     */
    @POST("/user/setLoginPassword")
    suspend fun setLoginPassword(@Body body: BaseRequest): Any?

    /**
     * 设置在线状态
     */
    @POST("/user/switch")
    suspend fun switchOnlineState(@Query("onlineState") onlineState: Int): Any?

    /**
     * 获取首页弹窗
     */
    @GET("/home/activeDialog")
    suspend fun getActiveDialog(): AppActivityBean?

    /**
     * 获取用户消息设置信息
     */
    @GET("/userMessageSetting/info")
    suspend fun getMessageSettingInfo(): PermissionSetResponse?

    /**
     * 编辑用户消息设置信息
     */
    @POST("/userMessageSetting/edit")
    suspend fun editMessageSetting(@Body editRequest: SetPermissionInfoRequest): Any?

    //执行签到
    @GET("/v2/checkin/exec")
    suspend fun execCheckin(): SignSuccess?

    // 获取今日统计
    @GET("/v2/checkin/info")
    suspend fun getTodaySignInRecord(): TodaySignInRecord?

    //退出
    @POST("/user/logout")
    suspend fun logout(): Any?

    //注销获取提示
    @GET("/user/accountCancelNotice")
    suspend fun getAccountCancelNotice(): AccountCancelNoticeResponse?

    //注销账号
    @POST("/user/accountCancel")
    suspend fun accountCancel(@Query("phoneVerify") phoneVerify: String = "1"): AccountCancelNoticeResponse?

    //保存邀请码
    @POST("/user/saveInviteCode")
    suspend fun saveInviteCode(@Body body: BaseRequest): Any?

    //举报红点
    @GET("/app/reportredspot")
    suspend fun getReportRedPoint(): ReportRedPointBean?

    //开启青少年模式
    @POST("/user/openTeenMode")
    suspend fun openTeenMode(@Body body: BaseRequest): Any?

    //关闭青少年模式
    @POST("/user/closeTeenMode")
    suspend fun closeTeenMode(@Body body: BaseRequest): Any?

    //获取举报中心详情
    @GET("/app/reportinfo")
    suspend fun getReportDetail(@Query("id") id: Long = 0): ReportCenterBean?

    //我的举报中心
    @GET("/app/reportme")
    suspend fun getMyReports(@Query("lastId") lastId: Long = 0): MutableList<ReportCenterBean>?

    //他人举报中心
    @GET("/app/mereport")
    suspend fun getOtherReports(@Query("lastId") lastId: Long = 0): MutableList<ReportCenterBean>?

    //取消举报
    @POST("/app/cancelReport")
    suspend fun cancelReport(@Query("id") id: Long = 0): Any?

    //获取身体部位列表
    @GET("/user/info/listBodyPart")
    suspend fun listBodyParts(
        @Query("displayType") displayType: Int
    ): List<String>?

    //职业搜索
    @GET("/user/career/search")
    suspend fun searchCareer(
        @QueryMap params: Map<String, Any?>
    ): List<String>?

    //获取等级信息
    @GET("/user/getNobilityInfo")
    suspend fun getNobilityInfo(): NobilityInfoBean?

    //获取魅力价格等级
    @GET("/goddess/priceRole")
    suspend fun getCharmPriceList(): List<CharmPriceBean>?

    //获取魅力榜信息
    @GET("/goddess/info")
    suspend fun getCharmInfo(): CharmInfoBean?

    //获取魅力榜记录信息
    @GET("/goddess/charmList")
    suspend fun getCharmRecordList(@Query("lastId") lastId: Long = 0): PageBean<CharmDetailBean>?

    //实名认证
    @GET("/auth/realNameVerify")
    suspend fun verifyRealName(
        @Query("idNumber") idNumber: String,
        @Query("name") name: String,
        @Query("metaInfo") metaInfo: String
    ): RealPeopleCertifyInfoResponse?


}
