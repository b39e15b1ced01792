/*
 * Loads a Baidu full-screen video through the loader with bidding on. The test checks that the
 * SDK's eCPM replaces the configured price, that SDK callbacks reach Events in order, and that win
 * and loss prices and the winner's source are reported back to the SDK ad.
 */
package unnamed

import com.baidu.mobads.sdk.api.FullScreenVideoAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullVideoLoaderTest {

    @Test
    fun baiduVideoLoadsShowsReportsAndBids() {
        // Makes the SDK report an eCPM of "85" for placement "bd-1".
        FullScreenVideoAd.ECPM_LEVELS["bd-1"] = "85"
        val events = Events()
        val loader = video("bd-1", 10.0, bidding = true, events = events)
        loader.load()
        // With bidding on, the loaded eCPM of 85 replaces the configured 10.
        assertEquals(85.0, loader.ecpm, 0.0)

        loader.show(null)
        val sdk = loader.fullScreenAd.listener
        // These SDK callbacks map to clicked, skipped, finished and closed, in that order.
        sdk.onAdClick(); sdk.onAdSkip(0.5f); sdk.playCompletion(); sdk.onAdClose(1f)
        assertEquals(listOf("loaded", "showed", "clicked", "skipped", "finished", "closed"), events.seen)
        // A win reports the loader's own eCPM as a whole-number string.
        assertEquals("85", loader.fullScreenAd.biddingWinPrice)

        // A loss reports the winner's eCPM of 120 and its source "csj".
        loader.biddingECPMLoss(video("winner", 120.0, source = "csj"))
        assertEquals("120", loader.fullScreenAd.biddingLossPrice)
        assertEquals(mapOf("adn" to "csj", "ecpm" to 120.0), loader.fullScreenAd.biddingLossInfo)
    }
}
