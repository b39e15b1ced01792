/*
 * Keeps a doubly linked chain of AdLoader objects for one ad position, from headLoader to
 * tailLoader, and each member records this group as its owner. addLoader, addLoaderFirst,
 * removeLoader and setCurrentLoader keep the pre/next links, head and tail consistent, while
 * isChainValid, isAllFailed and isPrecedingFailed walk the chain from the head to judge its
 * progress. tryReplaceLoader, pickBestLoader, loadBestLoader and selectBestLoaders query the
 * current, memory, disk and database loader caches with keys taken from the AdWorker and weigh
 * those candidates against a given loader, first by eCPM and then by LoaderRanking priority.
 * Subclasses supply loading, showing and the callbacks for ready, failed and exhausted chains.
 * Most methods append to the shared logBuffer trace.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds a linked chain of ad loaders for one position and picks cached loaders
 * that may replace them.
 */
public abstract class AdLoaderGroup {

    public String groupKey;
    /**
     * Derived once in the constructor from the worker's cache key.
     */
    public String cacheKey;
    /**
     * Read once from AdGroupConfig at construction, so later changes to that setting do not reach
     * an existing group.
     */
    public boolean isEnabled;
    public final int priority;
    /**
     * Set to true by tryReplaceLoader when it installs a cached loader while no buffer loader was
     * given.
     */
    public boolean hasLoaded;
    public boolean hasCache;

    /**
     * Source of every cache key, session record and the loader pool; the constructor dereferences
     * it, so a builder without a worker fails at construction.
     */
    public final AdWorker worker;

    /**
     * Used as the key prefix when tryReplaceLoader returns a displaced loader to the worker's
     * pool.
     */
    public final String adSourceKey;
    public final String positionId;

    /**
     * StringBuffer, so appends from several threads do not interleave within one call;
     * isChainValid sends its contents to ErrorReporter when it finds a loop.
     */
    public StringBuffer logBuffer;
    public boolean isFinished;

    /**
     * Created empty here; the chain itself is held only through the headLoader links, not through
     * this list.
     */
    public List<AdLoader> loaders;

    /**
     * First loader of the chain.
     */
    public AdLoader headLoader;
    /**
     * Last loader of the chain.
     */
    public AdLoader tailLoader;

    /**
     * Cleared in the constructor and not written anywhere else in this class.
     */
    public boolean allPrecedingFailed;

    @Nullable
    public IAdListener2 listener;

    /**
     * When set, release also runs on the parent and tryLoadNext does nothing for this group.
     */
    public AdLoaderGroup parentGroup;
    /**
     * Selects the AdSessionRecord that countRequest increments.
     */
    public String sessionId;

    public final AdWorkerParams workerParams;
    public final Context context;

    public long startTime;

    /**
     * Copies the builder's values; the worker must be non-null because adSourceKey and cacheKey
     * are read from it.
     */
    public AdLoaderGroup(AdLoaderGroupBuilder builder) {
        worker = builder.getAdWorker();

        sessionId = builder.getSessionId();
        priority = builder.getPriority();
        positionId = builder.getPositionId();
        adSourceKey = worker.getAdSourceKey();
        listener = builder.getListener();
        workerParams = builder.getAdWorkerParams();
        context = builder.getContext();
        startTime = builder.getStartTime();
        allPrecedingFailed = false;
        cacheKey = worker.getCacheKey() + StringDecoder.decode("");
        loaders = new ArrayList<>();
        isEnabled = AdGroupConfig.getInstance().isStratifyEnabled();
        logBuffer = new StringBuffer();
    }


    /**
     * Position of the given loader in the chain, or -1 if the chain is empty.
     */
    public int indexOf(AdLoader loader) {

        // -1 is returned only for an empty chain.
        if (headLoader == null) {
            return -1;
        }

        // A loader that is not in the chain lets the walk run to null and yields the chain length;
        // with chain A→B→C, indexOf(D) returns 3, which is also the index D gets when addLoader
        // appends it.
        int i = 0;
        AdLoader l = headLoader;
        while (l != null && l != loader) {
            l = l.getNextLoader();
            i++;
        }
        return i;
    }

    /**
     * loadAdSync calls this with syncCall set to true.
     */
    public abstract AdLoader fetchLoader(boolean syncCall);

    public abstract void onStart();

    public abstract void showAd(Activity activity, int screenDirection);

    /**
     * Tries to take a better cached loader in place of the given one.
     *
     * @return true if a cached loader became the current loader
     */
    public boolean tryReplaceLoader(AdLoader bufferLoader) {
        // Without a worker no replacement is attempted and false is returned.
        if (worker != null) {
            // The worker can forbid replacement outright.
            if (!worker.canReplaceLoader()) {
                StringDecoder.decode("");
                return false;
            }
            ILoaderCache memoryCache = AdLoaderCache.getMemoryCache();
            String priceKey = worker.getPriceKey();
            String uniqueKey = worker.getUniqueKey();
            String dimensionKey = worker.getDimensionKey();
            // Peeking first lets the method inspect the cached loader without removing it, so a
            // rejected candidate stays in the memory cache.
            AdLoader cacheLoader = ((MemoryLoaderCache) memoryCache).peekLoader(priceKey, uniqueKey, dimensionKey);

            if (cacheLoader != null) {
                // A cached loader that belongs to this same worker is never used as a replacement;
                // that path ends with false.
                if (cacheLoader.getTargetWorker() != worker) {
                    StringDecoder.decode("");
                    // With no current loader the cached one is taken out of the cache and becomes
                    // the sole member of the chain.
                    if (bufferLoader == null) {
                        memoryCache = AdLoaderCache.getMemoryCache();
                        priceKey = worker.getPriceKey();
                        uniqueKey = worker.getUniqueKey();
                        dimensionKey = worker.getDimensionKey();
                        // The take repeats the lookup with the same three keys; only a non-null
                        // result is installed.
                        cacheLoader = ((MemoryLoaderCache) memoryCache).takeLoader(priceKey, uniqueKey, dimensionKey);
                        if (cacheLoader != null) {
                            StringDecoder.decode("");
                            logBuffer.append(StringDecoder.decode(""));
                            setCurrentLoader(cacheLoader);
                            hasLoaded = true;
                            return true;
                        }
                    } else if (bufferLoader.getEcpm() < cacheLoader.getEcpm()) {
                        StringDecoder.decode("");
                        memoryCache = AdLoaderCache.getMemoryCache();
                        priceKey = worker.getPriceKey();
                        uniqueKey = worker.getUniqueKey();
                        dimensionKey = worker.getDimensionKey();
                        AdLoader memoryLoader = ((MemoryLoaderCache) memoryCache).takeLoader(priceKey, uniqueKey, dimensionKey);
                        if (memoryLoader != null) {
                            logBuffer.append(StringDecoder.decode(""));
                            // logLoader also unlinks the buffer loader from its chain and, with
                            // true, disconnects it before it goes back to the pool.
                            logLoader(bufferLoader, true);

                            // The displaced loader is kept in the worker's pool under adSourceKey
                            // instead of being dropped.
                            putLoaderToCache(adSourceKey, bufferLoader);

                            if (bufferLoader.getTargetWorker() != null) {
                                // The session record is dereferenced without a null check, so the
                                // buffer loader's session must exist on its worker.
                                AdSessionRecord sessionRecord = bufferLoader.getTargetWorker().getSessionRecord(bufferLoader.getSessionId());
                                StatisticsAdBean cacheBean = memoryLoader.getStatisticsAdBean();
                                StatisticsAdBean sessionBean = sessionRecord.getStatisticsAdBean();
                                // Copies request ids, source, placement, eCPM and share flag from
                                // the cached loader's statistics, so the session's statistics
                                // describe the ad that is actually used.
                                if (sessionBean != null) {
                                    sessionBean.setCsjRequestId(cacheBean.getCsjRequestId());
                                    sessionBean.setPlacementRequestId(cacheBean.getPlacementRequestId());
                                    sessionBean.setSourceId(cacheBean.getSourceId());
                                    sessionBean.setPlacementId(cacheBean.getPlacementId());
                                    sessionBean.setAdEcpm(cacheBean.getAdEcpm());
                                    sessionBean.setAdEcpmReveal(cacheBean.getTrueEcpm());
                                    sessionBean.setOpenShare(cacheBean.isOpenShare());
                                }
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            }

                            logBuffer.append(StringDecoder.decode(""));
                            // Unlike the no-buffer branch above, hasLoaded is not set here.
                            setCurrentLoader(memoryLoader);
                            return true;
                        }
                    }
                } else {
                    StringDecoder.decode("");
                }

            } else {
                // On a memory miss, only the database cache is tried, and only when there is no
                // buffer loader and the database strategy is enabled for this position.
                StringDecoder.decode("");
                boolean isEnableCache = DbCacheStrategy.getInstance().isEnabled(worker.getUniqueKey(), PositionConfigs.get(worker.getUniqueKey()));
                if (bufferLoader == null && isEnableCache) {
                    StringDecoder.decode("");
                    IDbLoaderCache db = AdLoaderCache.dbCacheProvider.get();
                    String dbKey = worker.getDbKey();
                    String cacheUnionKey = StringDecoder.decode("") + dbKey;
                    // A missing database cache provider fails here with a NullPointerException.
                    Objects.requireNonNull(db);
                    cacheLoader = db.pollLoader(cacheUnionKey);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    // A loader found in the database becomes the sole member of the chain, and
                    // hasLoaded is set.
                    if (cacheLoader != null) {
                        StringDecoder.decode("");
                        cacheLoader.getPositionId();
                        StringDecoder.decode("");
                        cacheLoader.getEcpmByProperty();

                        logBuffer.append(StringDecoder.decode(""));
                        setCurrentLoader(cacheLoader);
                        hasLoaded = true;
                        return true;
                    }
                } else if (!isEnableCache) {
                    StringDecoder.decode("");
                    worker.getUniqueKey();
                    StringDecoder.decode("");
                }
            }
        }
        // Reached when the worker is null, the cache holds no usable loader, the worker owns the
        // cached loader, or the buffer loader is at least as good.
        return false;
    }

    /**
     * Stores the loader in the worker's pool under the given prefix; tryReplaceLoader uses this
     * for the loader it displaces.
     */
    public void putLoaderToCache(String keyPrefix, AdLoader loader) {
        worker.getLoaderPool().put(keyPrefix, loader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * Whether every loader from headLoader on has a load result and none succeeded.
     */
    public boolean isAllFailed() {

        // An empty chain counts as all failed.
        boolean isAllFailed = true;
        AdLoader l = headLoader;
        while (l != null) {
            // A loader without a load result ends the walk with false, so the answer is true only
            // once every member has finished and failed; with A failed and B still loading the
            // result is false.
            if (l.mHasLoadResult) {
                if (l.loadSucceed) {
                    isAllFailed = false;
                    break;
                }
            } else {
                isAllFailed = false;
                break;
            }
            l = l.getNextLoader();
        }
        return isAllFailed;
    }

    /**
     * Clears only this group's listener and those of its ancestors; loaders and child groups are
     * not touched.
     */
    public void release() {

        listener = null;

        if (parentGroup != null) {
            parentGroup.release();
        }
    }

    /**
     * Walks the chain; a loop is reported and cut. Returns false while a loader
     * has not been processed yet.
     */
    public boolean isChainValid() {
        // Membership in the visited set follows AdLoader's equals and hashCode.
        AdLoader running = headLoader;
        Set<AdLoader> visitedLoaders = new HashSet<>();

        while (running != null) {
            // A loader whose parent has not processed it stops the walk with false, even if a loop
            // follows further on.
            if (running.isParentHasProcess()) {
                // Meeting a loader a second time means the next links form a loop.
                if (visitedLoaders.contains(running)) {
                    logBuffer.append(StringDecoder.decode(""));
                    // Logs positions from the head up to the repeated loader; stopping at that
                    // loader keeps this walk from circling the loop.
                    AdLoader temp = headLoader;
                    while (temp != null) {
                        logBuffer.append(temp.getPositionId());
                        logBuffer.append(StringDecoder.decode(""));
                        if (temp == running) {
                            temp = null;
                        } else {
                            temp = temp.getNextLoader();
                        }
                    }

                    logBuffer.append(StringDecoder.decode(""));
                    // break the loop at the repeated loader
                    AdLoader preLoader = running.getPreLoader();
                    // Cuts the loop by clearing the next link of the repeated loader's recorded
                    // predecessor, then reports and treats the chain as valid.
                    if (preLoader != null) {
                        preLoader.setNextLoader(null);
                    }
                    ErrorReporter.report(1, logBuffer.toString());
                    return true;
                } else {
                    visitedLoaders.add(running);
                    running = running.getNextLoader();
                }
            } else {
                return false;
            }
        }

        // Reached when every loader was processed and no loop was found, including the empty
        // chain.
        return true;
    }

    /**
     * Besides tracing, this unlinks the loader through removeLoader, and isMemory also disconnects
     * it.
     */
    public void logLoader(AdLoader loader, boolean isMemory) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getWeightL()).append(StringDecoder.decode(""));
        removeLoader(loader, isMemory);
    }

    /**
     * Unlinks the loader from the chain of the group it belongs to; with isMemory
     * the loader is also disconnected.
     */
    public final void removeLoader(AdLoader loader, boolean isMemory) {

        // Removal always runs on the group that owns the loader, so that group's head and tail
        // stay correct.
        AdLoaderGroup parent = loader.getParentAdLoaderStratifyGroup();
        if (parent == this) {

            AdLoader target = null;
            // After this search target is the loader when it is in the chain and null otherwise,
            // since a failed search ends at null.
            if (loader == headLoader) {
                target = loader;
            } else {
                AdLoader l = headLoader;
                while (l != null && l != loader) {
                    l = l.getNextLoader();
                }

                if (l != headLoader) {
                    target = l;
                } else {
                    target = null;
                }
            }

            if (target != null) {
                // Removing the head moves the head forward and clears the tail once the chain
                // becomes empty.
                if (target == headLoader) {
                    headLoader = headLoader.getNextLoader();
                    if (headLoader != null) headLoader.setPreLoader(null); else tailLoader = null;
                } else if (target == tailLoader) {
                    tailLoader = target.getPreLoader();
                    if (target.getPreLoader() != null) {
                        target.getPreLoader().setNextLoader(null);
                    }
                } else {
                    // A middle loader is bridged over by linking its neighbours to each other.
                    if (target.getPreLoader() != null) {
                        target.getPreLoader().setNextLoader(target.getNextLoader());
                    }
                    if (target.getNextLoader() != null) {
                        target.getNextLoader().setPreLoader(target.getPreLoader());
                    }
                }

                // The removed loader keeps no stale links, but its owner reference is left as it
                // was.
                target.setPreLoader(null);
                target.setNextLoader(null);
            }

            // Disconnecting happens even when the loader was not found in the chain.
            if (isMemory) {
                loader.disconnect();
            }

        } else if (parent != null) {
            // Delegates to the owning group rather than editing another group's chain from here.
            parent.removeLoader(loader, isMemory);
        } else {
            // A loader without an owner only has its remaining links logged; they are not cleared.
            AdLoader preLoader = loader.getPreLoader();
            AdLoader nextLoader = loader.getNextLoader();
            if (preLoader != null || nextLoader != null) {
                logBuffer.append(StringDecoder.decode(""));
                logBuffer.append(StringDecoder.decode(""));
            }
        }
    }

    /**
     * Raises the request count of this group's session.
     */
    public void countRequest(AdLoader loader) {
        // The session record for sessionId must exist, since it is dereferenced directly.
        AdSessionRecord sessionRecord = worker.getSessionRecord(sessionId);
        sessionRecord.requestCount = sessionRecord.getRequestCount() + 1;
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Only drops the head reference; the remaining links and tailLoader stay as they were, while
     * isEmpty becomes true.
     */
    public void destroyHead(boolean releaseAd) {
        if (headLoader == null) {
            return;
        }
        // With releaseAd the head loader's ad is destroyed before the reference is dropped.
        if (releaseAd) {
            headLoader.destroy();
        }
        headLoader = null;
    }

    /**
     * Makes the given loader the only loader of the chain.
     */
    public void setCurrentLoader(AdLoader currentLoader) {
        // Replaces this group's view of the chain with the single loader; the old members' links
        // are not changed.
        logBuffer.append(StringDecoder.decode(""));
        headLoader = currentLoader;
        tailLoader = currentLoader;
        // An unowned loader is first run through logLoader, which for an unowned loader only logs
        // and disconnects it; head and tail are then set again and this group becomes its owner.
        if (currentLoader.getParentAdLoaderStratifyGroup() == null) {
            logBuffer.append(StringDecoder.decode(""));
            logLoader(headLoader, true);
            headLoader = currentLoader;
            tailLoader = currentLoader;
            currentLoader.setParentAdLoaderStratifyGroup(this);
        }
    }

    /**
     * Picks the first candidate from the caches after sorting.
     *
     * @return the chosen cached loader
     */
    public AdLoader pickBestLoader(boolean isMemoryOnly) {
        // Gathers one candidate per cache and returns whichever LoaderSorter puts first, possibly
        // null.
        String wrapKey = worker.getWrapKey();
        String currentKey = worker.getCurrentKey();
        String priceKey = worker.getPriceKey();
        String dbKey = worker.getDbKey();
        List<AdLoader> candidateLoaders = new ArrayList<>();

        // Only in memory-only mode is the current cache consulted, with no buffer loader.
        if (isMemoryOnly) {
            AdLoader currentMemoryLoader = AdLoaderCache.getCurrentCache().findLoader(currentKey, null, false);
            for (int i = 0; i < 10; i++) {}
            candidateLoaders.add(currentMemoryLoader);
        }

        ILoaderCache memoryCache = AdLoaderCache.getMemoryCache();
        String currentUniqueKey = worker.getUniqueKey();
        String currentDimensionKey = worker.getDimensionKey();
        // Peeks, so the memory candidate stays in the cache.
        AdLoader sceneMemoryLoader = ((MemoryLoaderCache) memoryCache).peekLoader(priceKey, currentUniqueKey, currentDimensionKey);
        candidateLoaders.add(sceneMemoryLoader);
        AdLoader diskLoader = AdLoaderCache.getDiskCache().getLoader(wrapKey);
        candidateLoaders.add(diskLoader);
        PositionConfigBean dbPositionConfig = PositionConfigs.get(worker.sceneAdId);
        boolean isEnableCache = DbCacheStrategy.getInstance().isEnabled(worker.sceneAdId, dbPositionConfig);
        // The database candidate is added only when the database strategy is enabled for the
        // worker's scene ad id.
        if (isEnableCache) {
            IDbLoaderCache db = AdLoaderCache.dbCacheProvider.get();
            AdLoader dbLoader = db.getLoader(dbKey);
            candidateLoaders.add(dbLoader);
        }
        // The list always holds at least the memory and disk entries, so get(0) has an element,
        // though entries may be null.
        Collections.sort(candidateLoaders, LoaderSorter.COMPARATOR);
        AdLoader bestLoader = candidateLoaders.get(0);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return bestLoader;
    }

    /**
     * Whether all loaders before the given one, up to a higher weight, have failed.
     */
    public boolean isPrecedingFailed(AdLoader loader) {
        // The walk starts at the head and must reach the loader or stop early; with an empty chain
        // the first dereference fails.
        boolean result = true;

        AdLoader running = headLoader;
        // When the loader is the head the loop never runs and the answer is true.
        while (running != loader) {
            if (running.mHasLoadResult) {
                if (running.loadSucceed) {
                    result = false;
                    break;
                }
                running = running.getNextLoader();
                // Stops with true at the chain end or at the first loader of higher weight: head
                // weight 1 failed, next weight 3, target weight 2 gives true without looking at
                // the weight-3 loader.
                if (running == null || running.getWeightL() > loader.getWeightL()) {
                    break;
                }
            } else {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Puts the loader at the head, moving it from wherever it was linked before.
     */
    public void addLoaderFirst(AdLoader loader) {

        logBuffer.append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getWeightL()).append(StringDecoder.decode(""));

        // Already at the head: nothing to change.
        if (loader == headLoader) {
            return;
        }
        logBuffer.append(StringDecoder.decode(""));

        // Unlinks the loader from its current chain first without disconnecting it, so it cannot
        // appear twice.
        logLoader(loader, false);

        if (headLoader != null) {
            headLoader.setPreLoader(loader);
            loader.setNextLoader(headLoader);
            // When the old head was the only member it becomes the tail.
            if (headLoader.getNextLoader() == null) {
                tailLoader = headLoader;
            }

        } else {
            // On an empty chain the loader is both head and tail.
            loader.setPreLoader(null);
            loader.setNextLoader(null);
            tailLoader = loader;
        }

        headLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        // indexOf here always yields 0.
        loader.setCurrentIndex(indexOf(loader));

    }

    public boolean isEmpty() {
        return headLoader == null;
    }

    /**
     * Appends at the tail without unlinking the loader from any previous chain; adding a loader
     * already in this chain forms the loop that isChainValid detects and cuts.
     */
    public void addLoader(AdLoader loader) {

        logBuffer.append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getWeightL()).append(StringDecoder.decode(""));

        if (headLoader == null) {
            headLoader = loader;
        } else {
            tailLoader.setNextLoader(loader);
            loader.setPreLoader(tailLoader);
        }
        tailLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        // The index recorded is the chain length before the append.
        loader.setCurrentIndex(indexOf(loader));
    }


    public void tryLoadNext() {
        // Only a top-level group reports the end of its chain, and only once every loader was
        // processed or a loop was cut.
        if (parentGroup == null && isChainValid()) {
            StringDecoder.decode("");
            onNoLoaderLeft();
        }
    }

    public abstract void onNoLoaderLeft();

    public AdLoader loadAdSync() {
        return fetchLoader(true);
    }

    /**
     * Returns a cached loader that should replace bufferLoader, or null when bufferLoader is at
     * least as good or no cache offers anything.
     */
    public AdLoader loadBestLoader(AdLoader bufferLoader, boolean isMemoryOnly) {
        // With no buffer loader the baseline is -1.0, so any cached loader with a non-negative
        // eCPM passes the price check.
        double bufferSceneAdEcpm = -1.0d;
        if (bufferLoader != null) {
            bufferSceneAdEcpm = bufferLoader.getEcpm();
        }
        PositionConfigBean dbPositionConfig = PositionConfigs.get(positionId);
        String wrapKey = worker.getWrapKey();
        String currentKey = worker.getCurrentKey();
        String priceKey = worker.getPriceKey();
        String dbKey = worker.getDbKey();
        worker.getCacheKey();
        AdLoader currentCacheLoader = null;
        AdLoader memoryCacheLoader = null;
        AdLoader diskCacheLoader = null;
        AdLoader dbCacheLoader = null;


        // Each source has its own switch: the current cache follows CurrentCacheStrategy, memory
        // follows AdGroupConfig, disk needs a position config with caching on, and the database
        // follows DbCacheStrategy.
        if (CurrentCacheStrategy.getInstance().isEnabled(positionId, dbPositionConfig)) {
            StringDecoder.decode("");
            ILoaderCache currentCache = AdLoaderCache.getCurrentCache();
            currentCacheLoader = currentCache.findLoader(currentKey, bufferLoader, isMemoryOnly);
            if (currentCacheLoader != null) {
                StringHelper.describeLoader("", currentCacheLoader, "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (AdGroupConfig.isMemoryCacheEnabled()) {
            StringDecoder.decode("");
            ILoaderCache memoryCache = AdLoaderCache.getMemoryCache();
            String dimensionKey = worker.getDimensionKey();

            // The memory lookup key combines a fixed prefix with the worker's price key.
            String cacheUnionKey = StringHelper.prefixed("", new StringBuilder(), priceKey);
            MemoryLoaderCache memoryLoaderCache = (MemoryLoaderCache) memoryCache;
            Objects.requireNonNull(memoryLoaderCache);
            memoryCacheLoader = memoryLoaderCache.findBestLoader(cacheUnionKey, true, positionId,
                    dimensionKey, bufferLoader, isMemoryOnly);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (memoryCacheLoader != null) {
                StringHelper.describeLoader("", memoryCacheLoader, "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        // A position without a config never uses the disk cache.
        if (dbPositionConfig != null && dbPositionConfig.isEnableCache()) {
            StringDecoder.decode("");
            diskCacheLoader = AdLoaderCache.getDiskCache().findLoader(wrapKey, bufferLoader, isMemoryOnly);
            if (diskCacheLoader != null) {
                StringHelper.describeLoader("", diskCacheLoader, "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (DbCacheStrategy.getInstance().isEnabled(positionId, dbPositionConfig)) {
            StringDecoder.decode("");
            IDbLoaderCache dbCache = AdLoaderCache.dbCacheProvider.get();
            dbCacheLoader = dbCache.findLoader(dbKey, bufferLoader, isMemoryOnly);
            if (dbCacheLoader != null) {
                StringHelper.describeLoader("", dbCacheLoader, "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        // Merges the four candidates pairwise: memory against database first, then the current
        // cache, then disk; null entries are left to LoaderRanking.better.
        AdLoader choiceLoader = LoaderRanking.better(diskCacheLoader, LoaderRanking.better(currentCacheLoader, LoaderRanking.better(dbCacheLoader, memoryCacheLoader)));

        if (choiceLoader != null) {
            // When the best candidate is the buffer loader itself there is nothing to replace.
            if (choiceLoader == bufferLoader) {
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return null;
            }

            double ecpm = choiceLoader.getEcpm();
            StringDecoder.decode("");
            choiceLoader.getSceneAdId();
            StringDecoder.decode("");
            choiceLoader.getPositionId();
            StringDecoder.decode("");
            // In memory-only mode a guarded buffer loader skips the price check, so the cached
            // choice is returned whatever its eCPM.
            if (isMemoryOnly && bufferLoader != null && ReplaceGuard.isGuarded(bufferLoader)) {
                StringDecoder.decode("");
            } else {
                // A cheaper cached loader loses: cache 6.0 against buffer 8.0 returns null.
                if (ecpm < bufferSceneAdEcpm) {
                    StringHelper.join("", "", "");
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return null;
                } else if (ecpm == bufferSceneAdEcpm) {
                    // equal price: the cached loader must rank higher to win
                    int cachedLoaderPriority = LoaderRanking.getPriority(choiceLoader);
                    // The cached loader must rank strictly higher; equal priorities keep the
                    // buffer loader.
                    int ownLoaderPriority = LoaderRanking.getPriority(bufferLoader);
                    if (ownLoaderPriority >= cachedLoaderPriority) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        choiceLoader.getPositionId();
                        StringDecoder.decode("");
                        bufferLoader.getPositionId();
                        StringDecoder.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return null;
                    }

                }
            }
            // Only a loader that is actually returned has its quote count raised.
            choiceLoader.addCacheQuoteCount();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return choiceLoader;
        } else {
            for (int i = 0; i < 10; i++) {}
        }
        return null;
    }

    /**
     * Compares the best cached loaders with the given loader.
     *
     * @return element 0 is the cached loader to use instead of the given one or null,
     * element 1 the next candidate
     */
    public AdLoader[] selectBestLoaders(final AdLoader loader, boolean isMemoryOnly) {
        // The loader must be non-null since its eCPM is read first; it is the baseline for every
        // comparison below.
        double newEcpm = loader.getEcpm();
        final PositionConfigBean dbPositionConfig = PositionConfigs.get(positionId);
        String wrapKey = worker.getWrapKey();
        String currentKey = worker.getCurrentKey();
        String priceKey = worker.getPriceKey();
        String dbKey = worker.getDbKey();
        worker.getCacheKey();

        AdLoader bestLoader = null;
        AdLoader runnerUpLoader = null;
        AdLoader[] currentCacheLoaders = null;
        AdLoader[] memoryCacheLoaders = null;
        AdLoader[] diskCacheLoaders = null;
        AdLoader[] dbCacheLoaders = null;
        if (CurrentCacheStrategy.getInstance().isEnabled(positionId, dbPositionConfig)) {
            StringDecoder.decode("");
            String cacheUnionKey = StringHelper.prefixed("", new StringBuilder(), currentKey);
            ILoaderCache currentCache = AdLoaderCache.getCurrentCache();
            Objects.requireNonNull(currentCache);
            // The first element is read directly, so an enabled cache must return an array with at
            // least one element.
            currentCacheLoaders = currentCache.findBestLoaders(cacheUnionKey, true,
                    null, null, loader, isMemoryOnly);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (currentCacheLoaders[0] != null) {
                StringHelper.describeLoader("", currentCacheLoaders[0], "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (AdGroupConfig.isMemoryCacheEnabled()) {
            StringDecoder.decode("");
            ILoaderCache memoryCache = AdLoaderCache.getMemoryCache();
            String dimensionKey = worker.getDimensionKey();
            String cacheUnionKey = StringHelper.prefixed("", new StringBuilder(), priceKey);
            Objects.requireNonNull(memoryCache);
            memoryCacheLoaders = memoryCache.findBestLoaders(cacheUnionKey, true,
                    positionId, dimensionKey, loader, isMemoryOnly);
            for (int i = 0; i < 10; i++) {}
            if (memoryCacheLoaders[0] != null) {
                StringHelper.describeLoader("", memoryCacheLoaders[0], "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (dbPositionConfig != null && dbPositionConfig.isEnableCache()) {
            StringDecoder.decode("");
            // As in loadBestLoader, the disk cache needs a position config with caching on.
            diskCacheLoaders = AdLoaderCache.getDiskCache().findBestLoaders(wrapKey, true,
                    null, null, loader, isMemoryOnly);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (diskCacheLoaders[0] != null) {
                StringHelper.describeLoader("", diskCacheLoaders[0], "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (DbCacheStrategy.getInstance().isEnabled(positionId, dbPositionConfig)) {
            StringDecoder.decode("");
            IDbLoaderCache dbCache = AdLoaderCache.dbCacheProvider.get();
            Objects.requireNonNull(dbCache);
            String cacheUnionKey = StringHelper.prefixed("", new StringBuilder(), dbKey);
            dbCacheLoaders = dbCache.findBestLoaders(cacheUnionKey, true,
                    null, null, loader, isMemoryOnly);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            if (dbCacheLoaders[0] != null) {
                StringHelper.describeLoader("", dbCacheLoaders[0], "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        // Caches that are disabled leave their arrays null for addLoaders; nodes that compare as
        // equal are kept only once by the TreeSet.
        TreeSet<LoaderNode> tree = new TreeSet<>();
        LoaderRanking.addLoaders(tree, diskCacheLoaders);
        LoaderRanking.addLoaders(tree, currentCacheLoaders);
        LoaderRanking.addLoaders(tree, dbCacheLoaders);
        LoaderRanking.addLoaders(tree, memoryCacheLoaders);
        // The best cached candidate is fixed before the given loader joins the set, so it comes
        // from the caches alone.
        LoaderNode maxNode = tree.isEmpty() ?
                null : tree.first();
        if (maxNode != null) {
            bestLoader = maxNode.loader;
        } else {
            bestLoader = null;
        }
        // Adding the given loader afterwards lets it become the runner-up: with cached X first and
        // Y after it, a given Z ordered between them gives best X and runner-up Z.
        LoaderRanking.addLoader(tree, loader);

        LoaderNode secondNode = null;

        // Without any cached candidate there is no runner-up, even though the given loader was
        // added.
        if (maxNode != null && !tree.isEmpty()) {
            secondNode = tree.higher(maxNode);
        }

        if (secondNode != null) {
            runnerUpLoader = secondNode.loader;
        } else {
            runnerUpLoader = null;
        }

        if (bestLoader != null) {
            // A cache can hand back the given loader itself, in which case no replacement is
            // offered.
            if (bestLoader == loader) {
                StringDecoder.decode("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return new AdLoader[]{null, runnerUpLoader};
            }

            double ecpm = bestLoader.getEcpm();
            StringDecoder.decode("");
            bestLoader.getSceneAdId();
            StringDecoder.decode("");
            bestLoader.getPositionId();
            StringDecoder.decode("");
            // In memory-only mode a guarded loader bypasses the price check, so the best cached
            // loader is offered.
            if (isMemoryOnly && ReplaceGuard.isGuarded(loader)) {
                StringDecoder.decode("");
            } else {
                // A cheaper cache loses, and the runner-up slot then carries the best cached
                // loader: 5.0 against 7.0 returns null plus that cached loader.
                if (ecpm < newEcpm) {
                    StringHelper.join("", "", "");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return new AdLoader[]{null, bestLoader};
                } else if (ecpm == newEcpm) {
                    // equal price: the cached loader must rank higher to win
                    int cachedLoaderPriority = LoaderRanking.getPriority(bestLoader);
                    int ownLoaderPriority = LoaderRanking.getPriority(loader);
                    // Equal eCPM needs a strictly higher cached priority; otherwise the given
                    // loader stays.
                    if (ownLoaderPriority >= cachedLoaderPriority) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        bestLoader.getPositionId();
                        StringDecoder.decode("");
                        loader.getPositionId();
                        StringDecoder.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return new AdLoader[]{null, runnerUpLoader};
                    }

                }


            }

            // The chosen cached loader's quote count is raised before it is returned with the
            // runner-up.
            bestLoader.addCacheQuoteCount();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return new AdLoader[]{bestLoader, runnerUpLoader};
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // No cached candidate: nothing replaces the loader, and the runner-up is null.
        return new AdLoader[]{null, runnerUpLoader};
    }

    /**
     * Subclass hooks for a loader's outcome and for whether the group may show its ad.
     */
    public abstract void onLoaderReady(AdLoader loader);

    public abstract void onLoaderFailed(AdLoader loader);

    public abstract boolean canShow();
}
