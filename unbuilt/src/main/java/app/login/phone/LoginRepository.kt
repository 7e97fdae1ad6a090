/*
 * Builds login and verification-code requests and sends them through the APIs from ApiProvider,
 * each inside the inherited request wrapper. Every method first reads the device id from
 * DeviceInfo and puts it into its request, so each call carries the device id.
 */
package app.login.phone

import app.base.BaseRepository
import app.device.DeviceInfo
import app.net.ApiProvider
import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.PhoneCodeRequest
import com.gallarex.say.common.net.entity.ThirdLoginRequest

class LoginRepository : BaseRepository() {

    //用一键登录
    suspend fun loginByFast(token: String, carrier: String) = request {
        val deviceId = DeviceInfo.getDeviceId()
        val req = BaseRequest(
            token = token, operator = carrier, device_id_new = deviceId
        )
        ApiProvider.loginApi().loginByFast(req)
    }

    //用密码登录
    suspend fun loginByPassword(account: String, passwordMd5: String) = request {
        val deviceId = DeviceInfo.getDeviceId()
        // The password arrives already hashed as passwordMd5, and this method sends it as given
        // without hashing it.
        val req = BaseRequest(username = account, password_md5 = passwordMd5, device_id_new = deviceId)
        ApiProvider.loginApi().loginByPassword(req)
    }

    suspend fun sendCode(phone: String) = request {
        val deviceId = DeviceInfo.getDeviceId()
        val req = PhoneCodeRequest(1, phone, deviceId)
        ApiProvider.appApi().sendCode(req)
    }

    suspend fun thirdLogin(type: Int, code: String, userId: String = "") = request {
        val deviceId = DeviceInfo.getDeviceId()
        // Argument order is code, type, device id, user id, which differs from this method's
        // parameter order of type then code.
        val req = ThirdLoginRequest(code, type, deviceId, userId)
        ApiProvider.loginApi().thirdLogin(req)
    }
}
