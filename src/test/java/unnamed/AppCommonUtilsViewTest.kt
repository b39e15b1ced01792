/*
 * Checks the view-facing helpers of AppCommonUtils on a Robolectric activity: text paint styling
 * and the DIN typeface, colour spans from highlightDigits, showing and hiding views, the default
 * flow background, status bar colour and flags, and the animator duration scale. Each test builds
 * its views on the activity, calls one helper and reads the view, paint, window or ValueAnimator
 * state back directly.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Views, text styling, status bar and animation scale. */
@RunWith(RobolectricTestRunner::class)
class AppCommonUtilsViewTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun textStylesSetStrokeAndTheDinFont() {
        val tv = TextView(activity)
        AppCommonUtils.setBoldText(tv)
        // After these calls the paint fills and strokes, and the negative width of -4 ends up as
        // 0, not -4.
        AppCommonUtils.setTextStrokeWidth(tv, -4)
        assertEquals(Paint.Style.FILL_AND_STROKE, tv.paint.style)
        assertEquals(0f, tv.paint.strokeWidth, 0f)
        AppCommonUtils.setTextStrokeTwo(tv)
        assertEquals(2f, tv.paint.strokeWidth, 0f)
        AppCommonUtils.setDinFont(tv)
        assertNotNull(tv.typeface)
    }

    @Test
    fun highlightColoursDigitsAndTheWholeVirusWarning() {
        // "ab1.5G x" mixes letters, digits, a dot and a unit letter, and four separate spans come
        // back over its eight characters.
        val spans = AppCommonUtils.highlightDigits("ab1.5G x", "#FF0000")
            .getSpans(0, 8, ForegroundColorSpan::class.java)
        assertEquals(4, spans.size)
        val warning = "\u5b58\u5728\u75c5\u6bd2\u98ce\u9669"
        // The warning text is coloured as a whole: a single span ends at the text's length.
        val whole = AppCommonUtils.highlightDigits(warning, "#FF0000")
        val span = whole.getSpans(0, warning.length, ForegroundColorSpan::class.java).single()
        assertEquals(warning.length, whole.getSpanEnd(span))
    }

    @Test
    fun viewsShowHideAndTakeTheDefaultFlowBackgroundKeepingMargins() {
        // A null view is ignored without throwing.
        AppCommonUtils.hideView(null)
        val parent = FrameLayout(activity)
        // Each view gets a top margin of 7, so the checks below show that the background helpers
        // leave the layout params in place.
        val views = List(3) { View(activity).also { parent.addView(it, ViewGroup.MarginLayoutParams(10, 10).apply { topMargin = 7 }) } }
        AppCommonUtils.hideView(views[0])
        assertEquals(View.GONE, views[0].visibility)
        AppCommonUtils.showView(views[0])
        assertEquals(View.VISIBLE, views[0].visibility)
        // The static call, the applyDefaultBackground call and the extension call all give a
        // non-null background.
        AppCommonUtils.setBackgroundWithDefault(views[0])
        AppCommonUtils.applyDefaultBackground(views[1])
        views[2].setBackgroundWithDefault()
        for (v in views) {
            assertNotNull(v.background)
            assertEquals(7, (v.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        }
    }

    @Test
    fun statusBarTurnsTransparentWithDarkIconsOrTakesAColour() {
        // With false, the status bar turns transparent and the decor view gets the
        // layout-fullscreen, layout-stable and light-status-bar flags.
        AppCommonUtils.setTransparentStatusBar(activity, false)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        assertEquals(flags, activity.window.decorView.systemUiVisibility and flags)

        val content = FrameLayout(activity)
        activity.setContentView(content)
        // Setting a colour also marks the content view fitsSystemWindows, so the content is laid
        // out below the coloured bar.
        AppCommonUtils.setStatusBarColor(activity, Color.RED)
        assertEquals(Color.RED, activity.window.statusBarColor)
        assertTrue(content.fitsSystemWindows)
    }

    @Test
    fun restoreAnimationScaleSetsTheDurationScaleBackToOne() {
        // The reflected field is static, so setFloat takes a null target; forcing the scale to 0
        // lets the test show restoreAnimationScale returning it to 1.
        AppCommonUtils.getAnimatorDurationScaleField().setFloat(null, 0f)
        AppCommonUtils.restoreAnimationScale()
        assertEquals(1f, ValueAnimator.getDurationScale(), 0f)
    }
}
