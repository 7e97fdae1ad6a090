package app.repo

import com.gallarex.say.common.http.entity.ApiResponse

open class BaseRepo {

    /**
     * Runs one API call; its result or its failure comes back as an ApiResponse.
     */
    suspend fun <T> request(block: suspend () -> T?): ApiResponse<T> {
        return try {
            ApiResponse(data = block())
        } catch (e: Exception) {
            ApiResponse(error = e)
        }
    }
}
