package com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import unnamed.AntivirusAnimListener
import unnamed.Callback
import unnamed.VoidResult

/** The antivirus step's optimize panel: its animation, then the end ball (AntivirusAnimListener). */
class NewAntivirusOptimizeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val cache = HashMap<Int, View?>()

    init {
        inflate(context, R.layout.view_new_antivirus_optimize, this)
    }

    private fun findCachedView(id: Int): View? = cache.getOrPut(id) { findViewById(id) }

    /** Plays the optimize animation; when the end step is done, onFinish gets the result. */
    fun startOptimize(onFinish: Callback<VoidResult>) {
        val lottie = findCachedView(R.id.lv_view_antivirus_lottie) as SecurityLottieAnimationView
        lottie.removeAllAnimatorListeners()
        lottie.addAnimatorListener(AntivirusAnimListener(lottie, onFinish, this))
        lottie.playAnimation()
    }

    /** Forgets the views looked up so far. */
    fun flushCacheData() {
        cache.clear()
    }
}
