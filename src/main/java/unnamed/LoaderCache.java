package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory loader cache, the base of the app's four loader caches. A loader is usable when it has
 * loaded, is not destroyed and has a target worker; loaders are ranked by LoaderRanking.
 */
public class LoaderCache implements ILoaderCache {
    private final Map<String, List<AdLoader>> loaders = new HashMap<>();

    @Override
    public synchronized void put(String key, AdLoader loader) {
        List<AdLoader> list = loaders.computeIfAbsent(key, k -> new ArrayList<>());
        if (loader != null && !list.contains(loader)) {
            list.add(loader);
        }
    }

    @Override
    public AdLoader getLoader(String key) {
        return ranked(key, null, null)[0];
    }

    @Override
    public AdLoader findLoader(String key, AdLoader current, boolean memoryOnly) {
        return ranked(key, null, null)[0];
    }

    @Override
    public AdLoader[] findBestLoaders(String key, boolean flag, String positionId, String dimensionKey, AdLoader current, boolean memoryOnly) {
        return ranked(key, positionId, dimensionKey);
    }

    /** [best, runner-up] usable loaders under the key whose worker matches uniqueKey or dimensionKey (both null: any). */
    protected synchronized AdLoader[] ranked(String key, String uniqueKey, String dimensionKey) {
        List<AdLoader> found = new ArrayList<>();
        for (AdLoader l : loaders.getOrDefault(key, new ArrayList<>())) {
            AdWorker w = l.getTargetWorker();
            if (l.loadSucceed && !l.isDestroyed() && w != null && (uniqueKey == null && dimensionKey == null
                    || uniqueKey != null && uniqueKey.equals(w.getUniqueKey())
                    || dimensionKey != null && dimensionKey.equals(w.getDimensionKey()))) {
                found.add(l);
            }
        }
        found.sort(LoaderSorter.COMPARATOR);
        return new AdLoader[]{found.isEmpty() ? null : found.get(0), found.size() < 2 ? null : found.get(1)};
    }

    /** Takes the best usable matching loader out of the cache. */
    protected synchronized AdLoader take(String key, String uniqueKey, String dimensionKey) {
        AdLoader best = ranked(key, uniqueKey, dimensionKey)[0];
        if (best != null) {
            loaders.get(key).remove(best);
        }
        return best;
    }
}
