package com.lorvaria.cleaner.module.home.newfunction.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** The list of apps being optimized: its rows scroll up and out once while the step runs. */
class ListAnimationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var animator: Animator? = null

    fun startListAnimation() {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -height.toFloat()).setDuration(3000L)
        animator?.start()
    }

    fun stopListAnimation() {
        animator?.cancel()
    }
}
