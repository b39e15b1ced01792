package unnamed

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.BatteryManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import com.android.internal.appwidget.IAppWidgetService
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.lorvaria.cleaner.widget.widgetprovider.New360WidgetClearBoostBattery4X1
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.elravo.filemanager.activity.AudioListActivity
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class WidgetRefresherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    private val widgets = shadowOf(manager)
    private val battery = app.getSystemService(BatteryManager::class.java)

    @Before
    fun setUp() {
        // Robolectric's AppWidgetManager drops updates sent by provider: hand them to the placed widgets.
        ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAppWidgetService::class.java)) { _, method, args ->
            if (method.name == "updateAppWidgetProvider") manager.updateAppWidget(manager.getAppWidgetIds(args[0] as ComponentName), args[1] as RemoteViews)
            null
        })
        // The system service names are hidden (""): serve the one the code asks for under that name.
        serveHidden(battery)
        reviewMode(true)
    }

    @After
    fun stopRefresh() {
        EventBus.getDefault().unregister(WidgetRefresher)
        (ReflectionHelpers.getStaticField<Disposable?>(WidgetRefresher::class.java, "refreshDisposable"))?.dispose()
    }

    private fun serveHidden(service: Any?) = Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", service)

    private fun reviewMode(on: Boolean) = SpStorage.putBoolean(PermissionHelper.RESTRICTED_KEY, on)

    private fun batteryLevel(level: Int) = shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)

    private fun text(id: Int, view: Int) = widgets.getViewFor(id).requireViewById<TextView>(view).text.toString()

    private fun place(provider: Class<out android.appwidget.AppWidgetProvider>, layout: Int) = widgets.createWidget(provider, layout)

    @Test
    fun placedWidgetInReviewModeOffersTheFileManager() {
        val id = place(WidgetClearBoostBattery4X1::class.java, R.layout.widget_clear_boost_battery_layout)
        val view = widgets.getViewFor(id)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.y_review).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.n_review).visibility)
        view.requireViewById<View>(R.id.ll_audio_manager).performClick()
        assertEquals(AudioListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun refreshShowsRamAndBatteryLevelsThenStopsAtTheHiddenWeChatColour() {
        val id = place(WidgetClearBoostBattery4X1::class.java, R.layout.widget_clear_boost_battery_layout)
        val id360 = place(New360WidgetClearBoostBattery4X1::class.java, R.layout.new_widget_clear_boost_battery_layout)
        reviewMode(false)
        batteryLevel(40)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; availMem = 300 })

        assertThrows(StringIndexOutOfBoundsException::class.java) { WidgetRefresher.updateWidgets(app) } // Color.parseColor("")

        val view = widgets.getViewFor(id)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.n_review).visibility)
        assertEquals("70", text(id, R.id.tv_size_unit_boost))
        assertEquals("40", text(id, R.id.tv_size_unit_save_electricity))
        assertTrue(text(id, R.id.tv_size_unit_clear).toInt() in 10..500)
        val bg = view.requireViewById<ImageView>(R.id.iv_bg_save_electricity).drawable
        assertEquals(R.drawable.bg_widget_red, shadowOf(bg).createdFromResId)
        view.requireViewById<View>(R.id.rl_save_electricity).performClick()
        assertEquals(NewPowerSavingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // 40 % × 324 s = 3 h 36 min of endurance
        assertEquals("336", text(id360, R.id.tv_ava_endurance))
    }

    @Test
    fun timerRunsOnceAndPostedEventRefreshes() {
        val id360 = place(New360WidgetClearBoostBattery4X1::class.java, R.layout.new_widget_clear_boost_battery_layout)
        val power = app.getSystemService(PowerManager::class.java)
        shadowOf(power).setIsInteractive(false)
        serveHidden(power)
        WidgetRefresher.startRefresh()
        WidgetRefresher.startRefresh()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // one tick, screen off: its log and the screen-off log, no refresh
        assertEquals(2, ShadowLog.getLogsForTag("Cleaner").size)

        serveHidden(battery)
        batteryLevel(100)
        EventBus.getDefault().post(RefreshEvent())
        assertEquals("9", text(id360, R.id.tv_ava_endurance))
    }

    @Test
    fun placementChecksRequestsAndAppStart() {
        assertFalse(WidgetRefresher.hasWidgetPlaced(app, WidgetClearBoostBattery4X1::class.java))
        widgets.setRequestPinAppWidgetSupported(true)
        assertFalse(WidgetRefresher.hasWidgetPlaced(app, WidgetClearBoostBattery4X1::class.java))
        WidgetRefresher.requestPinWidget(app, WidgetClearBoostBattery4X1::class.java)
        assertTrue(WidgetRefresher.hasWidgetPlaced(app, WidgetClearBoostBattery4X1::class.java))

        val id360 = place(New360WidgetClearBoostBattery4X1::class.java, R.layout.new_widget_clear_boost_battery_layout)
        batteryLevel(100)
        WidgetRefresher.requestWidgetUpdate(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("9", text(id360, R.id.tv_ava_endurance))

        WidgetRefresher.onAppStart(app)
        assertTrue(EventBus.getDefault().isRegistered(WidgetRefresher))

    }
}
