/*
 * Gives every listener callback an empty body, so a subclass overrides only the events it handles.
 * The onAdShowFailed overload that takes an ErrorInfo carries no @Override and does nothing
 * either.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.bean.ErrorInfo;

/** An ad listener that ignores every event; subclasses take the ones they need. */
public class AdEventCallback implements IAdListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onRewardFinish() {
    }
}
