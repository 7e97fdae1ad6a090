package app.api

import com.gallarex.say.common.net.entity.AliToken
import com.gallarex.say.common.net.entity.AliUnBindRequest
import com.gallarex.say.common.net.entity.AlipayAuthSign
import com.gallarex.say.common.net.entity.AnswerHangupRequest
import com.gallarex.say.common.net.entity.AppConfigBean
import com.gallarex.say.common.net.entity.BankUnBindRequest
import com.gallarex.say.common.net.entity.BannerResponse
import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.BindPhoneRequest
import com.gallarex.say.common.net.entity.BuyVipResponse
import com.gallarex.say.common.net.entity.CheckHasCallResponse
import com.gallarex.say.common.net.entity.CodeResponse
import com.gallarex.say.common.net.entity.DeleteCommonWordRequest
import com.gallarex.say.common.net.entity.DeviceRequest
import com.gallarex.say.common.net.entity.DeviceResponse
import com.gallarex.say.common.net.entity.DiamondGoldVipOrderRequest
import com.gallarex.say.common.net.entity.EditCommonWordsRequest
import com.gallarex.say.common.net.entity.FigureApplyResponse
import com.gallarex.say.common.net.entity.FriendsFollowFansBean
import com.gallarex.say.common.net.entity.IMQinMiBean
import com.gallarex.say.common.net.entity.ImSigResponse
import com.gallarex.say.common.net.entity.LocationBean
import com.gallarex.say.common.net.entity.MyDetailBean
import com.gallarex.say.common.net.entity.PageBean
import com.gallarex.say.common.net.entity.ProvinceBean
import com.gallarex.say.common.net.entity.QuitInfoResponse
import com.gallarex.say.common.net.entity.RechargeType
import com.gallarex.say.common.net.entity.Remark
import com.gallarex.say.common.net.entity.ReportPayingBean
import com.gallarex.say.common.net.entity.ReportRequest
import com.gallarex.say.common.net.entity.RewardListResponse
import com.gallarex.say.common.net.entity.SendProductRequest
import com.gallarex.say.common.net.entity.TaskBean
import com.gallarex.say.common.net.entity.ThirdLoginRequest
import com.gallarex.say.common.net.entity.TopicP2PFemaleResponse
import com.gallarex.say.common.net.entity.UserBaseInfoResponse
import com.gallarex.say.common.net.entity.UserConfigBean
import com.gallarex.say.common.net.entity.UserLogRequest
import com.gallarex.say.common.net.entity.UserOnlineListResponse
import com.gallarex.say.common.net.entity.VersionBean
import com.gallarex.say.common.net.entity.VideoCardResponse
import com.gallarex.say.common.net.entity.WhoSeeMeResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 公共服务
 */
interface AppApi {

    // 接听或挂断
    @POST("/zego/answerOrHangup")
    suspend fun answerOrHangup(@Body request: AnswerHangupRequest): Any?

    // 获取地区列表（省市）
    @GET("/user/region")
    suspend fun getRegionList(): List<ProvinceBean>?

    // 拉取常用语
    @GET("/commonWords")
    suspend fun getCommonWords(): TopicP2PFemaleResponse?

    // 任务弹框
    @GET("/task/dialog1rmb")
    suspend fun getTaskDialog(@Query("taskId") tasksId: Int): Any?

    // 获取首页Banner
    @GET("/home/getBannerList")
    suspend fun getBannerList(@Query("location") location: Int): BannerResponse?

    // 访客列表
    @GET("/visitor")
    suspend fun getVisitor(@Query("lastId") lastId: Int? = null): WhoSeeMeResponse?

    // 消息列表弹窗
    @GET("/home/getMsgListWindows")
    suspend fun getMsgListWindows(): List<RewardListResponse>?

    // 简易上报
    @POST("/app/easyReport")
    suspend fun easyReport(@Body request: BaseRequest): Any?

    // 删除常用语
    @POST("/commonWords/delete")
    suspend fun deleteCommonWord(@Body request: DeleteCommonWordRequest): Any?

    @GET("/app/online")
    suspend fun getOnline(@Query("type") type: Int): Any?


    // 校验验证码短信
    @POST("/user/smsVerify")
    suspend fun smsVerify(@Body body: BaseRequest): Any?

    // 反馈
    @POST("/app/feedback")
    suspend fun submitFeedback(@Body body: BaseRequest): Any?

    // 绑定手机号码
    @POST("/user/bindPhone")
    suspend fun bindPhone(@Body request: BindPhoneRequest): Any?

    //版本更新
    @GET("/app/version")
    suspend fun getVersion(): VersionBean?

    // 上报位置信息
    @POST("/user/reportPoi")
    suspend fun reportPoi(@Body body: BaseRequest): LocationBean?

    // 获取当前用户基础信息
    @GET("/user/baseinfo")
    suspend fun getBaseInfo(): UserBaseInfoResponse?

    @POST("/user/onlineUserStatus")
    suspend fun getOnlineUserStatus(@Body request: BaseRequest): UserOnlineListResponse?

    // 未登录 发送短信验证码
    @GET("/sms/sendfornologin")
    suspend fun sendSmsNoLogin(@QueryMap map: Map<String, Any>): CodeResponse?

    // 采集设备信息
    @POST("/app/gather/device")
    suspend fun gatherDevice(@Body request: DeviceRequest): DeviceResponse?
    @GET("/home/getFigureApplyInfo")
    suspend fun getFigureApplyInfo(): FigureApplyResponse?
    // 发送道具
    @POST("/bag/sendProduct")
    suspend fun sendProduct(@Body body: SendProductRequest): Any?
    // 解绑银行卡
    @POST("/user/bankCardUnbind")
    suspend fun unbindBankCard(@Body request: BankUnBindRequest): Any?
    @GET("/user/alipayLoginAuthSign")
    suspend fun getAlipayAuthSign(): AlipayAuthSign?
    // 查询会员卡
    @GET("/vip")
    suspend fun getVip(): BuyVipResponse?
    // 查询CP 信息
    @GET("/intimacy/cpInfo")
    suspend fun getCpInfo(@Query("targetId") targetId: String): IMQinMiBean?
    // 获取任务
    @GET("/task")
    suspend fun getTask(): TaskBean?

    // 用户注销
    @POST("/user/logout")
    suspend fun logout(): Any?
    // 举报
    @POST("/app/report")
    suspend fun report(@Body body: ReportRequest): Any?
    // 关注
    @POST("/follow")
    suspend fun follow(@Body request: BaseRequest): Any?

    // 兑换会员卡
    @POST("/vip/exchange")
    suspend fun exchangeVip(@Body body: DiamondGoldVipOrderRequest): Any?
    @POST("/user/setUserRemark")
    suspend fun setUserRemark(@Body remark: Remark): Map<String,String>?
    @POST("/user/blacklistRemove")
    suspend fun removeFromBlacklist(@Body request: BaseRequest): Any?

    @GET("/home/inviteRealVerify")
    suspend fun inviteRealVerify(@Query("targetUid") targetUid: String): Any?
    @POST("/rechargeMix/payChannel")
    suspend fun getPayChannel(): RechargeType?
    @POST("/userStatus/reportPaying")
    suspend fun reportPaying( @Body body: ReportPayingBean): Any?
    @GET("/user/quit/info")
    suspend fun getQuitInfo(@Query("userId") userId: String): QuitInfoResponse?
    // 获取用户信息详情
    @GET("/user/info")
    suspend fun getUserInfo(): MyDetailBean?
    // 获取腾讯IM sig
    @GET("/tecent/usersig")
    suspend fun getImSig(): ImSigResponse?
    @GET("/ali/token")
    suspend fun getAliToken(): AliToken?
    // 发送验证码短信
    @GET("/sms/send")
    suspend fun sendSms(@QueryMap map: Map<String, Any>): CodeResponse?
    @GET("/backpack/videoCard/receive")
    suspend fun receiveVideoCard(): VideoCardResponse?
    // 添加黑名单
    @POST("/user/blacklistAdd")
    suspend fun addToBlacklist(@Body request: BaseRequest): Any?
    @GET("/app/config")
    suspend fun getAppConfig(@Query("imei") imei: String?,@Query("oaid") oaid: String?): AppConfigBean?
    @GET("/home/getRewardList")
    suspend fun getRewardList(): List<RewardListResponse>?
    @GET("/follow/list")
    suspend fun getFollowList(@Query("lastId") lastId: Int? = null, @Query("type") type: Int):  PageBean<FriendsFollowFansBean>?
    @GET("/zego/checkHasCall")
    suspend fun checkHasCall(): CheckHasCallResponse?
    //获取常规设置项
    @GET("/user/generalSettingOption")
    suspend fun getGeneralSettings(): UserConfigBean?
    @POST("/user/thirdBind")
    suspend fun bindThirdParty(@Body request: ThirdLoginRequest): MyDetailBean?
    @POST("/user/thirdUnbind")
    suspend fun unbindThirdParty(@Body request: AliUnBindRequest): Any?
// 添加常用语
    @POST("/commonWords/create")
    suspend fun createCommonWords(@Body request: EditCommonWordsRequest): Any?
    // 上传日志
    @POST("/app/log")
    suspend fun uploadLog(@Body request: UserLogRequest): Any?
}
