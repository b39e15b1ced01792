/*
 * Drives the ad container of an AudioListActivity from ad events. On load it clears and shows the
 * container and passes the activity to the ad worker. On close it hides the container, and on show
 * it applies the default background.
 */
package unnamed

import android.view.View

import com.elravo.filemanager.activity.AudioListActivity

class AudioListAdCallback(@JvmField val activity: AudioListActivity) : AdEventCallback() {

    override fun onAdLoaded() {
        AudioListActivity.accessBinding(activity).adContainer?.removeAllViews()
        AudioListActivity.accessBinding(activity).adContainer.visibility = View.VISIBLE
        // The safe call skips this step when the activity has no ad worker.
        AudioListActivity.accessAdWorker(activity)?.oO0oOoOO(activity)
    }

    override fun onAdFailed(errorMessage: String) {}

    override fun onAdClosed() {
        super.onAdClosed()
        AudioListActivity.accessBinding(activity).adContainer.visibility = View.GONE
    }

    override fun onAdShowed() {
        super.onAdShowed()
        AudioListActivity.accessBinding(activity).adContainer?.let {
            AppCommonUtils.applyDefaultBackground(it)
        }
    }

    override fun onAdShowFailed() {}

    override fun onAdClicked() {}
}
