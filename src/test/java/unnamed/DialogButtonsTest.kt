package unnamed

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog
import com.lorvaria.cleaner.module.permission.CommonPermissionStyle2Dialog
import com.lorvaria.cleaner.module.permission.CompliancePrivacyAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogButtonsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun speedStopConfirmLeavesTheScreenAndCancelOnlyCloses() {
        val confirmed = SpeedStopHintDialog(activity).apply { show() }
        confirmed.findViewById<View>(R.id.btn_speed_stop_confirm)!!.performClick()
        assertFalse(confirmed.isShowing)
        assertTrue(activity.isFinishing)

        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cancelled = SpeedStopHintDialog(other).apply { show() }
        cancelled.findViewById<View>(R.id.btn_speed_stop_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cancelled.isShowing)
        assertFalse(other.isFinishing)
    }

    @Test
    fun permissionButtonOpensTheAppSettings() {
        val dialog = CommonPermissionStyle2Dialog(activity).apply { show() }
        dialog.findViewById<View>(R.id.btn_permission_open)!!.performClick()
        assertFalse(dialog.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(activity.packageName, started.data!!.schemeSpecificPart)
    }

    @Test
    fun acceptingThePrivacyAgreementHandsOn() {
        var accepted = false
        val dialog = CompliancePrivacyAgreementDialog(activity).apply { show() }
        dialog.actionListener = CompliancePrivacyAgreementDialog.OnActionListener { accepted = true }
        dialog.findViewById<View>(R.id.btn_privacy_agree)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(accepted)
    }
}
