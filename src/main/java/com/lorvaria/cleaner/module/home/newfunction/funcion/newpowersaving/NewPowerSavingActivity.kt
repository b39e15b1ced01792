/*
 * Runs the power-saving screen as three animated stages: a scanning Lottie, a finish view, and an
 * optimizing view. onCreate reads the launch extras, sends analytics, starts the scan-area
 * gradient and loads a banner ad. When the scanning animation ends, the finish view replaces it
 * and plays its own animation, with a callback attached through LottieStartAdapter. That callback
 * swaps in the optimizing view, starts its list and gradient animations and reports the clean
 * result. showResultPage records the power-saving time, opens NewResultPageActivity with
 * randomAppCount and finishes this screen. stopAnimations runs from both finish and onDestroy.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvaria.base.CommonApp
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingLottieView
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingScanFinishView
import com.lorvaria.cleaner.module.home.newfunction.view.ListAnimationView
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.JvmField
import unnamed.AdEventCallback
import unnamed.DefaultNativeAdRenderFactory
import unnamed.AdSceneIds
import unnamed.AppCommonUtils
import unnamed.AppState
import unnamed.CommonHelper
import unnamed.EventTracker
import unnamed.IntentUtils
import unnamed.LottieColorAnimator
import unnamed.LottieEndAdapter
import unnamed.LottieStartAdapter
import unnamed.OpenEntranceTracker
import unnamed.PermissionHelper
import unnamed.PrefsHelper
import unnamed.ReportHelper
import unnamed.ResultTrackingHelper
import unnamed.RewardAdCallback
import unnamed.ServiceLocator
import unnamed.UserDataHelper
import unnamed.WidgetRefresher

@Route(path = "/boost/PowerSaveActivity")
class NewPowerSavingActivity : BaseActivity(), View.OnClickListener {


    @Autowired()
    @JvmField
    var isAuto: Boolean? = false // 是否自动加速
    /**
     * Defaults to -1 when no "notifyID" extra is given.
     */
    @Autowired()
    @JvmField
    var notifyID = -1
    /**
     * Set only in onCreate from the "widgetClickFlag" extra.
     */
    private var fromWidget = false

    @Autowired
    @JvmField
    var resultFinishCurrentPage = false

    @Autowired
    @JvmField
    var openEntranceStyle = 0

    var rewardAdWorker: AdWorker? = null
    private var bannerAdWorker: AdWorker? = null
    private var backPressed = false
    /**
     * Starts as LOADING. No code in this class changes it.
     */
    var videoAdStatus = STATUS_VIDEO_AD.LOADING

    enum class STATUS_VIDEO_AD {
        LOADING, LOADED, LOADFAIL, CLOSE
    }

    private var fromPage = ""

    companion object {
        /**
         * Drawn once, when the companion is initialized, from 1 to 10 inclusive, so every instance
         * in the process shows the same number. For example, a draw of 7 puts "7" in the finish
         * view and 7 into the result page text.
         */
        private val randomAppCount = (1..10).random()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_power_saving)
        IntentUtils.handleIntent(intent)

        intent?.let {
            val widgetClickFlag = it.getStringExtra("widgetClickFlag")
            // True only when the flag is non-empty and contains "4x1 widget-battery". A missing
            // extra leaves it false.
            fromWidget =
                !TextUtils.isEmpty(widgetClickFlag) && widgetClickFlag?.contains("4x1 widget-battery") == true
        }
        applicationContext
        fromPage =
            AppCommonUtils.getString("powersaving_from_page")
        if (fromWidget) {
            EventTracker.track(
                "app_activity",
                "activity_name",
                "设定widget",
                "activity_state",
                "点击强力省电"
            )
            EventTracker.track(
                "app_activity",
                "activity_name",
                "快捷挂件",
                "activity_state",
                "点击强力省电"
            )
        }
        findViewById<ImageView>(R.id.icon_power_saving_white_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_power_saving_title).setOnClickListener(this)

        // Only onAnimationEnd does anything; it moves the screen from scanning to the finish
        // stage.
        findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                val view_new_power_save_finish =
                    findViewById<NewPowerSavingScanFinishView>(R.id.view_new_power_save_finish)
                ReportHelper.reportStep(
                    "强力省电",
                    fromPage,
                    "动画开始",
                    0L
                )
                LottieColorAnimator.markStep(
                    "动画开始"
                )
                if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }

                // Hides the scan and shows the finish view before the finish animation is started
                // below.
                findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning).visibility = View.GONE
                view_new_power_save_finish.visibility = View.VISIBLE

                // Builds the optimizing stage. It hides both earlier stages, shows the optimizing
                // view, starts its Lottie, list and 3000 ms gradient animations, then reports the
                // clean result.
                val callback: () -> Unit = {
                    ReportHelper.reportStep(
                        "强力省电",
                        fromPage,
                        "已完成",
                        2000L
                    )
                    findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning).visibility = View.GONE
                    view_new_power_save_finish.visibility = View.GONE

                    val view_new_power_save_optimize_lottie =
                        findViewById<NewPowerSavingLottieView>(R.id.view_new_power_save_optimize_lottie)
                    view_new_power_save_optimize_lottie.visibility = View.VISIBLE

                    view_new_power_save_optimize_lottie.findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_lottie)?.run {
                        // Clears earlier listeners before replaying, so a second run of this
                        // callback does not leave two LottieEndAdapter listeners on the view.
                        removeAllAnimatorListeners()
                        playAnimation()
                        addAnimatorListener(LottieEndAdapter(this, view_new_power_save_optimize_lottie))
                    }

                    val listAnimationView1: ListAnimationView =
                        view_new_power_save_optimize_lottie.findViewById(R.id.list_item1)
                    listAnimationView1.visibility = View.VISIBLE
                    listAnimationView1.startListAnimation()
                    LottieColorAnimator.startGradient(
                        view_new_power_save_optimize_lottie.findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_lottie_layout)
                            .junkCleanDarkColor,
                        view_new_power_save_optimize_lottie.findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_lottie_layout)
                            .junkCleanLightColor,
                        view_new_power_save_optimize_lottie.findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_lottie_layout),
                        3000L
                    )

                    reportCleanResult()
                    EventTracker.track(
                        "app_activity",
                        "activity_name",
                        "省电流程",
                        "activity_state",
                        "省电完成"
                    )
                }
                // Listeners are cleared before the callback is added, so the finish animation
                // holds only this one callback even if the scan end fires again.
                view_new_power_save_finish.findViewById<SecurityLottieAnimationView>(R.id.lv_new_junk_clean_finished).removeAllAnimatorListeners()
                view_new_power_save_finish.findViewById<SecurityLottieAnimationView>(R.id.lv_new_junk_clean_finished).addAnimatorListener(
                    LottieStartAdapter(callback)
                )

                view_new_power_save_finish.findViewById<SecurityLottieAnimationView>(R.id.lv_new_junk_clean_finished)?.playAnimation()
                val app_count: TextView =
                    view_new_power_save_finish.findViewById(R.id.app_count)
                // Shows the same randomAppCount that showResultPage later passes on.
                app_count.text = randomAppCount.toString()
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

        })
        //动画底部渐变
        LottieColorAnimator.startGradient(
            findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_scan_layout).darkColor,
            findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_scan_layout).lightColor,
            findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_scan_layout)
        )
        ReportHelper.reportPageShow("强力省电扫描页")
        // Applies the same test used for fromWidget. When it holds, a further event is tracked and
        // a click type is reported to the notification service.
        if (intent?.getStringExtra("widgetClickFlag")
                ?.let { !TextUtils.isEmpty(it) && it.contains("4x1 widget-battery") } == true
        ) {
            EventTracker.track(
                "app_activity",
                "activity_name",
                "设定widget",
                "activity_state",
                "点击省电"
            )
            ServiceLocator.getInstance().getNotificationService()
                .reportClickType(4)
        }


        OpenEntranceTracker.track(openEntranceStyle)
        OpenEntranceTracker.track(openEntranceStyle)


        // The extra may be null; it is passed through unchanged.
        ResultTrackingHelper.setTrackEventValue(intent?.getStringExtra("trackEventValue"))
        EventTracker.track(
            "app_activity",
            "activity_name",
            "省电流程",
            "activity_state",
            "省电扫描动画"
        )
        // Static state on NewResultPageActivity, set before any result page is opened from here.
        NewResultPageActivity.sourceType = 3

        // The banner ad loads while the scanning animation plays.
        loadBannerAd()
    }

    /**
     * Animations are cancelled before the activity finishes. The static autoJump flag on
     * NewResultPageActivity is then reset on every finish.
     */
    override fun finish() {
        stopAnimations()
        super.finish()
        NewResultPageActivity.autoJump = false
        LogUtils.d("ResultPageAutoJump", "重置结果页自动加速")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // backPressed is set after super.onBackPressed has already run.
        backPressed = true
    }

    override fun onDestroy() {
        // Cancels the animations again, covering a destroy that did not pass through finish.
        stopAnimations()
        super.onDestroy()
    }

    /**
     * Chooses between skipping the ad and loading the reward ad.
     */
    fun loadSceneAd() {

        if (PermissionHelper.isRestricted(this) ||
            AppState.isRestricted()
        ) {
            // When ads are restricted, the result page opens at once with no reward ad.
            showResultPage()
            return
        }
        if (PermissionHelper.isRestricted(CommonApp.get().getContext()) || AppState.isRestricted()) {
            return
        }

        // The reward worker is built and loaded only while none exists, so repeated calls do
        // nothing once it has been created. RewardAdCallback receives this activity.
        if (rewardAdWorker == null) {

            val adWorkerParams = CommonHelper.createAdWorkerParams(null)

            val adRequest = SceneAdRequest(AdSceneIds.POWER_SAVING_SCENE)
            rewardAdWorker = AdWorker(
                this,
                adRequest,
                adWorkerParams,
                RewardAdCallback(
                    this
                )
            )
            rewardAdWorker?.load()
        }
    }

    fun clearAd() {
        // Destroys the worker but keeps the reference, so the null check in loadSceneAd still sees
        // a worker afterwards.
        rewardAdWorker?.destroy()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The back icon and the title both close the screen; any other view id only reaches the
        // tracking call.
        when (v?.id) {
            R.id.icon_power_saving_white_back, R.id.tv_power_saving_title -> {
                backPressed = true
                finish()
            }
        }
        // Called for every click, whether or not the id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onStop() {
        super.onStop()
        // Stops the list animations and clears view animations on every stage, whichever stage is
        // currently visible.
        val view_new_power_save_optimize_lottie =
            findViewById<NewPowerSavingLottieView>(R.id.view_new_power_save_optimize_lottie)
        // list_item2 is stopped here although this class only starts list_item1.
        view_new_power_save_optimize_lottie.findViewById<ListAnimationView>(R.id.list_item1).stopListAnimation()
        view_new_power_save_optimize_lottie.findViewById<ListAnimationView>(R.id.list_item2).stopListAnimation()

        view_new_power_save_optimize_lottie.findViewById<GradientDrawableConstraintLayout>(R.id.gdcl_power_saving_lottie_layout).clearAnimation()
        view_new_power_save_optimize_lottie.findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_lottie).clearAnimation()
        view_new_power_save_optimize_lottie.findViewById<SecurityLottieAnimationView>(R.id.lv_view_power_saving_ball).clearAnimation()
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }

        findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning).clearAnimation()

        findViewById<NewPowerSavingScanFinishView>(R.id.view_new_power_save_finish)
            .findViewById<SecurityLottieAnimationView>(R.id.lv_new_junk_clean_finished).clearAnimation()
    }

    /**
     * 上报清理结果
     */
    private fun reportCleanResult() {
        // Called from the optimizing-stage callback and again from showResultPage, so a run that
        // reaches both sends these reports twice.
        var eventValue = JSONObject()
        try {
            eventValue.put(
                "clean_over_page",
                "强力省电"
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Sends the clean event, then the result-page show for "强力省电结果页".
        ReportHelper.reportCleanEvent()

        ReportHelper.reportResultPage("强力省电结果页")
        try {
            eventValue = JSONObject()
            eventValue.put("clean_ram", "")
            eventValue.put("clean_resule", "")
            eventValue.put("clean_time", "")
            eventValue.put(
                "clean_type",
                "强力省电"
            )
            eventValue.put(
                "doing_state",
                "清理结果页"
            )
            eventValue.put("open_entrance", ReportHelper.getOpenEntrance())
            // The clean event is sent a second time, after the second JSONObject is filled.
            ReportHelper.reportCleanEvent()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun showResultPage() {
        // Refreshes the widgets before the new times are stored.
        WidgetRefresher.updateWidgets(CommonApp.get().getContext())
        // Separate currentTimeMillis calls, so the last clean time and the last power-saving time
        // can differ by a few milliseconds.
        UserDataHelper.getInstance()
            .setLastCleanTime(System.currentTimeMillis())
        UserDataHelper.getInstance()
            .lastPowerSavingTime = System.currentTimeMillis()
        // Persists the value just stored in UserDataHelper by reading it back, so the saved
        // preference matches that field.
        PrefsHelper.putLong(
            "last_power_user_saving_time",
            UserDataHelper.getInstance()
                .lastPowerSavingTime
        )

        // The count text is built by CommonHelper.appendCount from randomAppCount and '个'.
        // resultFinishCurrentPage comes from the launch extra and is passed on unchanged.
        NewResultPageActivity.start(
            5,
            "优化完成",
            fromPage,
            "电量优化",
            "已优化耗电应用",
            CommonHelper.appendCount(StringBuilder(), randomAppCount, '个'),
            this,
            resultFinishCurrentPage
        )

        // Reports the result again from this path, then tracks the result-page step.
        reportCleanResult()
        EventTracker.track(
            "app_activity",
            "activity_name",
            "省电流程",
            "activity_state",
            "省电结果页"
        )

        // Finishing here also cancels the animations and resets autoJump through the finish
        // override.
        finish()

    }

    private fun loadBannerAd() {
        // Restricted mode skips the banner entirely and leaves fl_ad untouched.
        if (PermissionHelper.isRestricted(this)) {
            return
        }

        // The worker and its callback are created once per activity, with fl_ad as the banner
        // container.
        if (bannerAdWorker == null) {

            val request = SceneAdRequest("1843")
            val params = AdWorkerParams()
            params.setCusStyleRenderFactory(DefaultNativeAdRenderFactory.instance)
            params.setBannerContainer(findViewById<FrameLayout>(R.id.fl_ad))
            bannerAdWorker = AdWorker(this, request, params, object : AdEventCallback() {
                // Clears fl_ad before showing the ad, so a repeated load does not stack old views
                // in the container.
                override fun onAdLoaded() {
                    val fl_ad: FrameLayout? = findViewById(R.id.fl_ad)
                    if (fl_ad != null) {
                        fl_ad.removeAllViews()
                    }
                    findViewById<FrameLayout>(R.id.fl_ad).visibility = View.VISIBLE
                    bannerAdWorker?.show(
                        this@NewPowerSavingActivity
                    )
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                }

                override fun onAdClicked() {

                }

                override fun onStimulateSuccess() {
                    super.onStimulateSuccess()
                }

                override fun onAdFailed(msg: String) {

                }

                // Hides the container once the ad is closed.
                override fun onAdClosed() {
                    super.onAdClosed()
                    findViewById<FrameLayout>(R.id.fl_ad).visibility = View.GONE
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    // Sets the container background once the ad is on screen.
                    AppCommonUtils.setBackgroundWithDefault(findViewById<FrameLayout>(R.id.fl_ad))
                }

                override fun onAdShowFailed() {

                }

                override fun onVideoFinish() {
                    super.onVideoFinish()
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                }

            })
        }
        // Runs on every call, including when the worker already existed.
        bannerAdWorker?.load()
    }

    private fun stopAnimations() {
        // Each view is found by id across the whole activity, including the Lottie views nested
        // inside the finish and optimizing views.
        val lv_new_power_saving_scaning =
            findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning)
        lv_new_power_saving_scaning.cancelAnimation()
        val lv_new_junk_clean_finished =
            findViewById<SecurityLottieAnimationView>(R.id.lv_new_junk_clean_finished)
        lv_new_junk_clean_finished.cancelAnimation()
        val lv_new_power_saving_lottie =
            findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_lottie)
        lv_new_power_saving_lottie.cancelAnimation()
        findViewById<SecurityLottieAnimationView>(R.id.lv_view_power_saving_ball).cancelAnimation()
    }

}
