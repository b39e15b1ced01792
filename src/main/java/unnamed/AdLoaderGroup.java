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
    public String cacheKey;
    public boolean isEnabled;
    public final int priority;
    public boolean hasLoaded;
    public boolean hasCache;

    public final AdWorker worker;

    public final String adSourceKey;
    public final String positionId;

    public StringBuffer logBuffer;
    public boolean isFinished;

    public List<AdLoader> loaders;

    /**
     * First loader of the chain.
     */
    public AdLoader headLoader;
    /**
     * Last loader of the chain.
     */
    public AdLoader tailLoader;

    public boolean allPrecedingFailed;

    @Nullable
    public IAdListener2 listener;

    public AdLoaderGroup parentGroup;
    public String sessionId;

    public final AdWorkerParams workerParams;
    public final Context context;

    public long startTime;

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

        if (headLoader == null) {
            return -1;
        }

        int i = 0;
        AdLoader l = headLoader;
        while (l != null && l != loader) {
            l = l.getNextLoader();
            i++;
        }
        return i;
    }

    public abstract AdLoader fetchLoader(boolean syncCall);

    public abstract void onStart();

    public abstract void showAd(Activity activity, int screenDirection);

    /**
     * Tries to take a better cached loader in place of the given one.
     *
     * @return true if a cached loader became the current loader
     */
    public boolean tryReplaceLoader(AdLoader bufferLoader) {
        if (worker != null) {
            if (!worker.canReplaceLoader()) {
                StringDecoder.decode("");
                return false;
            }
            ILoaderCache memoryLoaderFactory = AdLoaderCache.getMemoryCache();
            String priceKey = worker.getPriceKey();
            String uniqueKey = worker.getUniqueKey();
            String dimensionKey = worker.getDimensionKey();
            AdLoader cacheLoader = ((MemoryLoaderCache) memoryLoaderFactory).peekLoader(priceKey, uniqueKey, dimensionKey);

            if (cacheLoader != null) {
                if (cacheLoader.getTargetWorker() != worker) {
                    StringDecoder.decode("");
                    if (bufferLoader == null) {
                        memoryLoaderFactory = AdLoaderCache.getMemoryCache();
                        priceKey = worker.getPriceKey();
                        uniqueKey = worker.getUniqueKey();
                        dimensionKey = worker.getDimensionKey();
                        cacheLoader = ((MemoryLoaderCache) memoryLoaderFactory).takeLoader(priceKey, uniqueKey, dimensionKey);
                        if (cacheLoader != null) {
                            StringDecoder.decode("");
                            logBuffer.append(StringDecoder.decode(""));
                            setCurrentLoader(cacheLoader);
                            hasLoaded = true;
                            return true;
                        }
                    } else if (bufferLoader.getEcpm() < cacheLoader.getEcpm()) {
                        StringDecoder.decode("");
                        memoryLoaderFactory = AdLoaderCache.getMemoryCache();
                        priceKey = worker.getPriceKey();
                        uniqueKey = worker.getUniqueKey();
                        dimensionKey = worker.getDimensionKey();
                        AdLoader memoryLoader = ((MemoryLoaderCache) memoryLoaderFactory).takeLoader(priceKey, uniqueKey, dimensionKey);
                        if (memoryLoader != null) {
                            logBuffer.append(StringDecoder.decode(""));
                            logLoader(bufferLoader, true);

                            putLoaderToCache(adSourceKey, bufferLoader);

                            if (bufferLoader.getTargetWorker() != null) {
                                AdSessionRecord cacheManager = bufferLoader.getTargetWorker().getSessionRecord(bufferLoader.getSessionId());
                                StatisticsAdBean cacheBean = memoryLoader.getStatisticsAdBean();
                                StatisticsAdBean memoryBean = cacheManager.getStatisticsAdBean();
                                if (memoryBean != null) {
                                    memoryBean.setCsjRequestId(cacheBean.getCsjRequestId());
                                    memoryBean.setPlacementRequestId(cacheBean.getPlacementRequestId());
                                    memoryBean.setSourceId(cacheBean.getSourceId());
                                    memoryBean.setPlacementId(cacheBean.getPlacementId());
                                    memoryBean.setAdEcpm(cacheBean.getAdEcpm());
                                    memoryBean.setAdEcpmReveal(cacheBean.getTrueEcpm());
                                    memoryBean.setOpenShare(cacheBean.isOpenShare());
                                }
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            }

                            logBuffer.append(StringDecoder.decode(""));
                            setCurrentLoader(memoryLoader);
                            return true;
                        }
                    }
                } else {
                    StringDecoder.decode("");
                }

            } else {
                StringDecoder.decode("");
                boolean isEnableCache = DbCacheStrategy.getInstance().isEnabled(worker.getUniqueKey(), PositionConfigs.get(worker.getUniqueKey()));
                if (bufferLoader == null && isEnableCache) {
                    StringDecoder.decode("");
                    IDbLoaderCache db = AdLoaderCache.dbCacheProvider.get();
                    String dbKey = worker.getDbKey();
                    String cacheUnionKey = StringDecoder.decode("") + dbKey;
                    DbLoaderCache dbFactory = (DbLoaderCache) db;
                    Objects.requireNonNull(dbFactory);
                    cacheLoader = dbFactory.pollLoader(cacheUnionKey);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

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
        return false;
    }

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

        boolean isAllFailed = true;
        AdLoader l = headLoader;
        while (l != null) {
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
        AdLoader running = headLoader;
        Set<AdLoader> loaderCache = new HashSet<>();

        while (running != null) {
            if (running.isParentHasProcess()) {
                if (loaderCache.contains(running)) {
                    logBuffer.append(StringDecoder.decode(""));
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
                    AdLoader eLoader = running.getPreLoader();
                    if (eLoader != null) {
                        eLoader.setNextLoader(null);
                    }
                    ErrorReporter.report(1, logBuffer.toString());
                    return true;
                } else {
                    loaderCache.add(running);
                    running = running.getNextLoader();
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public void logLoader(AdLoader loader, boolean isMemory) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getWeightL()).append(StringDecoder.decode(""));
        removeLoader(loader, isMemory);
    }

    /**
     * Unlinks the loader from the chain of the group it belongs to; with isMemory
     * the loader is also disconnected.
     */
    public final void removeLoader(AdLoader loader, boolean isMemory) {

        AdLoaderGroup parent = loader.getParentAdLoaderStratifyGroup();
        if (parent == this) {

            AdLoader target = null;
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
                if (target == headLoader) {
                    headLoader = headLoader.getNextLoader();
                    if (headLoader != null) headLoader.setPreLoader(null); else tailLoader = null;
                } else if (target == tailLoader) {
                    tailLoader = target.getPreLoader();
                    if (target.getPreLoader() != null) {
                        target.getPreLoader().setNextLoader(null);
                    }
                } else {
                    if (target.getPreLoader() != null) {
                        target.getPreLoader().setNextLoader(target.getNextLoader());
                    }
                    if (target.getNextLoader() != null) {
                        target.getNextLoader().setPreLoader(target.getPreLoader());
                    }
                }

                target.setPreLoader(null);
                target.setNextLoader(null);
            }

            if (isMemory) {
                loader.disconnect();
            }

        } else if (parent != null) {
            parent.removeLoader(loader, isMemory);
        } else {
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
        AdSessionRecord cacheManager = worker.getSessionRecord(sessionId);
        cacheManager.requestCount = cacheManager.getRequestCount() + 1;
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void destroyHead(boolean releaseAd) {
        if (headLoader == null) {
            return;
        }
        if (releaseAd) {
            headLoader.destroy();
        }
        headLoader = null;
    }

    /**
     * Makes the given loader the only loader of the chain.
     */
    public void setCurrentLoader(AdLoader currentLoader) {
        logBuffer.append(StringDecoder.decode(""));
        headLoader = currentLoader;
        tailLoader = currentLoader;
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
        AdWorker worker = this.worker;
        String wrapKey = worker.getWrapKey();
        String currentKey = worker.getCurrentKey();
        String priceKey = worker.getPriceKey();
        String dbKey = worker.getDbKey();
        List<AdLoader> candiateLoaders = new ArrayList<>();

        if (isMemoryOnly) {
            AdLoader currentMemoryLoader = ((CurrentLoaderCache) AdLoaderCache.getCurrentCache()).findLoader(currentKey, null, false);
            for (int i = 0; i < 10; i++) {}
            candiateLoaders.add(currentMemoryLoader);
        }

        ILoaderCache memoryLoaderFactory = AdLoaderCache.getMemoryCache();
        String currentUniqueKey = worker.getUniqueKey();
        String currentDimensionKey = worker.getDimensionKey();
        AdLoader sceneMemoryLoader = ((MemoryLoaderCache) memoryLoaderFactory).peekLoader(priceKey, currentUniqueKey, currentDimensionKey);
        candiateLoaders.add(sceneMemoryLoader);
        AdLoader diskLoader = AdLoaderCache.getDiskCache().getLoader(wrapKey);
        candiateLoaders.add(diskLoader);
        PositionConfigBean dbPositionConfig = PositionConfigs.get(worker.sceneAdId);
        boolean isEnableCache = DbCacheStrategy.getInstance().isEnabled(worker.sceneAdId, dbPositionConfig);
        if (isEnableCache) {
            IDbLoaderCache db = AdLoaderCache.dbCacheProvider.get();
            DbLoaderCache dbLoaderFactory = (DbLoaderCache) db;
            AdLoader dbLoader = dbLoaderFactory.getLoader(dbKey);
            candiateLoaders.add(dbLoader);
        }
        Collections.sort(candiateLoaders, LoaderSorter.COMPARATOR);
        AdLoader bestLoader = candiateLoaders.get(0);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return bestLoader;
    }

    /**
     * Whether all loaders before the given one, up to a higher weight, have failed.
     */
    public boolean isPrecedingFailed(AdLoader loader) {
        boolean result = true;

        AdLoader running = headLoader;
        while (running != loader) {
            if (running.mHasLoadResult) {
                if (running.loadSucceed) {
                    result = false;
                    break;
                }
                running = running.getNextLoader();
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

    public void addLoaderFirst(AdLoader loader) {

        logBuffer.append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getWeightL()).append(StringDecoder.decode(""));

        if (loader == headLoader) {
            return;
        }
        logBuffer.append(StringDecoder.decode(""));

        logLoader(loader, false);

        if (headLoader != null) {
            headLoader.setPreLoader(loader);
            loader.setNextLoader(headLoader);
            if (headLoader.getNextLoader() == null) {
                tailLoader = headLoader;
            }

        } else {
            loader.setPreLoader(null);
            loader.setNextLoader(null);
            tailLoader = loader;
        }

        headLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        loader.setCurrentIndex(indexOf(loader));

    }

    public boolean isEmpty() {
        return headLoader == null;
    }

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
        loader.setCurrentIndex(indexOf(loader));
    }


    public void tryLoadNext() {
        if (parentGroup == null && isChainValid()) {
            StringDecoder.decode("");
            onNoLoaderLeft();
        }
    }

    public abstract void onNoLoaderLeft();

    public AdLoader loadAdSync() {
        return fetchLoader(true);
    }

    public AdLoader loadBestLoader(AdLoader bufferLoader, boolean isMemoryOnly) {
        String sceneAdId = positionId;
        AdWorker worker = this.worker;
        double bufferSceneAdEcpm = -1.0d;
        if (bufferLoader != null) {
            bufferSceneAdEcpm = bufferLoader.getEcpm();
        }
        PositionConfigBean dbPositionConfig = PositionConfigs.get(positionId);
        String wrapKey = worker.getWrapKey();
        String currentKey = worker.getCurrentKey();
        String priceKey = worker.getPriceKey();
        String walletDbKey = worker.getDbKey();
        worker.getCacheKey();
        AdLoader itemLoader = null;
        AdLoader todayLoader = null;
        AdLoader rebootLoader = null;
        AdLoader walletDbLoader = null;


        if (CurrentCacheStrategy.getInstance().isEnabled(sceneAdId, dbPositionConfig)) {
            StringDecoder.decode("");
            String cacheUnionKey = currentKey;
            CurrentLoaderCache appWeightFactory = (CurrentLoaderCache) AdLoaderCache.getCurrentCache();
            itemLoader = appWeightFactory.findLoader(cacheUnionKey, bufferLoader, isMemoryOnly);
            if (itemLoader != null) {
                StringHelper.describeLoader("", itemLoader, "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (AdGroupConfig.isMemoryCacheEnabled()) {
            StringDecoder.decode("");
            ILoaderCache appFactory = AdLoaderCache.getMemoryCache();
            String appId = worker.getDimensionKey();

            String cacheUnionKey = StringHelper.prefixed("", new StringBuilder(), priceKey);
            MemoryLoaderCache appMemoryFactory = (MemoryLoaderCache) appFactory;
            Objects.requireNonNull(appMemoryFactory);
            todayLoader = appMemoryFactory.findBestLoader(cacheUnionKey, true, sceneAdId,
                    appId, bufferLoader, isMemoryOnly);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (todayLoader != null) {
                StringHelper.describeLoader("", todayLoader, "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (dbPositionConfig != null && dbPositionConfig.isEnableCache()) {
            StringDecoder.decode("");
            String cacheUnionKey = wrapKey;
            rebootLoader = AdLoaderCache.getDiskCache().findLoader(cacheUnionKey, bufferLoader, isMemoryOnly);
            if (rebootLoader != null) {
                StringHelper.describeLoader("", rebootLoader, "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (DbCacheStrategy.getInstance().isEnabled(sceneAdId, dbPositionConfig)) {
            StringDecoder.decode("");
            IDbLoaderCache diskFactory = AdLoaderCache.dbCacheProvider.get();
            DbLoaderCache dbDiskFactory = (DbLoaderCache) diskFactory;
            String cacheUnionKey = walletDbKey;
            walletDbLoader = dbDiskFactory.findLoader(cacheUnionKey, bufferLoader, isMemoryOnly);
            if (walletDbLoader != null) {
                StringHelper.describeLoader("", walletDbLoader, "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        AdLoader choiceLoader = LoaderRanking.better(rebootLoader, LoaderRanking.better(itemLoader, LoaderRanking.better(walletDbLoader, todayLoader)));

        if (choiceLoader != null) {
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
            if (isMemoryOnly && bufferLoader != null && ReplaceGuard.isGuarded(bufferLoader)) {
                StringDecoder.decode("");
            } else {
                if (ecpm < bufferSceneAdEcpm) {
                    StringHelper.join("", "", "");
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return null;
                } else if (ecpm == bufferSceneAdEcpm) {
                    // equal price: the cached loader must rank higher to win
                    int bufferLoaders = LoaderRanking.getPriority(choiceLoader);
                    int currentLoaderWeight = LoaderRanking.getPriority(bufferLoader);
                    if (currentLoaderWeight >= bufferLoaders) {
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
        String sceneAdId = positionId;
        String entranceId = positionId;
        AdWorker worker = this.worker;
        double newEcpm = loader.getEcpm();
        final PositionConfigBean dbPositionConfig = PositionConfigs.get(sceneAdId);
        String wrapKey = worker.getWrapKey();
        String currentKey = worker.getCurrentKey();
        String priceKey = worker.getPriceKey();
        String walletDbKey = worker.getDbKey();
        worker.getCacheKey();

        AdLoader itemLoader = null;
        AdLoader todayLoader = null;
        AdLoader[] itemLoaders = null;
        AdLoader[] todayLoaders = null;
        AdLoader[] rebootLoaders = null;
        AdLoader[] walletDbLoaders = null;
        if (CurrentCacheStrategy.getInstance().isEnabled(sceneAdId, dbPositionConfig)) {
            StringDecoder.decode("");
            String cacheUnionKey = StringHelper.prefixed("", new StringBuilder(), currentKey);
            CurrentLoaderCache appWeightFactory = (CurrentLoaderCache) AdLoaderCache.getCurrentCache();
            Objects.requireNonNull(appWeightFactory);
            itemLoaders = appWeightFactory.findBestLoaders(cacheUnionKey, true,
                    null, null, loader, isMemoryOnly);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (itemLoaders[0] != null) {
                StringHelper.describeLoader("", itemLoaders[0], "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (AdGroupConfig.isMemoryCacheEnabled()) {
            StringDecoder.decode("");
            ILoaderCache appFactory = AdLoaderCache.getMemoryCache();
            String dimensionKey = worker.getDimensionKey();
            String cacheUnionKey = StringHelper.prefixed("", new StringBuilder(), priceKey);
            MemoryLoaderCache appMemoryFactory = (MemoryLoaderCache) appFactory;
            Objects.requireNonNull(appMemoryFactory);
            todayLoaders = appMemoryFactory.findBestLoaders(cacheUnionKey, true,
                    sceneAdId, dimensionKey, loader, isMemoryOnly);
            for (int i = 0; i < 10; i++) {}
            if (todayLoaders[0] != null) {
                StringHelper.describeLoader("", todayLoaders[0], "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (dbPositionConfig != null && dbPositionConfig.isEnableCache()) {
            StringDecoder.decode("");
            String cacheUnionKey = wrapKey;
            rebootLoaders = AdLoaderCache.getDiskCache().findBestLoaders(cacheUnionKey, true,
                    null, null, loader, isMemoryOnly);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (rebootLoaders[0] != null) {
                StringHelper.describeLoader("", rebootLoaders[0], "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (DbCacheStrategy.getInstance().isEnabled(entranceId, dbPositionConfig)) {
            StringDecoder.decode("");
            IDbLoaderCache diskFactory = AdLoaderCache.dbCacheProvider.get();
            DbLoaderCache dbDiskFactory = (DbLoaderCache) diskFactory;
            Objects.requireNonNull(dbDiskFactory);
            String cacheUnionKey = StringHelper.prefixed("", new StringBuilder(), walletDbKey);
            walletDbLoaders = dbDiskFactory.findBestLoaders(cacheUnionKey, true,
                    null, null, loader, isMemoryOnly);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            if (walletDbLoaders[0] != null) {
                StringHelper.describeLoader("", walletDbLoaders[0], "");
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        TreeSet<LoaderNode> tree = new TreeSet<>();
        LoaderRanking.addLoaders(tree, rebootLoaders);
        LoaderRanking.addLoaders(tree, itemLoaders);
        LoaderRanking.addLoaders(tree, walletDbLoaders);
        LoaderRanking.addLoaders(tree, todayLoaders);
        LoaderNode maxNode = tree.isEmpty() ?
                null : tree.first();
        if (maxNode != null) {
            itemLoader = maxNode.loader;
        } else {
            itemLoader = null;
        }
        LoaderRanking.addLoader(tree, loader);

        LoaderNode secondNode = null;

        if (maxNode != null && !tree.isEmpty()) {
            secondNode = tree.higher(maxNode);
        }

        if (secondNode != null) {
            todayLoader = secondNode.loader;
        } else {
            todayLoader = null;
        }

        if (itemLoader != null) {
            if (itemLoader == loader) {
                StringDecoder.decode("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return new AdLoader[]{null, todayLoader};
            }

            double ecpm = itemLoader.getEcpm();
            StringDecoder.decode("");
            itemLoader.getSceneAdId();
            StringDecoder.decode("");
            itemLoader.getPositionId();
            StringDecoder.decode("");
            if (isMemoryOnly && ReplaceGuard.isGuarded(loader)) {
                StringDecoder.decode("");
            } else {
                if (ecpm < newEcpm) {
                    StringHelper.join("", "", "");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return new AdLoader[]{null, itemLoader};
                } else if (ecpm == newEcpm) {
                    // equal price: the cached loader must rank higher to win
                    int bufferLoaders = LoaderRanking.getPriority(itemLoader);
                    int currentLoaderWeight = LoaderRanking.getPriority(loader);
                    if (currentLoaderWeight >= bufferLoaders) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        itemLoader.getPositionId();
                        StringDecoder.decode("");
                        loader.getPositionId();
                        StringDecoder.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return new AdLoader[]{null, todayLoader};
                    }

                }


            }

            itemLoader.addCacheQuoteCount();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return new AdLoader[]{itemLoader, todayLoader};
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return new AdLoader[]{null, todayLoader};
    }

    public abstract void onLoaderReady(AdLoader loader);

    public abstract void onLoaderFailed(AdLoader loader);

    public abstract boolean canShow();
}
