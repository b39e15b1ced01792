/*
 * Records the ad's status on the host activity and drives it from there. A load triggers show, and
 * a load failure, a show failure or a close each send the user to the result page.
 */
package unnamed

import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity

/** The power-saving reward ad: shown once loaded; the result page follows its close or its failure. */
class RewardAdCallback(private val host: NewPowerSavingActivity) : AdEventCallback() {
    override fun onAdLoaded() {
        host.videoAdStatus = NewPowerSavingActivity.STATUS_VIDEO_AD.LOADED
        // The ?. call skips showing when the host's worker is null.
        host.rewardAdWorker?.show(host)
    }

    override fun onAdFailed(msg: String?) {
        host.videoAdStatus = NewPowerSavingActivity.STATUS_VIDEO_AD.LOADFAIL
        host.showResultPage()
    }

    override fun onAdShowFailed() {
        host.videoAdStatus = NewPowerSavingActivity.STATUS_VIDEO_AD.LOADFAIL
        host.showResultPage()
    }

    override fun onAdClosed() {
        host.videoAdStatus = NewPowerSavingActivity.STATUS_VIDEO_AD.CLOSE
        host.showResultPage()
    }
}
