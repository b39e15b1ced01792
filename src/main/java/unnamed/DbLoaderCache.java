package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** The loaders of the DB layer, by DB key. */
public class DbLoaderCache extends LoaderCache implements IDbLoaderCache {
    @Override
    public AdLoader pollLoader(String key) {
        return take(key, null, null);
    }
}
