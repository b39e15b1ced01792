package com.lorvaria.cleaner.module.home.newfunction.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel

/** The list of apps being optimized (the apps the speed-up takes): its rows scroll up and out once while the step runs. */
class ListAnimationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var animator: Animator? = null

    init {
        orientation = VERTICAL
    }

    fun startListAnimation() {
        animator?.cancel()
        if (childCount == 0) {
            ViewModelProvider(context as ViewModelStoreOwner).get(QuickenModel::class.java).boostAppList.value.orEmpty()
                .forEach { app -> addView(TextView(context).apply { text = app.packageName; setPadding(48, 16, 48, 16) }) }
        }
        // The rows' height is read at each frame: the view is only laid out once it shows.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(3000L).apply {
            addUpdateListener { scrollY = (it.animatedFraction * (getChildAt(childCount - 1)?.bottom ?: 0)).toInt() }
        }
        animator?.start()
    }

    fun stopListAnimation() {
        animator?.cancel()
    }
}
