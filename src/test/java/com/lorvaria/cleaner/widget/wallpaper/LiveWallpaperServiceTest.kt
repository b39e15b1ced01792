/*
 * Robolectric tests for LiveWallpaperService and its LiveEngine: the service's memory counter and
 * cached bitmap, the engine's layout of ball, ribbon, icon and title, drawing, drag and tap
 * handling, the bubble timer on RxJava schedulers, and release on surface loss. setUp fixes the
 * memory figures and puts a green bitmap in WallpaperCache before the service is created, because
 * the service reads both while it is created. engine() attaches a new engine by reflection and
 * runs its onCreate up to the expected exception, leaving the rectangles and views set before it
 * for the tests. tearDown disposes the static timer, resets the RxJava hooks and clears the cache,
 * since all three outlive one test.
 */
package com.lorvaria.cleaner.widget.wallpaper

import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ScreenUtils
import com.lorvaria.cleaner.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import unnamed.ClickTimeStore
import unnamed.CounterStore
import unnamed.DateHelper
import unnamed.DimenUtils.dp
import unnamed.TimeUtils
import unnamed.WallpaperCache
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildService(LiveWallpaperService::class.java)
    private lateinit var service: LiveWallpaperService
    /**
     * A 4x4 bitmap filled with GREEN lets the draw test find the wallpaper by a single pixel.
     */
    private val background = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
    /**
     * w and h are getters, so each use reads the screen size again rather than keeping a copy.
     */
    private val w get() = ScreenUtils.getScreenWidth()
    private val h get() = ScreenUtils.getScreenHeight()

    @Before // (the cached wallpaper is set: Robolectric's WallpaperManager shadow needs an API 36 class)
    fun setUp() {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 1000 total and 250 available leave 750 in use, which is the 75 percent checked at 309.
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; availMem = 250 })
        // The bitmap is cached before create, so the service picks up this very instance, as
        // assertSame at 310 requires.
        WallpaperCache.getInstance().cachedBitmap = background
        service = controller.create().get()
    }

    @After
    fun tearDown() {
        // showTimerDisposable is a static on the service, so a timer armed in one test is disposed
        // here before it can fire in another.
        LiveWallpaperService.showTimerDisposable?.dispose()
        // reset removes the computation and io scheduler handlers that the timer test installs.
        RxJavaPlugins.reset()
        WallpaperCache.getInstance().cachedBitmap = null
    }

    /** The engine as the host makes it; its onCreate stops at the first Color.parseColor(hidden). */
    private fun engine(): LiveWallpaperService.LiveEngine {
        val engine = service.onCreateEngine() as LiveWallpaperService.LiveEngine
        // an attached, non-preview engine (the host's wrapper, without its binder set-up)
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val wrapper = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))
        // With mIWallpaperEngine set, the engine counts as attached when onCreate runs.
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper)
        // The exception is expected; everything onCreate set before it stays on the engine for the
        // tests.
        assertThrows(StringIndexOutOfBoundsException::class.java) { engine.onCreate(engine.surfaceHolder) }
        return engine
    }

    /**
     * MotionEvent.obtain takes downTime 0, eventTime 0, the action, the position and metaState 0.
     */
    private fun touch(engine: LiveWallpaperService.LiveEngine, action: Int, x: Float, y: Float) =
        engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun serviceKeepsTheCounterFreshHandsOutItsEngineAndReleasesOnDestroy() {
        assertEquals(75, CounterStore.getValue().toInt()) // memory in use, percent
        assertSame(background, service.wallpaperBitmap)
        // Each call to onCreateEngine makes a LiveEngine; destroying the service then sets
        // dataManager to null.
        assertTrue(service.onCreateEngine() is LiveWallpaperService.LiveEngine)
        controller.destroy()
        assertNull(service.dataManager)
    }

    @Test
    fun engineLaysOutBallRibbonAndIconThenStopsAtTheHiddenPaintColour() {
        val e = engine()
        // The ball starts with its right edge on the screen's right edge, between h - dp(200) and
        // h - dp(148).
        assertEquals(Rect(w - dp(52), h - dp(200), w, h - dp(148)), e.buttonRect)
        // The ribbon starts dp(10) plus dp(150) in from the right edge, with the icon dp(12)
        // inside it and the title dp(6) right of the icon.
        assertEquals((w - dp(10) - dp(150)).toFloat(), e.trackRect.left)
        assertEquals(e.trackRect.left.toInt() + dp(12), e.iconRect.left)
        assertEquals(e.iconRect.right + dp(6), e.titleRect.left)
        assertNotNull(e.templateView)
        // subtitlePaint is null because onCreate stopped before it was made.
        assertNull(e.subtitlePaint)
    }

    @Test
    fun drawingPaintsTheCachedWallpaperThenStopsAtTheHiddenLimit() {
        val e = engine()
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // With the brand set to HONOR only the background is drawn, so the cached green shows at
        // pixel (1, 1).
        ShadowBuild.setBrand("HONOR") // background only
        e.drawWallpaper(Canvas(bitmap))
        assertEquals(Color.GREEN, bitmap.getPixel(1, 1))
        ShadowBuild.setBrand("google")
        // With another brand the draw goes past the background and throws NumberFormatException.
        assertThrows(NumberFormatException::class.java) { e.drawWallpaper(Canvas(bitmap)) }
    }

    @Test
    fun ballIsRedOnlyWithinTenMinutesOfAClick() {
        // decodeScaledBitmap gives the red ball a width of dp(52), and its top-left pixel is
        // rgb(F4, 43, 36).
        val red = LiveWallpaperService.decodeScaledBitmap(service, R.drawable.ic_red_ball)
        assertEquals(dp(52), red.width)
        assertEquals(Color.rgb(0xF4, 0x43, 0x36), red.getPixel(0, 0))
        val now = System.currentTimeMillis()
        // isWithin against a ten-minute window: a time 9 minutes ago is inside it, one 11 minutes
        // ago is outside.
        assertTrue(TimeUtils.isWithin(now - 9 * 60_000L, 10 * 60_000L))
        assertFalse(TimeUtils.isWithin(now - 11 * 60_000L, 10 * 60_000L))
    }

    @Test
    fun dragMovesTheBallWithinItsBounds() {
        val e = engine()
        // The ball's height is kept so the later check can show dragging moves the ball without
        // changing its size.
        val size = e.buttonRect.height()
        val x = e.buttonRect.exactCenterX()
        val y = e.buttonRect.exactCenterY()
        touch(e, MotionEvent.ACTION_DOWN, x, y)
        touch(e, MotionEvent.ACTION_MOVE, x, y + dp(2)) // under 5dp: no drag
        // Its top is unchanged, so the small move did not start a drag.
        assertEquals(h - dp(200), e.buttonRect.top)
        // Dragging to y 0 stops the ball at h / 3, and the ribbon's top follows at h / 3 + dp(2).
        touch(e, MotionEvent.ACTION_MOVE, x, 0f)
        assertEquals(Rect(w - dp(52), h / 3, w, h / 3 + size), e.buttonRect)
        assertEquals((h / 3 + dp(2)).toFloat(), e.trackRect.top)
        // Dragging to the bottom stops the ball's top at h - dp(100).
        touch(e, MotionEvent.ACTION_MOVE, x, h.toFloat())
        assertEquals(h - dp(100), e.buttonRect.top)
        touch(e, MotionEvent.ACTION_UP, x, h.toFloat())
        assertNull(shadowOf(app).nextStartedActivity) // a drag is no tap
    }

    @Test
    fun tapOnTheBallOpensTheSpeedUpScreenAtTheBall() {
        val e = engine()
        val x = e.buttonRect.exactCenterX()
        val y = e.buttonRect.exactCenterY()
        // An UP with no DOWN, left of the ribbon, starts nothing.
        touch(e, MotionEvent.ACTION_UP, 0f, y) // left of the ribbon
        assertNull(shadowOf(app).nextStartedActivity)
        touch(e, MotionEvent.ACTION_DOWN, x, y)
        touch(e, MotionEvent.ACTION_UP, x, y)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperAnimActivity::class.java.name, intent.component!!.className)
        // ballY is the ball's centre minus dp(52), the value the tap hands to the animation screen
        // in a float extra.
        val ballY = e.buttonRect.centerY() - dp(52).toFloat()
        assertEquals(ballY, intent.getFloatExtra("", 0f))
        // sent through an immutable PendingIntent, as Android 12 requires
        assertNotNull(PendingIntent.getActivity(app, 100099, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))

        // The animation screen places its ball at ballY, records the click time within the last
        // minute and finishes within two seconds.
        val activity = Robolectric.buildActivity(WallpaperAnimActivity::class.java, intent).setup().get()
        assertEquals(ballY, activity.ball.translationY)
        assertTrue(TimeUtils.isWithin(ClickTimeStore.getInstance().lastTime, 60_000L))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tapOnTheIconCollapsesTheRibbonToTheEdge() {
        val e = engine()
        // The ribbon is put into its expanding state by hand so that the icon tap has something to
        // collapse.
        e.idle = false
        e.expanding = true
        val x = e.iconRect.exactCenterX()
        val y = e.iconRect.exactCenterY()
        touch(e, MotionEvent.ACTION_DOWN, x, y)
        touch(e, MotionEvent.ACTION_UP, x, y)
        // One second of looper time runs the collapse to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Collapsed, the ribbon's left edge sits dp(52) / 2 in from the right edge, and the icon
        // keeps its dp(12) offset.
        assertEquals((w - dp(52) / 2).toFloat(), e.trackRect.left)
        assertEquals(e.trackRect.left.toInt() + dp(12), e.iconRect.left)
        assertTrue(e.idle)
        assertFalse(e.expanding || e.animating)
        // The icon tap starts no activity, unlike a tap on the ball.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun bubbleTimerStopsAtTheHiddenSystemServicesAndReArmsUntilTheEngineIsDestroyed() {
        // A TestScheduler for computation lets the ten-minute timer fire at once through
        // advanceTimeBy, and trampoline runs io work on the calling thread.
        val timer = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val e = engine()
        e.scheduleShow()
        val first = LiveWallpaperService.showTimerDisposable
        // Advancing ten minutes fires the armed timer, and idling the main looper runs what it
        // posted.
        timer.advanceTimeBy(10, TimeUnit.MINUTES)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LiveWallpaperService.LiveEngine.canShowBubble(e)) // getSystemService(hidden) is null
        assertTrue(e.idle)
        // The engine re-arms after the bubble is refused: a new disposable that is not disposed
        // replaces the first.
        assertNotSame(first, LiveWallpaperService.showTimerDisposable)
        assertFalse(LiveWallpaperService.showTimerDisposable.isDisposed)
        // After onDestroy the next tick does not re-arm, so the static disposable ends up null.
        e.onDestroy()
        timer.advanceTimeBy(10, TimeUnit.MINUTES)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(LiveWallpaperService.showTimerDisposable)
        // the windows are used once a day
        assertTrue(DateHelper.isToday(System.currentTimeMillis()))
        // A time 24 hours earlier is not today, so a window used yesterday can be used again.
        assertFalse(DateHelper.isToday(System.currentTimeMillis() - 86_400_000L))
    }

    @Test
    fun surfaceLossMarksTheEngineAndReleasesDataManagerAndLottie() {
        val e = engine()
        e.templateView.lottieDrawable = LottieDrawable()
        // The template view's surfaceDestroyed drops its LottieDrawable.
        e.templateView.surfaceDestroyed(e.surfaceHolder)
        assertNull(e.templateView.lottieDrawable)
        // The engine's own onSurfaceDestroyed marks it destroyed, raises the service's
        // surface-destroyed flag and sets the service's dataManager to null.
        e.onSurfaceDestroyed(e.surfaceHolder)
        assertTrue(e.destroyed)
        assertTrue(LiveWallpaperService.getSurfaceDestroyedFlag(service).get())
        assertNull(service.dataManager)
    }
}
