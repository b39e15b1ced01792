/*
 * Start screen that first asks for the privacy agreement and then starts the app; once accepted,
 * the answer is remembered in SpStorage. If the user never accepts, startUp never runs and the
 * dialog returns on the next launch. startUp posts the startup task, opens the home route through
 * ARouter, then posts the runnable built on the loading controller.
 */
package com.lorvaria.cleaner.launch.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.permission.CompliancePrivacyAgreementDialog
import unnamed.AppCommonUtils
import unnamed.FinishActivityRunnable
import unnamed.LoadingController
import unnamed.SpStorage
import unnamed.StartupController
import unnamed.StartupTask

/** Start screen for users without VIP (the splash-ad screen). */
class CleanerADStartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.start_screen_title)
        // The start-up waits for the privacy agreement, which is asked for until it has been accepted once.
        if (SpStorage.getBoolean(KEY_PRIVACY_AGREED, false)) {
            startUp()
        } else {
            val dialog = CompliancePrivacyAgreementDialog(this)
            dialog.actionListener = CompliancePrivacyAgreementDialog.OnActionListener {
                // Stored before startUp, so an accepted agreement is not asked for again even if
                // startUp throws.
                SpStorage.putBoolean(KEY_PRIVACY_AGREED, true)
                startUp()
            }
            dialog.show()
        }
    }

    private fun startUp() {
        AppCommonUtils.postToMain(StartupTask(StartupController(this)))
        // This is the same route the VIP start screen opens; HomeActivity is registered under it.
        ARouter.getInstance().build("/app/HomeActivity").navigation(this)
        AppCommonUtils.postToMain(FinishActivityRunnable(LoadingController(this)))
    }

    companion object {
        private const val KEY_PRIVACY_AGREED = "privacy_agreement_accepted"
    }
}
