/*
 * Start screen for VIP users. As soon as it is created it opens the home route through ARouter,
 * then hands a FinishActivityRunnable built on its LoadingController to AppCommonUtils.postToMain,
 * with no privacy dialog.
 */
package com.lorvaria.cleaner.launch.vip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvaria.cleaner.R
import unnamed.AppCommonUtils
import unnamed.FinishActivityRunnable
import unnamed.LoadingController

/** Start screen for VIP users: no splash ad. */
class VipTicketLaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.vip_start_screen_title)
        ARouter.getInstance().build("/app/HomeActivity").navigation(this)
        AppCommonUtils.postToMain(FinishActivityRunnable(LoadingController(this)))
    }
}
