/*
 * Checks that the ad SDK's string ids resolve against the app's resources, and that the default
 * native render factory draws into the container it is given.
 */
package unnamed

import android.widget.FrameLayout
import com.xm.ark.business.`R$string`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSdkPartsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun sdkStringIdsResolveInTheAppTable() {
        assertEquals("Network error", app.getString(`R$string`.sceneAdSdk_net_work_error))
        assertEquals("No page given", app.getString(`R$string`.activity_show_invalid_page_null))
        // The SDK's copy of the appcompat search-hint id reads the same text as appcompat's own.
        assertEquals(app.getString(androidx.appcompat.R.string.abc_search_hint), app.getString(`R$string`.abc_search_hint))
    }

    @Test
    fun defaultRenderFactoryRendersIntoTheContainer() {
        val container = FrameLayout(app)
        val render = DefaultNativeAdRenderFactory.instance.getNativeAdRender(3, app, container, null) as DefaultAdRender
        // The render keeps the very container passed in.
        assertSame(container, render.container)
    }
}
