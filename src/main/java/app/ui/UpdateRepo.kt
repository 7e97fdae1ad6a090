/*
 * Fetches version info from the API through BaseRepo's request wrapper and returns it as an
 * ApiResponse.
 */
package app.ui

import com.gallarex.say.common.http.entity.ApiResponse
import com.gallarex.say.common.net.entity.VersionBean
import app.api.ApiClient
import app.repo.BaseRepo

class UpdateRepo : BaseRepo() {

    suspend fun getVersion(): ApiResponse<VersionBean> {
        return request { ApiClient.api.getVersion() }
    }
}
