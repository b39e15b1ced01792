package unnamed

import android.view.View

import com.elravo.filemanager.activity.AudioListActivity
import com.elravo.filemanager.databinding.ActivityAudioListBinding

class AudioListAdCallback(@JvmField val activity: AudioListActivity) : AdEventCallback() {

    override fun onAdLoaded() {
        (AudioListActivity.accessBinding(activity) as ActivityAudioListBinding).adContainer?.removeAllViews()
        (AudioListActivity.accessBinding(activity) as ActivityAudioListBinding).adContainer.visibility = View.VISIBLE
        AudioListActivity.accessAdWorker(activity)?.oO0oOoOO(activity)
    }

    override fun onAdFailed(errorMessage: String) {}

    override fun onAdClosed() {
        super.onAdClosed()
        (AudioListActivity.accessBinding(activity) as ActivityAudioListBinding).adContainer.visibility = View.GONE
    }

    override fun onAdShowed() {
        super.onAdShowed()
        (AudioListActivity.accessBinding(activity) as ActivityAudioListBinding).adContainer?.let {
            AppCommonUtils.applyDefaultBackground(it)
        }
    }

    override fun onAdShowFailed() {}

    override fun onAdClicked() {}
}
