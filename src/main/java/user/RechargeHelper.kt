package user

import app.api.ApiClient
import app.repo.BaseRepo
import com.gallarex.say.common.net.entity.RechargeType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object RechargeHelper {

    /**
     * Asks the server for the pay channel; onResult runs on the main thread when it answers.
     */
    fun requestRecharge(onResult: (RechargeType) -> Unit) {
        MainScope().launch {
            BaseRepo().request { ApiClient.api.getPayChannel() }.data?.let(onResult)
        }
    }
}
