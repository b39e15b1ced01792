package com.lorvaria.cleaner.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lorvaria.cleaner.R

/** The speed-up screen's scan panel: its animation plays while the apps are looked at. */
class BoostScanView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val cache = HashMap<Int, View?>()

    init {
        inflate(context, R.layout.view_boost_scan, this)
    }

    fun findCachedView(id: Int): View? = cache.getOrPut(id) { findViewById(id) }
}
