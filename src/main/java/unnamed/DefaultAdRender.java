package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.style.INativeAdRender;

/** The app's default native-ad render: shows the ad in the given container. */
public class DefaultAdRender implements INativeAdRender {
    public final Context context;
    public final ViewGroup container;

    public DefaultAdRender(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }
}
