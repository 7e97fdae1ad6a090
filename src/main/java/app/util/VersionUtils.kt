package app.util

import app.App
import app.device.IgnoredVersions

object VersionUtils {

    /**
     * True when version is newer than the app's own versionName, compared number by number
     * (1.10.0 is newer than 1.9.3). With checkIgnored, a version the user ignored is not newer.
     */
    fun isNewerVersion(version: String, checkIgnored: Boolean): Boolean {
        if (checkIgnored && IgnoredVersions.instance.isIgnored(version)) return false
        val app = App.instance
        val current = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
        val new = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val old = current.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(new.size, old.size)) {
            val diff = new.getOrElse(i) { 0 } - old.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
