/*
 * Speed-up screen that posts BoostStartRunnable once its scan animation calls LottieStartAdapter
 * back. isBoostStarted decides whether Back leaves at once or shows SpeedStopHintDialog, whose
 * confirm finishes this screen. loadAd shows a banner in fl_ad_container once the ad has loaded,
 * and onDestroy releases the worker.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import unnamed.AdEventCallback
import unnamed.AdSceneIds
import unnamed.BoostStartRunnable
import unnamed.LottieStartAdapter

/** The speed-up screen: scans, then boosts on its own (BoostStartRunnable); Back while boosting asks first. */
class NewQuickenActivity : AppCompatActivity() {
    /**
     * A plain public field for Java callers. This class only reads it, so whatever starts the
     * boost must set it.
     */
    @JvmField
    var isBoostStarted = false

    private val viewCache = HashMap<Int, View?>()
    private var adWorker: AdWorker? = null

    /**
     * Caches lookups for callers such as BoostFinishAction. getOrPut treats a stored null as
     * absent, so an id that is not in the layout is looked up again on each call.
     */
    fun `_$_findCachedViewById`(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_quicken)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<SecurityLottieAnimationView>(R.id.lottie_view_scan).addAnimatorListener(LottieStartAdapter {
            // View.post runs the runnable later on the UI thread's message queue, not inside the
            // listener callback.
            findViewById<View>(R.id.cl_root).post(BoostStartRunnable(this))
        })
    }

    override fun onBackPressed() {
        if (isBoostStarted) SpeedStopHintDialog(this).show() else super.onBackPressed()
    }

    fun loadAd() {
        val params = AdWorkerParams()
        params.bannerContainer = findViewById<FrameLayout>(R.id.fl_ad_container)
        adWorker = AdWorker(this, SceneAdRequest(AdSceneIds.QUICKEN_SCENE), params, object : AdEventCallback() {
            override fun onAdLoaded() {
                // The ad is shown only after onAdLoaded, in the container set on the params.
                adWorker?.show(this@NewQuickenActivity)
            }
        })
        adWorker?.load()
    }

    override fun onDestroy() {
        // Released before super.onDestroy(); the worker is null when loadAd was never called.
        adWorker?.destroy()
        super.onDestroy()
    }
}
