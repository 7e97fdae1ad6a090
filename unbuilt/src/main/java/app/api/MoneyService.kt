/*
 * Declares the suspend HTTP calls behind the wallet: balance, coin exchange, withdrawal, recharge,
 * backpack coupons, coin transaction history and VIP purchase. Both order-creating calls,
 * createRechargeOrder and createVipOrder, return PayInfoBean, the same type queryRechargeOrder
 * returns. The withdrawal page and the withdrawal submission share TellerDrawPage. Every return
 * type is nullable, so callers must handle a missing body.
 */
package app.api

import com.gallarex.say.common.net.entity.AssetLog
import com.gallarex.say.common.net.entity.BalanceBean
import com.gallarex.say.common.net.entity.BankcardResp
import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.CheckCouponResponse
import com.gallarex.say.common.net.entity.CouponResponse
import com.gallarex.say.common.net.entity.CreateVipOrderRequest
import com.gallarex.say.common.net.entity.DrawApply
import com.gallarex.say.common.net.entity.ExchangeResponse
import com.gallarex.say.common.net.entity.GoodsResponse
import com.gallarex.say.common.net.entity.PageBean
import com.gallarex.say.common.net.entity.PayInfoBean
import com.gallarex.say.common.net.entity.TellerDrawPage
import com.gallarex.say.common.net.entity.TrueName
import com.gallarex.say.common.net.entity.YZHUrlBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MoneyService {
    //获取余额
    @GET("/money/balance")
    suspend fun getBalance(): BalanceBean?

    //获取金币兑换列表
    @GET("/money/productlist")
    suspend fun getMoneyProductList(): ExchangeResponse?

    //金币兑换
    @POST("/money/exchange")
    suspend fun exchangeCoins(@Body request: BaseRequest): GoodsResponse?

    //获取真实姓名
    @GET("/user/getHideRealInfo")
    suspend fun getTrueName(): TrueName?

    //验证银行卡
    @POST("/user/verifyWithdrawBankcard")
    suspend fun verifyWithdrawBankcard(@Body request: Map<String, String>): BankcardResp?

    //提现页数据
    @GET("/money/withdrawPage")
    suspend fun getWithdrawPage(): TellerDrawPage?


    //提交提现
    @POST("/money/withdrawApply")
    suspend fun applyWithdraw(@Body request: DrawApply): TellerDrawPage?

    //获取签约链接
    @GET("/money/yzhContract")
    suspend fun getYzhContract(): YZHUrlBean?

    //获取首页选择所需的充值金额
    @GET("/recharge/productlist")
    suspend fun getRechargeProducts(@QueryMap request: Map<String, Any?>): GoodsResponse?

    //创建充值订单
    @POST("/v2/recharge/order")
    suspend fun createRechargeOrder(@Body request: BaseRequest): PayInfoBean?

    //查询充值订单
    @GET("/recharge/orderQuery")
    suspend fun queryRechargeOrder(@QueryMap request: Map<String, Any?>): PayInfoBean?

    //金币兑优惠券
    @POST("/money/exchangeV2")
    suspend fun exchangeCoinsV2(@Body request: BaseRequest): ExchangeResponse?

    //获取背包列表
    @GET("/backpack/list")
    suspend fun getBackpackList(@QueryMap request: Map<String, Any?>): CouponResponse?

    //校验优惠券
    @GET("/backpack/checkValid")
    suspend fun checkBackpackCoupon(@QueryMap request: Map<String, Any?>): CheckCouponResponse?

    //金币交易记录
    @GET("/money/assetLogList")
    suspend fun getAssetLogList(@QueryMap request: Map<String, Int>): PageBean<AssetLog>?

    //购买vip，返回支付信息
    @POST("/v2/vip/createOrder")
    suspend fun createVipOrder(@Body request: CreateVipOrderRequest): PayInfoBean?
}
