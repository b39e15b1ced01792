package unnamed;

import android.view.ViewGroup;

import com.xm.ark.adcore.core.AdWorkerParams;

/** Ad request parameters. */
public final class SpTableProvider {
    private SpTableProvider() {
    }

    public static AdWorkerParams createAdParams(ViewGroup bannerContainer) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(bannerContainer);
        return params;
    }
}
