package com.velratix.clean_wx.ad

import android.content.Context
import android.view.ViewGroup
import com.xm.ark.adcore.ad.view.style.INativeAdRender

/** Feed-ad look of the WeChat clean screens. */
class HomeAdStyle(context: Context, parent: ViewGroup) : INativeAdRender
