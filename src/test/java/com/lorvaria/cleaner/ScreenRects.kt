package com.lorvaria.cleaner

import android.graphics.Rect
import android.view.View

/** Where a view stands on the screen, to tell whether two views cover each other. */
fun screenRect(view: View): Rect =
    IntArray(2).let { view.getLocationOnScreen(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
