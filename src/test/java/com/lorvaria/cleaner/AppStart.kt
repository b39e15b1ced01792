package com.lorvaria.cleaner

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppInitializer
import unnamed.ServiceLocator

/**
 * Starts the app as the launcher does, on Robolectric as the host, and prints each screen that opens;
 * a dialog on a screen is printed and its button clicked, as a user would. The app is started three
 * times: first start, second start, and a start as a VIP user.
 * Run it with `mvn -q test -Dtest=AppStart` (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        println("First start:")
        startApp()
        println("AppInitializer run: ${AppInitializer.instance.isInitialized}")
        println("Second start:")
        startApp()
        println("VIP start:")
        ServiceLocator.getInstance().userManager.setVip(true)
        startApp()
        ServiceLocator.getInstance().userManager.setVip(false)
    }

    private fun startApp() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            println("Screen: ${screen.name} \"${activity.title}\"")
            printViews(activity.window.decorView, "  ")
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                println("  Dialog: ${dialog.javaClass.name}")
                printViews(dialog.window!!.decorView, "    ")
                val button = buttons(dialog.window!!.decorView).first()
                println("    clicked: ${button.text}")
                button.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            if (activity.isFinishing) println("  (finished)")
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun printViews(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("$indent${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), indent)
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
