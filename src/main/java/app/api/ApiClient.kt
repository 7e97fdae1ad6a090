package app.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * AppApi 的 Retrofit 实例；服务器地址由 App 从设置 api_base_url 读入。
 */
object ApiClient {

    var baseUrl = ""
        set(value) {
            field = value
            client = null
        }

    private var client: AppApi? = null

    val api: AppApi
        get() = client ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AppApi::class.java)
            .also { client = it }
}
