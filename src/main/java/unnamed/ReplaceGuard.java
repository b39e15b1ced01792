package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** Whether a current loader may not be kept against a cached one: it has not loaded or is destroyed. */
public final class ReplaceGuard {
    private ReplaceGuard() {
    }

    public static boolean isGuarded(AdLoader loader) {
        return !loader.loadSucceed || loader.isDestroyed();
    }
}
