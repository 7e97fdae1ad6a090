/*
 * Exposes user-related remote calls as suspend functions. Each function hands exactly one
 * ApiManager service call to the inherited request helper and returns that helper's ApiResponse.
 * The calls are spread across the appApi, userService, likeApi and giftApi services. The
 * repository holds no fields, so it keeps no state between calls and imposes no order on them.
 */
package app.user

import com.gallarex.say.common.http.entity.ApiResponse
import com.gallarex.say.common.net.entity.AppActivityBean
import com.gallarex.say.common.net.entity.BannerResponse
import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.CheckHasCallResponse
import com.gallarex.say.common.net.entity.HeartResponse
import com.gallarex.say.common.net.entity.ImSigResponse
import com.gallarex.say.common.net.entity.LikeMeTotal
import com.gallarex.say.common.net.entity.MyDetailBean
import com.gallarex.say.common.net.entity.MyInfo
import com.gallarex.say.common.net.entity.Remark
import com.gallarex.say.common.net.entity.ReportPayingBean
import com.gallarex.say.common.net.entity.SignSuccess
import com.gallarex.say.common.net.entity.TodaySignInRecord
import com.gallarex.say.common.net.entity.UserBaseInfoResponse
import api.ApiManager
import base.BaseRepository

/**
 * Must be called from a coroutine, since every member is a suspend function.
 */
class UserRepository:BaseRepository() {

    suspend fun checkHasCall(): ApiResponse<CheckHasCallResponse> {
        return request { ApiManager.appApi().checkHasCall() }
    }
    /**
     * Delegates to userService's getActiveDialog, so the call name differs from this method's
     * name.
     */
    suspend fun getAppActivity(): ApiResponse<AppActivityBean> {
        return request { ApiManager.userService().getActiveDialog() }
    }

    /**
     * The location value is forwarded as-is, and no range check happens here.
     */
    suspend fun getBannerList(location: Int): ApiResponse<BannerResponse> {
        return request { ApiManager.appApi().getBannerList(location) }
    }

    suspend fun getBaseUserInfo(): ApiResponse<UserBaseInfoResponse> {
        return request { ApiManager.appApi().getBaseInfo() }
    }

    suspend fun getMyInfo(): ApiResponse<MyInfo> {
        return request { ApiManager.userService().getMyInfo() }
    }
    suspend fun getNewLikeMeTotal(): ApiResponse<LikeMeTotal> {
        return request { ApiManager.likeApi().getNewLikeMeTotal() }
    }
    suspend fun getSignInfo(): ApiResponse<TodaySignInRecord> {
        return request { ApiManager.userService().getTodaySignInRecord() }
    }
    suspend fun getUserInfo(): ApiResponse<MyDetailBean> {
        return request { ApiManager.appApi().getUserInfo() }
    }

    /**
     * The source and bizId arguments default to null and are passed through unchanged into the
     * request body.
     */
    suspend fun heart(userId:String,source:Int?=null,bizId:Int?=null): ApiResponse<HeartResponse> {
        // This is the only call that passes an explicit false to request, while all other methods
        // rely on request's default.
        return request(false) { ApiManager.giftApi().sendGreet(BaseRequest(toUserId = userId , querySource = source,gameId=bizId)) }
    }

    suspend fun reportPaying( body: ReportPayingBean): ApiResponse<Any> {
        return request { ApiManager.appApi().reportPaying(body) }
    }

    suspend fun requestImSig(): ApiResponse<ImSigResponse> {
        return request { ApiManager.appApi().getImSig() }
    }

    suspend fun saveInviteCode(inviteCode:String):ApiResponse<Any>{
        // The code is wrapped in a BaseRequest that sets only the inviteCode field.
        return request { ApiManager.userService().saveInviteCode(BaseRequest(inviteCode = inviteCode )) }
    }

    suspend fun setUserRemark(remark: Remark): ApiResponse<Map<String,String>> {
        return request {  ApiManager.appApi().setUserRemark(remark)  }
    }
    /**
     * Performs the check-in, while getSignInfo only reads today's record.
     */
    suspend fun signIn(): ApiResponse<SignSuccess> {
        return request {  ApiManager.userService().execCheckin()}
    }

    /**
     * The type value goes straight to switchOnlineState without validation.
     */
    suspend fun updateUserStatus(type:Int): ApiResponse<Any> {
        return request { ApiManager.userService().switchOnlineState(type) }
    }
}
