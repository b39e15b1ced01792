/*
 * Keeps the app's home-screen widgets current. startRefresh registers this object on EventBus and
 * starts an RxJava interval whose ticks reach ScreenStateObserver on the main thread. The observer
 * calls updateWidgets only while the screen is interactive and the keyguard is not locked, and a
 * posted RefreshEvent calls it at once. updateWidgets builds fresh RemoteViews for up to three
 * widget providers from storage usage, RAM usage, battery capacity and saved data, attaches click
 * PendingIntents and pushes each to AppWidgetManager. The only shared state is the Disposable the
 * observer stores in refreshDisposable, which stops a second timer from starting.
 */
package unnamed

import android.app.Application
import android.app.KeyguardManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity
import com.lorvaria.cleaner.widget.widgetprovider.New360WidgetClearBoostBattery4X1
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.lorvaria.cleaner.widget.widgetprovider.WidgetWeChatClear4X1
import com.elravo.filemanager.activity.AudioListActivity
import com.elravo.filemanager.activity.ImageFolderActivity
import com.elravo.filemanager.activity.MimeTypesActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 桌面小部件刷新器：定时刷新各个小部件的内容，收到 [RefreshEvent] 时也立即刷新。
 */
object WidgetRefresher {


    /**
     * Set only by ScreenStateObserver.onSubscribe. startRefresh treats a non-null, undisposed
     * value as meaning a timer is already running. Nothing in this object disposes it.
     */
    private var refreshDisposable: Disposable? = null

    // 刷新间隔：5 分钟
    private val refreshIntervalMs: Long = 5 * 60 * 1000L

    private val decimalFormat = DecimalFormat(TextLookup.lookup(""))

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, and only after startRefresh has
     * registered this object. It refreshes with the application context, never the poster's
     * context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(refreshEvent: RefreshEvent) {
        val context: Application = CommonApp.getInstance().application
        updateWidgets(context)
    }

    /**
     * Safe to call repeatedly: registration is checked first, and the early return keeps a second
     * interval from being created while the first is live.
     */
    fun startRefresh() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (refreshDisposable != null && !refreshDisposable!!.isDisposed) {
            return
        }
        // Debug builds tick every 30 000 ms. Other builds tick every 300 000 ms, which is the same
        // 5 minutes used below to decide whether a scan is recent.
        val refreshInterval = if (AppConfig.isDebugMode()) {
            30 * 1000L
        } else {
            refreshIntervalMs
        }
        // With an initial delay of 0 the first tick fires immediately, so starting the refresh
        // also refreshes at once if the screen is usable. observeOn moves every tick, and
        // therefore updateWidgets, onto the main thread.
        Observable.interval(
            0L,
            refreshInterval,
            TimeUnit.MILLISECONDS
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
            // 订阅时由观察者保存 Disposable，避免重复启动定时器
            .subscribe(ScreenStateObserver())
    }

    /**
     * 刷新清理/加速/省电小部件、360 风格小部件和微信清理小部件的内容
     */
    fun updateWidgets(context: Context) {
        // This storage usage level is used twice: for the clear icon of the first widget and for
        // the storage icon of the New360 widget.
        val usagePercent = SizeFormatter.level()

        // If the system service lookup returns null, the thrown NullPointerException propagates
        // out of updateWidgets, and no widget is updated on that call.
        val batteryManager =
            context.getSystemService(TextLookup.lookup("")) as BatteryManager? ?: throw NullPointerException(TextLookup.lookup(""))
        // Capacity is a percentage from 0 to 100. It drives the battery cell's colour, icon and
        // text.
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // The provider instance only carries the views and builds click PendingIntents through
        // buildIntent. The updateAppWidget call after the branch reads clearBoostWidget.views back
        // from it.
        var clearBoostWidget = WidgetClearBoostBattery4X1()
        val remoteViews = RemoteViews(
            CommonApp.getInstance()
                .application
                .packageName,
            R.layout.widget_clear_boost_battery_layout
        )
        clearBoostWidget.views=remoteViews

        // Decides which of two groups in the same layout is shown. When restricted, or when
        // RomChecker.check() is true, y_review (file, photo and audio entries) replaces n_review
        // (clear, boost and battery cells).
        val isReviewMode =
            PermissionHelper.isRestricted(CommonApp.getInstance().context) || RomChecker.check()


        if (!isReviewMode) {
            remoteViews?.setViewVisibility(R.id.y_review, View.GONE)
            remoteViews?.setViewVisibility(R.id.n_review, View.VISIBLE)
            val clearIcon = IconResolver.iconFor(usagePercent)
            remoteViews?.setImageViewResource(
                R.id.iv_ic_clear,
                clearIcon
            )

            // Starts as a random integer from 10 to 500 inclusive, paired with a looked-up unit
            // string.
            var junkSizeText =  (10..500).random().toString()
            var junkSizeUnit = TextLookup.lookup("")
            val lastScanTime = ScanTimer.instance().lastScanTime()
            // A stored time of 0 is treated as never scanned, and Long.MAX_VALUE then forces
            // showClear to true. Example: a scan 120 000 ms ago is not above 300 000, so the fixed
            // texts replace the number.
            val sinceLastScan = if (lastScanTime != 0L) {
                System.currentTimeMillis() - lastScanTime
            } else {
                Long.MAX_VALUE
            }
            val showClear = sinceLastScan > refreshIntervalMs
            // 刚扫描过时显示固定文案
            if (!showClear) {
                junkSizeText =  TextLookup.lookup("")
                junkSizeUnit = TextLookup.lookup("")
            }
            // Under 200 gives a blue background, for example 150. Otherwise it is red, for example
            // 320, and an empty text is also red. If the text is not numeric, toInt throws and the
            // catch skips the call, so iv_bg_clear keeps whatever the layout defines.
            try {
                if (!TextUtils.isEmpty(junkSizeText) && junkSizeText.toInt() < 200) {
                    remoteViews?.setImageViewResource(
                        R.id.iv_bg_clear,
                        R.drawable.bg_widget_blue
                    )
                } else {
                    remoteViews?.setImageViewResource(
                        R.id.iv_bg_clear,
                        R.drawable.bg_widget_red
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            remoteViews?.setTextViewText(
                R.id.tv_size_unit_clear,
                junkSizeText
            )
            remoteViews?.setTextViewText(R.id.tv_unit_clear, junkSizeUnit)
            // Tapping the clear cell opens NewJunkCleanActivity. The boost and battery cells below
            // use the same buildIntent call with their own activity and their own numbers.
            remoteViews?.setOnClickPendingIntent(
                R.id.rl_clear, clearBoostWidget
                    .buildIntent(
                        CommonApp.getInstance().application,
                        NewJunkCleanActivity::class.java,
                        TextLookup.lookup(""),
                        3,
                        TextLookup.lookup(""),
                        45011,
                        TextLookup.lookup("")
                    )
            )

            // RAM usage percentage: under 60 is blue and 60 or more is red. Example: 72 gives red,
            // and the same value picks the icon and is shown as text.
            val usedRam = MemoryUsage.usagePercent()
            if (usedRam < 60) {
                remoteViews?.setImageViewResource(
                    R.id.iv_bg_boost,
                    R.drawable.bg_widget_blue
                )
            } else {
                remoteViews?.setImageViewResource(
                    R.id.iv_bg_boost,
                    R.drawable.bg_widget_red
                )
            }
            val boostIcon = IconResolver.iconFor(usedRam)
            remoteViews?.setImageViewResource(
                R.id.iv_ic_boost,
                boostIcon
            )
            remoteViews?.setTextViewText(
                R.id.tv_size_unit_boost, usedRam.toString()
            )
            remoteViews?.setOnClickPendingIntent(
                R.id.rl_boost,clearBoostWidget.buildIntent(
                    CommonApp.getInstance().application,
                    NewQuickenActivity::class.java,
                    TextLookup.lookup(""),
                    13,
                    TextLookup.lookup(""),
                    45021,
                    TextLookup.lookup("")
                )
            )

            // The colours are the reverse of the RAM cell: a battery level under 60, for example
            // 45, is red, and 80 is blue.
            if (batteryLevel < 60) {
                remoteViews?.setImageViewResource(
                    R.id.iv_bg_save_electricity,
                    R.drawable.bg_widget_red
                )
            } else {
                remoteViews?.setImageViewResource(
                    R.id.iv_bg_save_electricity,
                    R.drawable.bg_widget_blue
                )
            }
            val batteryIcon = IconResolver.iconFor(batteryLevel)
            remoteViews?.setImageViewResource(
                R.id.iv_ic_save_electricity,
                batteryIcon
            )
            remoteViews?.setTextViewText(
                R.id.tv_size_unit_save_electricity, batteryLevel.toString()
            )

            remoteViews?.setOnClickPendingIntent(
                R.id.rl_save_electricity,clearBoostWidget.buildIntent(
                    CommonApp.getInstance().application,
                    NewPowerSavingActivity::class.java,
                    TextLookup.lookup(""),
                    33,
                    TextLookup.lookup(""),
                    45031,
                    TextLookup.lookup("")
                )
            )
        } else {
            // 显示文件、图片、音频管理入口
            val fileIntent = Intent(
                CommonApp.getInstance().application,
                MimeTypesActivity::class.java
            )
            // The looked-up extra is attached only to the file-manager intent. The photo and audio
            // intents carry no extras.
            fileIntent.putExtra(
                TextLookup.lookup(""),
                TextLookup.lookup("")
            )
            // Starting from a widget needs a new task. CLEAR_TASK also drops any existing task of
            // this app before MimeTypesActivity opens.
            fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            remoteViews?.setViewVisibility(R.id.n_review, View.GONE)
            remoteViews?.setViewVisibility(R.id.y_review, View.VISIBLE)

            // Request codes 4504, 4505 and 4506 keep the three PendingIntents distinct.
            // FLAG_CANCEL_CURRENT cancels any earlier one with the same code, so every refresh
            // issues fresh ones.
            remoteViews?.setOnClickPendingIntent(
                R.id.ll_file_manager,
                PendingIntent.getActivity(
                    CommonApp.getInstance().application, 4504,
                    fileIntent, PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
            remoteViews?.setOnClickPendingIntent(
                R.id.ll_photo_manager,
                PendingIntent.getActivity(
                    CommonApp.getInstance().application,
                    4505,
                    Intent(
                        CommonApp.getInstance().application,
                        ImageFolderActivity::class.java
                    ),
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
            remoteViews?.setOnClickPendingIntent(
                R.id.ll_audio_manager,
                PendingIntent.getActivity(
                    CommonApp.getInstance().application,
                    4506,
                    Intent(
                        CommonApp.getInstance().application,
                        AudioListActivity::class.java
                    ),
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
        }

        // Runs after either branch and replaces the views of every placed instance of
        // WidgetClearBoostBattery4X1 at once.
        AppWidgetManager.getInstance(context)
            .updateAppWidget(ComponentName(context, WidgetClearBoostBattery4X1::class.java), clearBoostWidget.views)


        // The second widget is rebuilt on every call, whatever the restricted state, using the
        // same pattern of a provider instance that carries its views.
        val new360Widget = New360WidgetClearBoostBattery4X1()
        val newRemoteViews = RemoteViews(
            CommonApp.getInstance()
                .application
                .packageName,
            R.layout.new_widget_clear_boost_battery_layout
        )
        new360Widget.views=newRemoteViews
        newRemoteViews.setImageViewResource(R.id.widget_iv_storage, IconResolver.storageIcon(usagePercent))

        LogUtils.i(TextLookup.lookup(""), "${TextLookup.lookup("")}$usagePercent")

        // AppHolder.init() runs before Holder.INSTANCE is read, so the context used for this
        // second capacity read is set up first.
        AppHolder.init()
        val appBatteryManager =
            AppHolder.Holder.INSTANCE.getContext().getSystemService(TextLookup.lookup("")) as BatteryManager? ?: throw NullPointerException(
                TextLookup.lookup("")
            )
        val batteryPercent = appBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // 按每 1% 电量约 324 秒估算剩余续航
        val remainingSeconds = batteryPercent * 324L

        // Traced example: 50% gives 16 200 s, which splits into (4, 30). timeStr becomes "4", then
        // the looked-up hour text, then "30", and minutes becomes 270.
        val time = getTime(remainingSeconds)
        var timeStr = ""
        var minutes: Int = 0
        // Each part is added only when it is positive. At 1%, 324 s gives (0, 5), so timeStr is
        // just "5". At 0% timeStr stays empty and minutes stays 0.
        if (time.first > 0) {
            timeStr += (time.first.toString() + TextLookup.lookup(""))
            minutes = time.first * 60
        }
        if (time.second > 0) {
            timeStr += (time.second.toString() + "")
            minutes += time.second
        }
        // 续航占一整天的百分比
        var timePercent = (minutes.toFloat() / (24 * 60) * 100)

        // Continuing the example: 270 / 1440 × 100 = 18.75, and toInt passes 18 to enduranceIcon.
        // At 100% the value is 32 400 s, (9, 0), 540 minutes, so the percentage tops out at 37.5.
        LogUtils.i(TextLookup.lookup(""), "${TextLookup.lookup("")}$timePercent")
        newRemoteViews.setImageViewResource(R.id.widget_iv_endurance, IconResolver.enduranceIcon(timePercent.toInt()))
        // Free external storage comes from getAvailRomSize, which reports 0 on failure, and is
        // formatted by SizeFormatter after a looked-up prefix.
        newRemoteViews.setTextViewText(
            R.id.tv_ava_storage,
            "${TextLookup.lookup("")}${SizeFormatter.format(
                getAvailRomSize()
            )}"
        )
        newRemoteViews.setTextViewText(R.id.tv_ava_endurance, "${TextLookup.lookup("")}$timeStr")

        // The same three target activities as the first widget, but passed 4501, 4502 and 4503
        // instead of the 450x1 numbers.
        newRemoteViews.setOnClickPendingIntent(
            R.id.widget_tv_clean, new360Widget.buildIntent(
                CommonApp.getInstance().application,
                NewJunkCleanActivity::class.java,
                TextLookup.lookup(""),
                3,
                TextLookup.lookup(""),
                4501,
                TextLookup.lookup("")
            )
        )
        newRemoteViews.setOnClickPendingIntent(
            R.id.widget_tv_boost, new360Widget.buildIntent(
                CommonApp.getInstance().application,
                NewQuickenActivity::class.java,
                TextLookup.lookup(""),
                13,
                TextLookup.lookup(""),
                4502,
                TextLookup.lookup("")
            )
        )
        newRemoteViews.setOnClickPendingIntent(
            R.id.widget_tv_battery, new360Widget.buildIntent(
                CommonApp.getInstance().application,
                NewPowerSavingActivity::class.java,
                TextLookup.lookup(""),
                33,
                TextLookup.lookup(""),
                4503,
                TextLookup.lookup("")
            )
        )
        AppWidgetManager.getInstance(context)
            .updateAppWidget(ComponentName(context, New360WidgetClearBoostBattery4X1::class.java), new360Widget.views)

        WidgetWeChatClear4X1()

        // The third widget is rebuilt only when PermissionHelper reports no restriction. Unlike
        // the first widget, RomChecker is not consulted here. When restricted, its previous views
        // stay as they were.
        val isRestricted = PermissionHelper.isRestricted(context)
        if (!isRestricted) {
            val weChatRemoteViews = RemoteViews(
                CommonApp.getInstance()
                    .application
                    .packageName,
                R.layout.widget_wechat_clear_layout
            )
            // A saved value of 0 or less counts as no record. The random fallback has the form
            // "N.D", with N from 0 to 500 and D from 1 to 9, for example "237.4". Otherwise
            // SizeUnitSplitter splits the saved size into a number and a unit.
            val lastJunkSize = PrefsHelper.getLong(TextLookup.lookup(""), 0)
            // 没有记录时显示随机大小
            val sizeSplit: kotlin.Pair<String, String> = if (lastJunkSize <= 0) {
                Pair("${0.rangeTo(500).random()}.${1.rangeTo(9).random()}",
                    TextLookup.lookup(""))
            } else {
                SizeUnitSplitter.split(lastJunkSize)
            }

            TextLookup.lookup("")
            weChatRemoteViews.setTextViewText(R.id.tvSize, sizeSplit.first)
            weChatRemoteViews.setTextViewText(R.id.tvUnit, sizeSplit.second + TextLookup.lookup(""))

            // sizeSplit.first must parse as a double. Below 500 is green, for example "237.4". At
            // 500 or above, for example a random "500.6", the colour depends on the unit: red
            // unless it equals one of the two looked-up units, in which case it is green.
            if (sizeSplit.first.toDouble() < 500) {
                weChatRemoteViews.setImageViewResource(R.id.ivBg, R.drawable.ic_wx_btn_bg_green)

                weChatRemoteViews.setTextColor(R.id.tvSize, Color.parseColor(TextLookup.lookup("")))

            } else if (sizeSplit.second != TextLookup.lookup("")
                && sizeSplit.second != TextLookup.lookup("")
            ) {
                weChatRemoteViews.setImageViewResource(R.id.ivBg, R.drawable.ic_wx_btn_bg_red)

                weChatRemoteViews.setTextColor(R.id.tvSize, Color.parseColor(TextLookup.lookup("")))
            } else {
                weChatRemoteViews.setImageViewResource(R.id.ivBg, R.drawable.ic_wx_btn_bg_green)

                weChatRemoteViews.setTextColor(R.id.tvSize, Color.parseColor(TextLookup.lookup("")))
            }

            // ARouter resolves a route path into a Postcard, and LogisticsCenter.completion fills
            // in its destination class. That class becomes the explicit activity target of the
            // click intent.
            val postcard = ARouter.getInstance()
                .build(TextLookup.lookup(""))
            LogisticsCenter.completion(postcard)
            val clazz: Class<*> = postcard.destination


            val intent = Intent(context, clazz)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(
                TextLookup.lookup(""),
                TextLookup.lookup("")
            )
            // Request code 655 with FLAG_UPDATE_CURRENT keeps any existing PendingIntent and
            // replaces its extras with this intent's.
            weChatRemoteViews.setOnClickPendingIntent(
                R.id.rlWeChat, PendingIntent.getActivity(
                    context, 655, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )



            AppWidgetManager.getInstance(context)
                .updateAppWidget(
                    ComponentName(
                        context,
                        WidgetWeChatClear4X1::class.java
                    ), weChatRemoteViews
                )
        }
    }

    /**
     * Delegates to the provider's own update routine instead of rebuilding views here.
     */
    fun requestWidgetUpdate(context: Context) {
        WidgetClearBoostBattery4X1.update(context)
    }

    /**
     * The timer starts only in the main process, and only when at least one
     * WidgetClearBoostBattery4X1 instance is on the home screen. Otherwise nothing starts here.
     */
    fun onAppStart(application: Application) {
        if (AppStatus.isMainProcess(application)) {
            if (hasWidgetPlaced(
                    application,
                    WidgetClearBoostBattery4X1::class.java
                )
            ) {
                startRefresh()
            }
        }
    }

    /**
     * Exposed as a static method for Java callers. It returns true only when the provider has at
     * least one placed widget id, and false for a null context.
     */
    @JvmStatic
    fun hasWidgetPlaced(context: Context?, widgetClass: Class<*>): Boolean {

        var hasPlaced = false
        if (context == null) {
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                println("i am a java")
            }
            return false
        }
        // getAppWidgetIds lists the ids of every placed instance of the given provider. An empty
        // array means none are placed.
        val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
        val componentName = ComponentName(context, widgetClass)
        if (appWidgetManager != null) {
            val currentWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            hasPlaced = currentWidgetIds != null && currentWidgetIds.isNotEmpty()
        }
       run {
           var ii=0
           while (ii>10){
               ii++
           }
       }

        return hasPlaced
    }

    /**
     * 请求添加 Widget
     *
     * @param context     上下文
     * @param widgetClass 要添加的 Widget 对应的类
     */
    fun requestPinWidget(context: Context, widgetClass: Class<*>) {
        // Pinning needs API 26 or higher. On older systems the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
            val componentName = ComponentName(context, widgetClass)
            val bundle = Bundle()
            // Pinning depends on the current launcher's support. When it is unsupported, only a
            // log entry is written.
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported) {
                WidgetLog.log(
                    TextLookup.lookup(""),
                    ""
                )

                // The callback broadcast targets the provider class itself, so that provider
                // receives it once the user confirms. Because the component differs for each
                // class, request code 0 does not collide between providers.
                val callbackIntent = Intent(context, widgetClass)
                // 添加成功后广播给对应的 Widget
                val successCallback = PendingIntent.getBroadcast(
                    context, 0,
                    callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
                appWidgetManager.requestPinAppWidget(componentName, bundle, successCallback)
            } else {
                WidgetLog.log(
                    TextLookup.lookup(""),
                    TextLookup.lookup("")
                )
            }
        }
        run {
            var ii=0
            while (ii>10){
                ii++
            }
        }
    }

    /**
     * 获取外部存储的剩余空间
     *
     * @return 大小，字节为单位；出错时为 0
     */
    private fun getAvailRomSize(): Long {
        // Free bytes are the block size times the free block count. Example: 4096 × 1 000 000 = 4
        // 096 000 000 bytes.
        return try {
            val path = Environment.getExternalStorageDirectory().path
            val stat = StatFs(path)
            val blockSize: Long = stat.blockSizeLong
            stat.totalBytes
            blockSize * stat.freeBlocksLong
        } catch(e: Exception) {
            // Any failure, such as missing storage or a StatFs error, yields 0, which the caller
            // still formats and shows.
            e.printStackTrace()
            0L
        }

    }

    /**
     * 把秒数拆成小时和分钟
     *
     * @param seconds 秒数
     * @return 小时和分钟
     */
    private fun getTime(seconds: Long): Pair<Int, Int> {
        // Integer division truncates leftover seconds. Example: 16 200 gives hour 4, then (16 200
        // − 14 400) / 60 = 30 minutes, while 3 599 gives (0, 59).
        val hour = (seconds / 3600).toInt()
        val minutes = ((seconds - hour * 3600) / 60).toInt()
        return Pair(hour, minutes)
    }

    // 定时检查亮屏且未锁屏时刷新小部件
    class ScreenStateObserver : Observer<Any> {
        override fun onComplete() {
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                println("i am a java")
            }
        }

        /**
         * Called on the main thread for each interval tick, whose value is ignored. Ticks while
         * the screen is off or the keyguard is locked are skipped, not queued, so the next refresh
         * waits for the next tick or a RefreshEvent.
         */
        override fun onNext(aLong: Any) {
            LogUtils.d(TextLookup.lookup(""))
            val powerManager =
                CommonApp.getInstance().application.getSystemService(TextLookup.lookup(""))
                    .let { it as PowerManager? ?: throw NullPointerException(TextLookup.lookup("")) }
            // isInteractive is false when the screen is off. That branch only logs and returns,
            // before the keyguard is consulted.
            val isScreenOn = powerManager.isInteractive

            if (Build.BRAND == "noah") {
                var ii=0
               while (ii>10){
                   ii++
               }
            }

            run {
                var ii=0
                while (ii>10){
                    ii++
                }
            }
            if (!isScreenOn) {
                LogUtils.d(TextLookup.lookup(""))
                return
            } else {
                val keyguardManager =
                    CommonApp.getInstance()
                        .application
                        .getSystemService(TextLookup.lookup("")) as KeyguardManager? ?: throw NullPointerException(TextLookup.lookup(""))
                // True while the lock screen is showing. In that case the widgets are not
                // refreshed on this tick.
                val keyguardLocked = keyguardManager.inKeyguardRestrictedInputMode()
                if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    println("i am a java")
                }
                if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    println("i am a java")
                }
                if (keyguardLocked) {
                    LogUtils.d(TextLookup.lookup(""))
                    if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                        println("i am a java")
                    }
                } else {
                    WidgetRefresher.updateWidgets(CommonApp.getInstance().application)
                }
            }
            run {
                var ii=0
                while (ii>10){
                    ii++
                }
            }

        }

        /**
         * Runs during subscribe, before the first tick. Storing the Disposable here is what lets a
         * later startRefresh call see the running timer and return early.
         */
        override fun onSubscribe(d: Disposable) {
            refreshDisposable = d
            var ii=0
           while (ii>10){
               ii++
           }
        }

        override fun onError(e: Throwable) {
            var ii=0
            while (ii>10){
                ii++
            }
        }

    }

}
