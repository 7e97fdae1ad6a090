/*
 * Sends one batch greeting request for a list of user ids, wraps the API call in the inherited
 * apiCall, and returns its nullable response.
 */
package app.ui

import api.ApiManager
import com.gallarex.say.common.http.entity.ApiResponse
import com.gallarex.say.common.net.entity.BaseRequest
import com.gallarex.say.common.net.entity.FastHeartResponse
import repo.BaseRepository

/**
 * 快速发起心动
 */
class FastHeartRepo : BaseRepository() {

    suspend fun fastHeart(
        fastUids: List<String>
    ): ApiResponse<FastHeartResponse>? {
        return apiCall {
            var requester = BaseRequest(fast_uids = fastUids)
            ApiManager.commonApi().batchGreet(requester)
        }
    }
}
