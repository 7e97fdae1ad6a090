package viewmodel

import app.api.ApiClient
import app.livedata.EventLiveData
import app.repo.BaseRepo
import com.gallarex.say.common.base.BaseViewModel
import com.gallarex.say.common.net.entity.SendProductRequest

class StoreSendViewModel : BaseViewModel() {

    val state = EventLiveData<Any>()

    /** Sends count of product id to toUserId; the answer is posted to state. */
    fun sendGift(id: String, toUserId: String, count: String) {
        request(
            { BaseRepo().request { ApiClient.api.sendProduct(SendProductRequest(id, toUserId, count)) } },
            { state.value = it }
        )
    }
}
