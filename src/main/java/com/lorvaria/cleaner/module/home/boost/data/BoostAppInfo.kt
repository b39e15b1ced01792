package com.lorvaria.cleaner.module.home.boost.data

import android.graphics.drawable.Drawable

/** An app that the speed-up stops. */
class BoostAppInfo(val packageName: String, val icon: Drawable?)
