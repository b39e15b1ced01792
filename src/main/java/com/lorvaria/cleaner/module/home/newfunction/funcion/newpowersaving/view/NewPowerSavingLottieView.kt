package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorvaria.cleaner.R

/** Power saving: the optimize step, its animation, end ball and the list of apps being optimized. */
class NewPowerSavingLottieView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.view_new_power_saving_lottie, this)
    }
}
