package com.gallarex.say.common.dialog

import android.content.Context
import android.view.View
import com.gallarex.say.common.extension.loadImage
import com.gallarex.say.common.net.entity.BuyDiamondViewFrontPage
import com.lxj.xpopup.core.CenterPopupView
import config.EventNames
import config.R
import databinding.DialogTopupBinding
import device.DeviceUtils
import router.Router
import user.AppState
import user.Member
import user.RechargeHelper
import user.Tracker
import utils.ClickUtils
import utils.SizeUtils

class TopupDialog(
    context: Context,
    var fromPage: String = BuyDiamondViewFrontPage.UNKNOWN_GO.frontPage
) : CenterPopupView(context) {
    companion object {
        fun show(context: Context, fromPage: String = BuyDiamondViewFrontPage.UNKNOWN_GO.frontPage) {
            lp.c_2.b_2(context)
                .M(false)
                .r(TopupDialog(context, fromPage))
                .J()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_topup
    }

    override fun getPopupWidth(): Int {
        return SizeUtils.screenWidthPx(context)
    }

    override fun D() {
        super.D()
        val binding = DialogTopupBinding.bind(popupImplView)
        // The task entry is hidden only for VIP or SVIP users whose task is closed or completed.
        if (AppState.userInfo.isVip() || AppState.userInfo.isSvip()) {
            if (Member.info().isTaskClosed() || Member.info().isTaskCompleted()) {
                binding.taskTv.visibility = View.GONE
            }
        }
        // The label still changes when the entry was hidden above.
        if (!AppState.userInfo.isFreeCoinEnabled()) {
            binding.taskTv.text = "免费赚金币"
        }
        // A null baseInfo or a false flag hides the banner.
        binding.firstTopupIv.visibility =
            if (AppState.userInfo.baseInfo?.isFirstTopup == true) View.VISIBLE else View.GONE
        binding.firstTopupIv.loadImage(AppState.userInfo.baseInfo?.firstRechargeBanner)

        ClickUtils.setDebouncedClick(binding.taskTv) {
            o()
            Tracker.track(EventNames.topupClick())
        }

        val displayWidth = DeviceUtils.displayWidth(context)
        // Content takes 72% of the display width, e.g. 1080 px gives 777 px, inside a popup as
        // wide as the screen.
        binding.popupContent.layoutParams.width = (displayWidth * 0.72f).toInt()
        ClickUtils.setDebouncedClick(binding.topupBtn) {
            o()
            RechargeHelper.requestRecharge {
                // Only nativePay == 1 opens the wallet top-up page, passing fromPage under
                // "INFO_KEY"; any other value just records the event.
                if (it.nativePay == 1) {
                    Router.navigate(path = "/wallet/topup") {
                        withString("INFO_KEY", fromPage)
                    }
                } else {
                    Tracker.track(EventNames.nativePayUnavailable())
                }
            }
        }
        ClickUtils.setDebouncedClick(binding.closeBtn) {
            o()
        }
    }

}
