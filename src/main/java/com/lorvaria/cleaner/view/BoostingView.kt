package com.lorvaria.cleaner.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel

/** The speed-up screen's boosting panel: rocket, number of apps and the app icons flying by. */
class BoostingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    var quickenModel: QuickenModel? = null

    @JvmField
    var appList: ArrayList<BoostAppInfo>? = null

    private val cache = HashMap<Int, View?>()
    private var nextIcon = 0

    init {
        inflate(context, R.layout.view_boosting, this)
    }

    fun findCachedView(id: Int): View? = cache.getOrPut(id) { findViewById(id) }

    /** From delay on, every interval shows the next app's icon in view, fading out, count times. */
    fun startIconAnimation(view: ImageView, interval: Long, delay: Long, count: Int) {
        for (i in 0 until count) {
            postDelayed({
                val apps = appList.orEmpty()
                if (apps.isNotEmpty()) {
                    view.setImageDrawable(apps[nextIcon++ % apps.size].icon)
                    view.alpha = 1f
                    view.animate().alpha(0f).setDuration(interval)
                }
            }, delay + i * interval)
        }
    }
}
