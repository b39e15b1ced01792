package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorvaria.cleaner.R

/** Power saving: the scan-finished step, with the number of apps found. */
class NewPowerSavingScanFinishView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.view_new_power_saving_scan_finish, this)
    }
}
