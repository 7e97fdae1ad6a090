package app

import android.app.Application
import app.api.ApiClient
import app.user.AppManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 应用入口：保存应用上下文（提示、存储用），跟踪页面栈，初始化路由和服务器地址。
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ApiClient.baseUrl = getString(R.string.api_base_url)
        registerActivityLifecycleCallbacks(AppManager.instance)
        ARouter.init(this)
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
