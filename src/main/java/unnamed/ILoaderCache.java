package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** A cache of live ad loaders under keys. */
public interface ILoaderCache {
    void put(String key, AdLoader loader);

    /** The best usable loader under the key, left in the cache. */
    AdLoader getLoader(String key);

    /** The best usable loader under the key, left in the cache; it may be current itself. */
    AdLoader findLoader(String key, AdLoader current, boolean memoryOnly);

    /** [best, runner-up] usable loaders under the key whose worker has positionId or dimensionKey (null: any); never null. */
    AdLoader[] findBestLoaders(String key, boolean flag, String positionId, String dimensionKey, AdLoader current, boolean memoryOnly);
}
