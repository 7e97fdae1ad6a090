/*
 * Fetches a VersionBean and decides, from its fields, whether to show an update dialog and which
 * callbacks to run. requestVersion sends the repo call through BaseViewModel's request and passes
 * the fetched bean to versionLiveData. The three check methods each take such a bean. They differ
 * in how they weigh isManual, isForce and isUpdate, and in which callbacks they fire. A blank or
 * null version ends each check early.
 */
package app.ui

import androidx.activity.ComponentActivity
import com.gallarex.say.common.base.BaseViewModel
import com.gallarex.say.common.dialog.UpdateDialog
import com.gallarex.say.common.net.entity.VersionBean
import com.gallarex.say.common.util.AppToast
import app.util.VersionUtils
import app.livedata.EventLiveData

class UpdateViewModel : BaseViewModel() {

    val updateRepo by lazy {  UpdateRepo() }

    val versionLiveData: EventLiveData<VersionBean> = EventLiveData()

    /**
     * A blank version ends at onNext, with a toast on manual checks. Otherwise the dialog shows if
     * the bean is forced, or if it is both new and isUpdate; a manual check always counts as new.
     * For example, with isManual=false, isForce=false, isUpdate=true and a version that is not
     * newer, no dialog shows, onNext runs, and onUpdate still fires.
     */
    fun checkUpdate(
        activity: ComponentActivity,
        bean: VersionBean,
        isManual: Boolean,
        onUpdate: (VersionBean) -> Unit,
        onNext: () -> Unit
    ) {

        // 服务器没返回版本号，视为无更新
        if (bean.version.isNullOrBlank()) {
            if (isManual) {
                onNext()
                AppToast.show("当前已是最新版本")
                return
            }
            onNext()
            return
        }

        // 是否真的是新版本
        val isNewVersion =
            isManual || VersionUtils.isNewerVersion(bean.version, true)

        // 判断是否需要弹更新弹窗
        val shouldShowDialog =
            bean.isForce || (isNewVersion && bean.isUpdate)

        if (shouldShowDialog) {
            UpdateDialog.showDialog(activity, bean, onNext)
        } else {
            // 无需更新弹窗
            if (isManual && !bean.isUpdate) {
                AppToast.show("当前已是最新版本")
                onNext()
                return
            }
            onNext()
        }
        // This runs after either branch, including after the dialog is shown, so onUpdate depends
        // only on isUpdate.
        if (bean.isUpdate) {
            onUpdate(bean)
        }
    }

    /**
     * Unlike checkUpdate, this ignores isUpdate and isManual. The dialog shows when the bean is
     * forced or the version is newer, and no onNext is passed to it.
     */
    fun showUpdateDialogIfNeeded(
        activity: ComponentActivity,
        bean: VersionBean
    ) {
        // 服务器没返回版本号，视为无更新
        if (bean.version.isNullOrBlank()) return

        val isNewVersion = VersionUtils.isNewerVersion(bean.version, true)
        val shouldShowDialog = bean.isForce || isNewVersion

        if (shouldShowDialog) {
            UpdateDialog.showDialog(activity, bean)
        }
    }

    fun handleUpdateCallback(
        activity: ComponentActivity,
        bean: VersionBean,
        onUpdate: (VersionBean) -> Unit,
    ) {
        // Shows no dialog. onUpdate fires only when a version is present and isUpdate is true.
        if (bean.version.isNullOrBlank()) return

        VersionUtils.isNewerVersion(bean.version, true)

        if (bean.isUpdate) {
            onUpdate.invoke(bean)
            return
        }
    }


    /**
     * request's second lambda hands the fetched bean to versionLiveData.setValue.
     */
    fun requestVersion() {
        request(
            { updateRepo.getVersion() },
            { versionLiveData.setValue(it) }
        )
    }
}
