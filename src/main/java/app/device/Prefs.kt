package app.device

import android.content.Context
import android.content.SharedPreferences
import app.App

/**
 * 应用的 SharedPreferences。
 */
object Prefs {

    private val prefs: SharedPreferences
        get() = App.instance.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int) = prefs.getInt(key, default)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
