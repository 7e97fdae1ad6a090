/*
 * Sends phone-number login and verification-code requests through ApiProvider, each inside the
 * inherited request wrapper and carrying the device id read from DeviceInfo.
 */
package app.login.phone

import app.base.BaseRepository
import app.device.DeviceInfo
import app.net.ApiProvider
import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.PhoneCodeRequest

class PhoneLoginRepo : BaseRepository() {

    //手机验证码登录
    suspend fun loginByPhone(phone: String, code: String) = request {
        val deviceId = DeviceInfo.getDeviceId()
        val req = BaseRequest(phone = phone, code = code, device_id_new = deviceId)
        ApiProvider.loginApi().loginByPhone(req)
    }

    suspend fun sendCode(phone: String) = request {
        val deviceId = DeviceInfo.getDeviceId()
        // Builds the same PhoneCodeRequest as LoginRepository.sendCode and, like it, sends it
        // through appApi rather than loginApi.
        val req = PhoneCodeRequest(1, phone, deviceId)
        ApiProvider.appApi().sendCode(req)
    }

}
