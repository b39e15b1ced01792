package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** The memory loader pool shared by all positions, by price key; lookups take loaders of a matching worker. */
public class MemoryLoaderCache extends LoaderCache {
    public AdLoader peekLoader(String priceKey, String uniqueKey, String dimensionKey) {
        return ranked(priceKey, uniqueKey, dimensionKey)[0];
    }

    public AdLoader takeLoader(String priceKey, String uniqueKey, String dimensionKey) {
        return take(priceKey, uniqueKey, dimensionKey);
    }

    public AdLoader findBestLoader(String key, boolean flag, String positionId, String dimensionKey, AdLoader current, boolean memoryOnly) {
        return ranked(key, positionId, dimensionKey)[0];
    }
}
