/*
 * Drives dialog buttons under Robolectric and checks what each one triggers. On the speed-up
 * screen, Back during a running boost opens a stop dialog. Its confirm button finishes the screen
 * without starting anything, while cancel goes on to the result page. The permission dialog opens
 * this app's system details page, and the privacy dialog hands acceptance to its listener.
 */
package unnamed

import android.app.Activity
import android.provider.Settings
import android.view.View
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.play
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity
import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog
import com.lorvaria.cleaner.module.permission.CommonPermissionStyle2Dialog
import com.lorvaria.cleaner.module.permission.CompliancePrivacyAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogButtonsTest {
    /**
     * A plain host activity for the permission and privacy dialogs.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A speed-up screen whose boost has started but not ended, with Back's stop dialog open. */
    private fun stopDialogMidBoost(): Pair<NewQuickenActivity, SpeedStopHintDialog> {
        ShadowChoreographer.setPaused(true) // frames run only as the clock moves, so the boost can be caught mid-way
        val quicken = Robolectric.buildActivity(NewQuickenActivity::class.java).setup().get()
        // The boost must have started by the time play(1800) returns, so the stop dialog is opened
        // mid-boost.
        play(1800)
        assertTrue(quicken.isBoostStarted)
        // Back during the boost shows the SpeedStopHintDialog, picked up as the latest dialog.
        quicken.onBackPressed()
        return quicken to ShadowDialog.getLatestDialog() as SpeedStopHintDialog
    }

    @Test
    fun speedStopConfirmEndsTheSpeedUpAndCancelGoesOnToTheResultPage() {
        val (stopped, confirmed) = stopDialogMidBoost()
        confirmed.findViewById<View>(R.id.btn_speed_stop_confirm)!!.performClick()
        play(3000)
        // After confirm the dialog is closed and the screen finishes, with no result page started.
        assertFalse(confirmed.isShowing)
        assertTrue(stopped.isFinishing)
        assertNull(shadowOf(stopped).nextStartedActivity)

        // A fresh screen and dialog are needed, since the first screen has already finished.
        val (going, cancelled) = stopDialogMidBoost()
        cancelled.findViewById<View>(R.id.btn_speed_stop_cancel)!!.performClick()
        play(3000)
        assertFalse(cancelled.isShowing)
        assertEquals(NewResultPageActivity::class.java.name, shadowOf(going).nextStartedActivity.component!!.className)
    }

    @Test
    fun permissionButtonOpensTheAppSettings() {
        val dialog = CommonPermissionStyle2Dialog(activity).apply { show() }
        dialog.findViewById<View>(R.id.btn_permission_open)!!.performClick()
        assertFalse(dialog.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The settings intent's data is this package's URI, so its scheme-specific part is the
        // package name.
        assertEquals(activity.packageName, started.data!!.schemeSpecificPart)
    }

    @Test
    fun acceptingThePrivacyAgreementHandsOn() {
        var accepted = false
        val dialog = CompliancePrivacyAgreementDialog(activity).apply { show() }
        // The listener is set after show; the agree click dismisses the dialog and invokes the
        // listener.
        dialog.actionListener = CompliancePrivacyAgreementDialog.OnActionListener { accepted = true }
        dialog.findViewById<View>(R.id.btn_privacy_agree)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(accepted)
    }
}
