/*
 * Shows a centered version-update popup for a VersionBean and drives the download it starts. The
 * companion entry points each request version data through a new UpdateViewModel and pass the
 * success result to one of its handlers. showDialog builds the popup with outside-touch and
 * back-key dismissal turned off. On creation the popup binds its views, fills in the text, wires
 * its four buttons, and copies bean.isForce into a companion flag that onDismiss clears. Pressing
 * update either shows progress inside the dialog (forced) or dismisses it and downloads in the
 * background.
 */
package com.gallarex.say.common.dialog

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import app.R
import app.databinding.DialogUpdateBinding
import app.device.IgnoredVersions
import app.ext.ScreenUtils
import app.ext.click
import app.ui.UpdateViewModel
import app.user.AppManager
import app.user.StatsTracker
import com.gallarex.say.common.net.entity.VersionBean
import com.gallarex.say.common.util.AppToast
import com.gallarex.say.common.util.UpdateManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 版本更新弹窗。
 *
 * 展示版本标题、版本号和更新说明，处理下载与进度显示；强制更新时隐藏稍后更新按钮。
 */
class UpdateDialog(
    val activity: ComponentActivity,
    val bean: VersionBean,
    val onNext: () -> Unit
) : CenterPopupView(activity) {
    /**
     * Set by initBinding from popupImplView and read by every later method, so initBinding must
     * run before any of them.
     */
    lateinit var binding: DialogUpdateBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_update
    /**
     * Lets the popup grow to the full screen width reported by ScreenUtils.
     */
    override fun getMaxWidth(): Int = ScreenUtils.screenWidth(context)

    override fun onCreate() {
        super.onCreate()
        // Order matters: bindContent and bindClickListeners both read the lateinit binding that
        // initBinding assigns.
        initBinding()
        bindContent()
        bindClickListeners()
        // 更新强制显示状态
        isForceShowing = bean.isForce
    }

    override fun onDismiss() {
        // The flag is one static field, so dismissing any instance clears it even if another
        // dialog set it.
        super.onDismiss()
        // 重置强制显示状态
        isForceShowing = false
    }

    /** 初始化视图绑定。*/
    fun initBinding() {
        binding = DialogUpdateBinding.bind(popupImplView)
    }

    /** 绑定版本号、标题和更新说明文本。*/
    fun bindContent() {
        with(binding) {
            // 设置标题
            tvTitle.text = bean.title
            // 设置版本号
            tvVersion.text = "${bean.version}版本"
            // 设置更新内容
            tvContent.text = bean.info
            // 如果是强制更新，则不显示稍后更新按钮
            btnIgnore.isVisible = !bean.isForce
        }
    }

    /** 绑定各按钮的点击事件。*/
    fun bindClickListeners() {
        with(binding) {
            // 取消按钮点击事件
            btnCancel.click(onClick = ::onCancelClicked)
            // 更新按钮点击事件
            btnUpdate.click(onClick = ::onUpdateClicked)
            // 帮助按钮点击事件
            btnHelp.click(onClick = ::onHelpClicked)
            // 稍后更新按钮点击事件
            btnIgnore.click(onClick = ::onIgnoreClicked)
        }
    }

    /** 处理下载进度回调，非强制更新时后台静默下载。*/
    fun startDownload(binding: DialogUpdateBinding, bean: VersionBean) {
        // Stays a no-op in non-forced mode, so background progress updates no view.
        var progressCallback: (Float) -> Unit = {}

        if (bean.isForce) {
            // 强制更新模式：弹窗中显示进度条
            binding.llButtons.visibility = View.GONE
            binding.llProgress.visibility = View.VISIBLE
            // Progress is clamped and truncated. For example, 57.8 shows 57 and 100.4 shows 100.
            // The status text changes once progress reaches 100.
            progressCallback = { progress ->
                binding.progressBar.progress = if (progress > 100f) 100 else progress.toInt()
                if (progress >= 100f) {
                    binding.tvProgress.text = "下载完成，正在安装..."
                }
            }
        } else {
            // 非强制更新模式：后台下载，关闭弹窗
            AppToast.show("后台下载中...")
            // Dismissing here also clears the shared force flag through onDismiss. The download
            // below still starts after the popup is gone.
            dismiss()
        }

        // A new UpdateManager is created on each call, and its progress is forwarded to whichever
        // callback was chosen above.
        UpdateManager(activity).download(
            version = bean.version, url = bean.url
        ) { progress ->
            progressCallback(progress)
        }
    }

    /** 关闭弹窗；强制更新时交给 AppManager 的 exit 处理。*/
    private fun onCancelClicked(v: View) {
        dismiss()
        // In forced mode, cancelling does more than close the popup: it also calls exit on
        // AppManager's current stack.
        if (bean.isForce) AppManager.instance.currentStack().exit()
    }

    /** 开始下载，强制更新时在弹窗中显示进度。*/
    private fun onUpdateClicked(v: View) {
        // 显示取消按钮
        if (bean.isForce) {
            // In forced mode the dialog stays open during the download, so the cancel button is
            // made visible before startDownload swaps the button row for the progress row.
            binding.btnCancel.visibility = View.VISIBLE
        }
        startDownload(binding, bean)
    }

    /** 帮助按钮：以更新弹窗作为来源调用 track。*/
    private fun onHelpClicked(v: View) {
        StatsTracker.track(event = "更新弹窗来的")
    }

    /** 记录该版本并关闭弹窗，继续后续流程。*/
    private fun onIgnoreClicked(v: View) {
        // Records this version with IgnoredVersions first. onNext runs after dismiss, so the
        // caller continues once the popup is closed.
        IgnoredVersions.instance.setIgnored(bean.version, false)
        dismiss()
        onNext.invoke()
    }

    companion object {
        /**
         * Shared by all UpdateDialog instances and also writable from outside through
         * setForceShowing, so it is not tied to one popup.
         */
        private var isForceShowing = false

        /** 请求版本信息，成功后交给 UpdateViewModel 的 checkUpdate 处理。*/
        fun checkUpdate(
            activity: ComponentActivity,
            isResult: Boolean = false,
            onUpdate: (VersionBean) -> Unit = {},
            onNext: () -> Unit = {},
        ) {
            // The observer is registered with the activity as lifecycle owner before
            // requestVersion is called, and only the success branch is handled.
            UpdateViewModel().apply {
                versionLiveData.observeState(activity) { onSuccess { this@apply.checkUpdate(activity, it, isResult, onUpdate, onNext) } }
            }.requestVersion()
        }

        /** 请求版本信息，成功后交给 showUpdateDialogIfNeeded 处理。*/
        fun showUpdateIfNeeded(activity: ComponentActivity) {
            // Same request pattern as checkUpdate, but a successful result goes to
            // showUpdateDialogIfNeeded.
            UpdateViewModel().apply {
                versionLiveData.observeState(activity) { onSuccess { this@apply.showUpdateDialogIfNeeded(activity, it) } }
            }.requestVersion()
        }

        /** 请求版本信息，成功后交给 handleUpdateCallback 回调结果。*/
        fun checkUpdateForResult(activity: ComponentActivity, onUpdate: (VersionBean) -> Unit = {}) {
            UpdateViewModel().apply {
                versionLiveData.observeState(activity) { onSuccess { this@apply.handleUpdateCallback(activity, it, onUpdate) } }
            }.requestVersion()
        }

        /** 返回当前是否有强制更新弹窗正在显示。*/
        fun isForceShowing(): Boolean {
            return isForceShowing
        }

        /** 暴露弹窗显示状态接口，供外部主动查询或重置。*/
        fun setForceShowing(value: Boolean) {
            // Overwrites the flag directly, apart from any dialog's onCreate or onDismiss.
            isForceShowing = value
        }

        /** 构建并展示自定义更新弹窗，禁止点击外部关闭。*/
        fun showDialog(activity: ComponentActivity, bean: VersionBean, onNext: () -> Unit = {}) {
            // Both outside touches and the back key are disabled, so the popup closes only through
            // its own button or download handling.
            XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                UpdateDialog(activity, bean, onNext)
            ).show()
        }

    }
}
