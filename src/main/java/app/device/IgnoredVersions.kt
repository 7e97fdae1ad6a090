package app.device

/**
 * 用户选择忽略的版本；自动检查更新时不再提示该版本。
 */
class IgnoredVersions private constructor() {

    /** remind = false ignores version; true clears it. */
    fun setIgnored(version: String?, remind: Boolean) {
        Prefs.putString(KEY, if (remind) null else version)
    }

    fun isIgnored(version: String) = Prefs.getString(KEY) == version

    companion object {
        private const val KEY = "IGNORED_VERSION"
        val instance = IgnoredVersions()
    }
}
