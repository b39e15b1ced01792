package com.lorvaria.cleaner

import android.graphics.Rect
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Where a view stands on the screen, to tell whether two views cover each other. */
fun screenRect(view: View): Rect =
    IntArray(2).let { view.getLocationOnScreen(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/** Moves the clock in frame-sized steps (with frames paused), so animations and delayed tasks run as on a device. */
fun play(millis: Long) = repeat((millis / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
