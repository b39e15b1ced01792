/*
 * Shared builders for the ad tests: a worker per position, and a group tied to that worker under
 * session "s1" with start time 7. They also build full-screen video loaders with a given eCPM and
 * weight, and a listener that records callback names in order. Loaders are made for session "s1"
 * too, so a loader and its group agree on session records.
 */
package unnamed

import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem
import com.xm.ark.adcore.ad.loader.AdLoaderStratifyGroup
import com.xm.ark.adcore.ad.source.AdSource
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.IAdListener2
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import org.robolectric.RuntimeEnvironment

/** Builds ad workers, loader groups and Baidu video loaders on the SDK stand-ins. */
fun worker(position: String) = AdWorker(RuntimeEnvironment.getApplication(), SceneAdRequest(position), AdWorkerParams(), null)

/**
 * The group's position id is taken from the worker's scene ad id.
 */
fun group(worker: AdWorker, events: Events? = null) = AdLoaderStratifyGroup(
    AdLoaderGroupBuilder().setAdWorker(worker).setPositionId(worker.sceneAdId).setSessionId("s1")
        .setListener(events).setContext(RuntimeEnvironment.getApplication()).setStartTime(7)
)

/**
 * weight breaks ties at equal eCPM in the ranking tests; source defaults to "baidu".
 */
fun video(adId: String, ecpm: Double, weight: Int = 1, bidding: Boolean = false, events: Events? = null, source: String = "baidu") =
    FullVideoLoader(RuntimeEnvironment.getApplication(), AdSource(source), PositionConfigItem(adId, ecpm, weight, bidding), events, AdWorkerParams(), "s1")

/** A loaded video loader that belongs to a group of the given worker. */
fun loaded(worker: AdWorker, adId: String, ecpm: Double, weight: Int = 1) =
    video(adId, ecpm, weight).also { group(worker).addLoader(it); it.load() }

class Events : IAdListener2 {
    /**
     * Callback names in arrival order; both onAdShowFailed overloads record "showFailed".
     */
    val seen = mutableListOf<String>()
    override fun onAdLoaded() { seen += "loaded" }
    override fun onAdFailed(msg: String?) { seen += "failed" }
    override fun onAdShowed() { seen += "showed" }
    override fun onAdShowFailed() { seen += "showFailed" }
    override fun onAdShowFailed(errorInfo: ErrorInfo?) { seen += "showFailed" }
    override fun onAdClicked() { seen += "clicked" }
    override fun onAdClosed() { seen += "closed" }
    override fun onSkippedVideo() { seen += "skipped" }
    override fun onVideoFinish() { seen += "finished" }
    override fun onStimulateSuccess() { seen += "stimulated" }
    override fun onRewardFinish() { seen += "rewarded" }
}
