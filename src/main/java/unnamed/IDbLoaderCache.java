package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** The loader cache of the DB layer. */
public interface IDbLoaderCache extends ILoaderCache {
    /** Takes the best usable loader under the key out of the cache. */
    AdLoader pollLoader(String key);
}
