package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/** Whether a loader cache is used for a position: the cache is switched on and the position's config enables caching. */
public class LoaderCacheStrategy {
    private boolean enabled = true;

    public boolean isEnabled(String positionId, PositionConfigBean config) {
        return enabled && config != null && config.isEnableCache();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
