/*
 * Starts the audio list activity and checks its banner container. After setup the container is
 * visible, holds one child view and uses the flow background drawable, and a close reported
 * through AudioListAdCallback hides it.
 */
package unnamed

import android.view.View
import com.elravo.filemanager.activity.AudioListActivity
import com.elravo.filemanager.databinding.ActivityAudioListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioListAdCallbackTest {

    @Test
    fun bannerShowsInTheAdContainerAndHidesWhenClosed() {
        val activity = Robolectric.buildActivity(AudioListActivity::class.java).setup().get()
        // accessBinding returns the binding untyped, so it is cast before adContainer can be read.
        val container = (AudioListActivity.accessBinding(activity) as ActivityAudioListBinding).adContainer
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(1, container.childCount)
        assertEquals(com.lorvaria.base.R.drawable.shape_home_flow_bg, shadowOf(container.background).createdFromResId)

        // A new callback bound to the same activity is enough to hide the container.
        AudioListAdCallback(activity).onAdClosed()
        assertEquals(View.GONE, container.visibility)
    }
}
