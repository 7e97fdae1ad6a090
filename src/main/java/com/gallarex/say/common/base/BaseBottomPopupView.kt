package com.gallarex.say.common.base

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部弹窗基类。
 */
abstract class BaseBottomPopupView(context: Context) : BottomPopupView(context)
