/*
 * Shows a centered top-up prompt popup that either opens the wallet top-up route or closes. The
 * companion show builds it through XPopup, which then calls getImplLayoutId, getPopupWidth and
 * onCreate. onCreate sets up the bound views from AppState.userInfo and Member.info() and attaches
 * click handlers. Each handler dismisses the popup first, and the top-up handler then waits on
 * RechargeHelper.requestRecharge.
 */
package com.gallarex.say.common.dialog

import android.content.Context
import android.view.View
import app.ext.ScreenUtils
import app.ext.click
import app.user.StatsTracker
import com.gallarex.say.common.extension.show
import com.gallarex.say.common.net.entity.BuyDiamondViewFrontPage
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import config.EventNames
import config.R
import databinding.DialogTopupBinding
import router.Router
import user.AppState
import user.Member
import user.RechargeHelper

class TopupDialog(
    context: Context,
    var fromPage: String = BuyDiamondViewFrontPage.UNKNOWN_GO.frontPage
) : CenterPopupView(context) {
    companion object {
        fun show(context: Context, fromPage: String = BuyDiamondViewFrontPage.UNKNOWN_GO.frontPage) {
            // Touching outside does not dismiss it, so only the click handlers close it.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(TopupDialog(context, fromPage))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_topup
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.screenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogTopupBinding.bind(popupImplView)
        // The task label is hidden only for VIP or SVIP users whose task is closed or completed.
        if (AppState.userInfo.isVip() || AppState.userInfo.isSvip()) {
            if (Member.info().isTaskClosed() || Member.info().isTaskCompleted()) {
                binding.taskTv.visibility = View.GONE
            }
        }
        // This text change applies even when the label is hidden.
        if (AppState.userInfo.isFreeCoinEnabled()) {
            binding.taskTv.text = "免费赚金币"
        }
        binding.firstTopupIv.visibility =
            if (AppState.userInfo.baseInfo?.isFirstTopup == true) View.VISIBLE else View.GONE
        binding.firstTopupIv.show(AppState.userInfo.baseInfo?.firstRechargeBanner)

        binding.taskTv.click {
            dismiss()
            StatsTracker.track(EventNames.topupClick())
        }

        val displayWidth = ScreenUtils.screenWidth(context)
        // A 1080-pixel screen gives 777 pixels, because toInt truncates 777.6.
        binding.popupContent.layoutParams.width = (displayWidth * 0.72f).toInt()
        binding.topupBtn.click {
            dismiss()
            RechargeHelper.requestRecharge {
                // Only a nativePay of 1 opens the route with fromPage; any other value just
                // records an event.
                if (it.nativePay == 1) {
                    Router.navigate(path = "/wallet/topup") {
                        withString("INFO_KEY", fromPage)
                    }
                } else {
                    StatsTracker.track(EventNames.nativePayUnavailable())
                }
            }
        }
        binding.closeBtn.click {
            dismiss()
        }
    }

}
