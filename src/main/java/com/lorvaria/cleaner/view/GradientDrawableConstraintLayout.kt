package com.lorvaria.cleaner.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/** A screen background drawn as a top-to-bottom gradient, with the dark and light colour pairs each step fades between. */
class GradientDrawableConstraintLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val darkColor = intArrayOf(0xFFD0402B.toInt(), 0xFF8E2A1C.toInt())
    val lightColor = intArrayOf(0xFF2F7BF5.toInt(), 0xFF1B4FB8.toInt())
    val junkCleanDarkColor = intArrayOf(0xFFF08A24.toInt(), 0xFFB85F10.toInt())
    val junkCleanLightColor = intArrayOf(0xFF27B56B.toInt(), 0xFF16804A.toInt())
    val bootDarkColor = intArrayOf(0xFF7A3CD6.toInt(), 0xFF4C2191.toInt())
    val bootLightColor = intArrayOf(0xFF2FB8F5.toInt(), 0xFF1B7FB8.toInt())

    init {
        setGradientColors(darkColor)
    }

    fun setGradientColors(colors: IntArray) {
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }
}
