/*
 * Runs a multi-part junk scan and merges the results into one list of per-app groups. startScan
 * resets the result lists and done-flags, starts a looper thread with a Handler, and hands the
 * APK, memory, system, app cache, /Android/data and database scans to TaskRunner. Each scan stores
 * its list in a field and then posts an end code to the Handler, which sets the matching flag on
 * its own thread. The four database slices are combined by dealGarbageList, and once all six flags
 * are true mergeScanResults builds allGarbage and calls the callback's onFinished. The scans read
 * queryFileUtil, which only the two-argument constructor creates.
 */
package com.quavafen.base_clean.newclean.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavafen.base_clean.newclean.bean.GarbageType;
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import unnamed.AppEnv;
import unnamed.AppInfoCleanEntity;
import unnamed.DbItem;
import unnamed.DbScanner;
import unnamed.FileNode;
import unnamed.GarbageFactory;
import unnamed.NamedThread;
import unnamed.PackageSizeObserver;
import unnamed.ScanTracker;
import unnamed.StringUtils;
import unnamed.TaskRunner;
import unnamed.ThreadTracker;

/**
 * Holds the state of one scan run. The public list fields are written by the scan tasks and the
 * Handler and read by mergeScanResults, so startScan must run first to give them empty lists and
 * cleared flags.
 */
public class CleanUtils2 {

    /**
     * On Android O and above these entries come from queryFileUtil.queryAppCache; below that they
     * come from the reflection-based size query in startScan. mergeScanResults wraps the whole
     * list in one group and puts it first.
     */
    public List<SecondLevelGarbageInfo> appCacheList;//app应用缓存
    /**
     * Built from each installed app's cache and files folders. mergeScanResults folds each entry
     * into a mergedGarbage group with the same package name, ignoring case, or appends it as a new
     * group.
     */
    public List<OneLevelGarbageInfo> androidDataGarbage;///android/data/下的应用文件夹

    public List<OneLevelGarbageInfo> memoryGarbage;//运存
    public List<OneLevelGarbageInfo> apkGarbage;//安装包
    /**
     * Holds the database groups from dealGarbageList, to which mergeScanResults then adds the
     * /Android/data and app cache groups; its contents come first in allGarbage. When this list is
     * non-empty at the start of the database step, that step is skipped, but startScan clears it
     * before the step runs.
     */
    public List<OneLevelGarbageInfo> mergedGarbage;//扫描合并结果
    public List<OneLevelGarbageInfo> systemGarbage;//系统
    /**
     * Filled by DbScanner.scanCategories. dealGarbageList matches each category's package name
     * against the paths of the scanned database results.
     */
    public List<AppInfoCleanEntity> dbCategories;
    /**
     * Filled by DbScanner.scanItems. startScan drops items with empty or excluded paths, writes
     * the normalized path back into each kept item, and splits the rest among four workers.
     */
    public List<DbItem> dbItems;

    /**
     * Each done-flag is cleared by startScan and set by the Handler when the matching end code
     * arrives. mergeScanResults does its work only when all six of them are true.
     */
    public boolean androidDataScanned;//是否搜索完成
    public boolean appCacheScanned;//是否搜索完成

    public boolean apkScanned;
    public boolean processScanned;
    public boolean systemScanned;

    /**
     * Set by MSG_DBSCAN_END or MSG_DBSCAN_NOT_FOUND when the database step sends no slices.
     * Otherwise it is set by dealGarbageList after all four slices have been combined.
     */
    public boolean dbFinished;

    public Context context;
    /**
     * Runs the actual queries and carries the progress callback. The scan tasks reach it through
     * getQueryFileUtil, so it must be set before startScan is called.
     */
    public QueryFileUtil queryFileUtil;
    public QueryFileUtil.ProgressCallback callback;

    /**
     * The final flattened output: mergedGarbage first, then apkGarbage, memoryGarbage and
     * systemGarbage, in that order, filled by mergeScanResults. startScan replaces it with a new
     * empty list, and mergeScanResults relies on that because it never clears it.
     */
    public List<OneLevelGarbageInfo> allGarbage = new ArrayList<>();

    /**
     * Sets only the context. queryFileUtil and callback stay null.
     */
    public CleanUtils2(Context context) {
        this.context = context;
    }

    /**
     * AppEnv is initialized before its context is read, because QueryFileUtil is built from that
     * context and not from the one passed in. The same callback is also handed to QueryFileUtil,
     * so size updates reported inside its queries reach the caller.
     */
    public CleanUtils2(Context context, QueryFileUtil.ProgressCallback progressCallback) {
        this.callback = progressCallback;
        AppEnv.init();
        queryFileUtil = new QueryFileUtil(AppEnv.instance.component.getContext());
        queryFileUtil.progressCallback = callback;
        this.context = context;
    }

    /**
     * Starts a full scan. scanType goes only to the memory query and to the pre-O package size
     * observer. If GarbageFactory.isReady() is false, nothing is reset, no task starts and
     * onFinished is never called. Results arrive later through the callback, not through the
     * return value.
     */
    public void startScan(final int scanType) {
        AppEnv.init();
        AppEnv.instance.component.getContext();
        if (GarbageFactory.isReady()) {
            dbFinished = false;
            apkScanned = false;
            processScanned = false;
            systemScanned = false;
            appCacheScanned = false;
            db1Done = false;
            db2Done = false;
            db3Done = false;
            db4Done = false;
            androidDataScanned = false;
            // allGarbage and dbScanResults get new lists, while the other lists are cleared in
            // place. A caller still holding an earlier allGarbage therefore keeps its contents.
            allGarbage = new ArrayList<>();
            dbScanResults = new ArrayList<>();
            if (androidDataGarbage != null) {
                androidDataGarbage.clear();
            } else {
                androidDataGarbage = new ArrayList<>();
            }
            if (memoryGarbage != null) {
                memoryGarbage.clear();
            } else {
                memoryGarbage = new ArrayList<>();
            }
            if (apkGarbage != null) {
                apkGarbage.clear();
            } else {
                apkGarbage = new ArrayList<>();
            }
            if (systemGarbage != null) {
                systemGarbage.clear();
            } else {
                systemGarbage = new ArrayList<>();
            }
            if (appCacheList != null) {
                appCacheList.clear();
            } else {
                appCacheList = new ArrayList<>();
            }

            if (mergedGarbage != null) {
                mergedGarbage.clear();
            } else {
                mergedGarbage = new ArrayList<>();
            }
            // The earlier scan's looper is stopped before a new one is made. quitSafely lets
            // messages that are already due be handled and then refuses new ones, so the old
            // thread ends instead of staying idle.
            if (handler != null) {
                handler.getLooper().quitSafely();
            }
            NamedThread handlerThread = new NamedThread("handler_thread", "\u200bcom.zxly.assist.utils.CleanUtils2");
            ThreadTracker.setThreadName(handlerThread, "\u200bcom.zxly.assist.utils.CleanUtils2");
            handlerThread.start();
            // Every end code is handled here, one message at a time on the handler thread, so flag
            // writes and merges never overlap. An end code sets its flag and calls
            // mergeScanResults, which waits for the last flag. A slice code appends its list to
            // dbScanResults and calls dealGarbageList, which waits for all four slices.
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case ANDROID_DATA_SCAN_FINISHED:
                            androidDataScanned = true;
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,androiddata_scan_finish");
                            mergeScanResults();
                            break;
                        // Covers the database outcomes that send no slices: items were found but
                        // no categories, or mergedGarbage already had entries. dbFinished is set
                        // directly in these cases.
                        case MSG_DBSCAN_END:
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,-393--用后台扫描的缓存");
                            dbFinished = true;
                            mergeScanResults();
                            break;
                        // Sent when the database step finds no items, keeps none after filtering,
                        // or throws. The whole scan still finishes, only without database groups.
                        case MSG_DBSCAN_NOT_FOUND:
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,-226-- 数据库扫描异常或者读取数据库时点击暂停不扫描数据库返回");
                            dbFinished = true;
                            mergeScanResults();
                            break;
                        case APK_SCAN_END:
                            apkScanned = true;
                            mergeScanResults();
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,apk_scan_finish");
                            break;
                        case PROCESS_SCAN_END:
                            processScanned = true;
                            mergeScanResults();
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,process_scan_finish");
                            break;
                        case SYSTEM_SCAN_END:
                            systemScanned = true;
                            mergeScanResults();
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,system_scan_finish");
                            break;
                        case APPCACHE_SCAN_END:
                            appCacheScanned = true;
                            mergeScanResults();
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,appcache_scan_finish");
                            break;
                        // A null or empty slice still sets its done flag. A slice with no results
                        // therefore never holds up the combine step.
                        case MSG_DB1_DEALED_SUCCESS://扫描数据库 1垃圾
                            List<SecondLevelGarbageInfo> infos_one = (List<SecondLevelGarbageInfo>) msg.obj;
                            if (infos_one != null && infos_one.size() > 0) {
                                dbScanResults.addAll(infos_one);
                            }
                            db1Done = true;
                            dealGarbageList();
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,db1_scan_finish");
                            break;
                        case MSG_DB2_DEALED_SUCCESS:
                            List<SecondLevelGarbageInfo> infos_two = (List<SecondLevelGarbageInfo>) msg.obj;
                            if (infos_two != null && infos_two.size() > 0) {
                                dbScanResults.addAll(infos_two);
                            }
                            db2Done = true;
                            dealGarbageList();
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,db2_scan_finish");
                            break;
                        case MSG_DB3_DEALED_SUCCESS:
                            List<SecondLevelGarbageInfo> infos_three = (List<SecondLevelGarbageInfo>) msg.obj;
                            if (infos_three != null && infos_three.size() > 0) {
                                dbScanResults.addAll(infos_three);
                            }
                            db3Done = true;
                            dealGarbageList();
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,db3_scan_finish");
                            break;
                        case MSG_DB4_DEALED_SUCCESS:
                            List<SecondLevelGarbageInfo> infos_four = (List<SecondLevelGarbageInfo>) msg.obj;
                            if (infos_four != null && infos_four.size() > 0) {
                                dbScanResults.addAll(infos_four);
                            }
                            db4Done = true;
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = handleMessage ,db4_scan_finish");
                            dealGarbageList();
                            break;
                    }
                }
            };
            // The outer task posts five scan tasks and then runs the database step itself. Each
            // scan task sends its end code after its query, including after the exceptions it
            // catches. mergeScanResults depends on that, since one missing code keeps it from ever
            // reaching its work.
            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    TaskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            //扫描apk安装包
                            ScanTracker.getInstance().onStart("type_apk");
                            ScanTracker.getInstance().onEnd("type_apk");
                            // startScan emptied this list just before, so the query normally runs.
                            // The check skips it only if the list already holds entries when the
                            // task starts.
                            if (apkGarbage == null || apkGarbage.size() == 0) {
                                LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-238-backScanNotHasData-apk_scan");
                                apkGarbage = getQueryFileUtil(CleanUtils2.this).queryApk(true);//安装包
                            }
                            handler.sendEmptyMessage(APK_SCAN_END);
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-242-- apk扫描完毕");
                        }
                    });
                    TaskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            //扫描运存
                            ScanTracker.getInstance().onStart("type_memory");
                            ScanTracker.getInstance().onEnd("type_memory");
                            if (memoryGarbage == null || memoryGarbage.size() == 0) {
                                LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-257-backScanNotHasData-memory_scan");
                                // If the memory query throws IOException, the trace is printed and
                                // memoryGarbage is not reassigned, so it stays empty.
                                // PROCESS_SCAN_END is still sent.
                                try {
                                    memoryGarbage = getQueryFileUtil(CleanUtils2.this).queryMemory(scanType, true, true);//运存
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            handler.sendEmptyMessage(PROCESS_SCAN_END);
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run251-- 运存扫描完毕");
                        }
                    });
                    TaskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            //扫描系统垃圾
                            ScanTracker.getInstance().onStart("type_system");
                            ScanTracker.getInstance().onEnd("type_system");
                            if (systemGarbage == null || systemGarbage.size() == 0) {
                                LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-276-backScanNotHasData-system_scan");
                                systemGarbage = getQueryFileUtil(CleanUtils2.this).querySystem(true);//系统
                            }
                            handler.sendEmptyMessage(SYSTEM_SCAN_END);
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-260-- 系统垃圾扫描完毕");
                        }
                    });
                    TaskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            ScanTracker.getInstance().onStart("type_appCache");
                            ScanTracker.getInstance().onEnd("type_appCache");
                            if (appCacheList == null || appCacheList.size() == 0) {
                                LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-295-backScanNotHasData-appCache_scan");
                                // On Android O and later the cache query goes through
                                // queryFileUtil. Earlier versions use PackageManager's hidden
                                // getPackageSizeInfo, called by reflection below.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    try {
                                        appCacheList = getQueryFileUtil(CleanUtils2.this).queryAppCache(true);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    if (appCacheList != null) {
                                        appCacheList.size();
                                    }
                                } else {
                                    // If anything in this block throws, cacheList stays null and
                                    // appCacheList ends up null. mergeScanResults then skips the
                                    // app cache group.
                                    QueryFileUtil fileUtil = getQueryFileUtil(CleanUtils2.this);
                                    ArrayList<SecondLevelGarbageInfo> cacheList = null;
                                    try {
                                        AppEnv.init();
                                        List<ApplicationInfo> installedApplications = AppEnv.instance.component.getContext()
                                                .getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
                                        ArrayList<SecondLevelGarbageInfo> list = new ArrayList<>();
                                        if (installedApplications != null && installedApplications.size() > 0) {
                                            //排除系统应用
                                            for (int i = 0; i < installedApplications.size(); i++) {
                                                // The i-- keeps the index on the element that shifted
                                                // into slot i after the removal.
                                                if ((installedApplications.get(i).flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                                                    installedApplications.remove(i);
                                                    i--;
                                                }
                                            }
                                            AppEnv.init();
                                            // The method is looked up once per scan and stored on
                                            // fileUtil. If the PackageManager class has no such
                                            // method, getMethod throws, the catch below logs it,
                                            // and no cache list is produced.
                                            fileUtil.getPackageSizeInfoMethod = AppEnv.instance.component.getContext()
                                                    .getPackageManager().getClass()
                                                    .getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                                            for (ApplicationInfo info : installedApplications) {
                                                //逐个等待应用大小回调
                                                CountDownLatch latch = new CountDownLatch(1);
                                                Method getPackageSizeInfo = fileUtil.getPackageSizeInfoMethod;
                                                AppEnv.init();
                                                getPackageSizeInfo.invoke(AppEnv.instance.component.getContext().getPackageManager(),
                                                        info.packageName, new PackageSizeObserver(fileUtil, false, list, scanType, latch));
                                                latch.await();
                                            }
                                            LogUtils.i("Halvard:Class name = QueryFileUtil ,methodname = getAppCache ,-953-- ");
                                            // Reached only when getInstalledApplications returned
                                            // at least one app. If it returned none, cacheList
                                            // stays null instead of becoming an empty list.
                                            fileUtil.onAppCacheScanned(list);
                                            cacheList = list;
                                        }
                                    } catch (Exception e) {
                                        // Any failure here, including an interrupted wait, is only
                                        // logged. cacheList keeps its last value, which is null
                                        // unless onAppCacheScanned has already run.
                                        LogUtils.i("Halvard:Class name = QueryFileUtil ,methodname = getAppCache , -end-catch-- " + e.getMessage());
                                    }
                                    appCacheList = cacheList;
                                }
                            }
                            handler.sendEmptyMessage(APPCACHE_SCAN_END);
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-271-- 应用缓存扫描完毕");
                        }
                    });
                    TaskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            //扫描/android/data/文件
                            ScanTracker.getInstance().onStart("type_androidData");
                            ScanTracker.getInstance().onEnd("type_androidData");
                            if (androidDataGarbage == null || androidDataGarbage.size() == 0) {
                                LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-322-backScanNotHasData-androidData_scan");
                                QueryFileUtil fileUtil = getQueryFileUtil(CleanUtils2.this);
                                ArrayList<OneLevelGarbageInfo> dataGarbage = new ArrayList<>();
                                // dataPath starts empty and is set inside the try. If reading the
                                // storage path or the package list throws, installedPackages
                                // becomes null, the loop is skipped, and the result is an empty
                                // list.
                                String dataPath = "";
                                List<PackageInfo> installedPackages;
                                try {
                                    dataPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/";
                                    AppEnv.init();
                                    installedPackages = AppEnv.instance.component.getContext().getPackageManager()
                                            .getInstalledPackages(0);
                                } catch (Exception e) {
                                    installedPackages = null;
                                }
                                if (installedPackages != null && installedPackages.size() != 0) {
                                    for (PackageInfo packageInfo : installedPackages) {
                                        // Packages with an empty name and the two fixed package
                                        // names are skipped entirely. No group is built for them.
                                        if (!TextUtils.isEmpty(packageInfo.packageName)
                                                && !"com.tencent.mm".equals(packageInfo.packageName)
                                                && !"com.tencent.mobileqq".equals(packageInfo.packageName)) {
                                            FileNode cacheNode = new FileNode(dataPath + packageInfo.packageName + "/cache");
                                            FileNode filesNode = new FileNode(dataPath + packageInfo.packageName + "/files");
                                            OneLevelGarbageInfo appGarbageInfo = new OneLevelGarbageInfo();
                                            // A group is built for every remaining package. It is
                                            // kept only if at least one cache or files entry
                                            // passes the size checks below.
                                            appGarbageInfo.setAllChecked(true);
                                            GarbageType type = GarbageType.TYPE_CACHE;
                                            appGarbageInfo.setGarbageType(type);
                                            appGarbageInfo.setAppPackageName(packageInfo.packageName);
                                            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                                            AppEnv.init();
                                            String appName = applicationInfo.loadLabel(AppEnv.instance.component.getContext()
                                                    .getPackageManager()).toString();
                                            appGarbageInfo.setAppGarbageName(appName);
                                            // The cache folder is skipped for any package whose
                                            // lowercase name contains the fixed string. The files
                                            // folder of that package is still scanned below.
                                            if (cacheNode.exists()
                                                    && !packageInfo.packageName.toLowerCase().contains("com.smile.gifmaker")) {
                                                SecondLevelGarbageInfo cacheInfo = GarbageFactory.buildGarbageInfo(cacheNode, false);
                                                // Entries need both a file count and a size above
                                                // zero. For example, a folder with 3 files totalling
                                                // 0 bytes is dropped, and so is one with no files.
                                                if (cacheInfo.getFilesCount() > 0 && cacheInfo.getGarbageSize() > 0L) {
                                                    cacheInfo.setFilecatalog(cacheNode.getPath());
                                                    cacheInfo.setChecked(true);
                                                    cacheInfo.setAppGarbageName(appName);
                                                    cacheInfo.setGarbageName("缓存");
                                                    cacheInfo.setPackageName(packageInfo.packageName);
                                                    cacheInfo.setGarbageType(type);
                                                    appGarbageInfo.addSecondGarbage(cacheInfo);
                                                    appGarbageInfo.setTotalSize(appGarbageInfo.getTotalSize() + cacheInfo.getGarbageSize());
                                                    // Each accepted entry adds its size to the running
                                                    // total. Because it was just marked checked, the
                                                    // same size is also added to the checked total.
                                                    QueryFileUtil.ProgressCallback progressCallback = fileUtil.progressCallback;
                                                    if (progressCallback != null) {
                                                        progressCallback.onSizeAdded(cacheInfo.getGarbageSize());
                                                        if (cacheInfo.isChecked()) {
                                                            fileUtil.progressCallback.onCheckedSizeAdded(cacheInfo.getGarbageSize());
                                                        }
                                                    }
                                                }
                                            }
                                            if (filesNode.exists()) {
                                                HashMap<String, String> folders = new HashMap<>();
                                                // collectCacheFolders fills the map with folder
                                                // paths as keys and names as values. The loop builds
                                                // one entry per path and uses the value as the
                                                // entry's display name.
                                                fileUtil.collectCacheFolders(folders, filesNode, true);
                                                for (Map.Entry<String, String> entry : folders.entrySet()) {
                                                    SecondLevelGarbageInfo folderInfo = GarbageFactory.buildGarbageInfo(new FileNode(entry.getKey()),
                                                            false);
                                                    if (folderInfo.getFilesCount() > 0 && folderInfo.getGarbageSize() > 0L) {
                                                        folderInfo.setAppGarbageName(appName);
                                                        folderInfo.setGarbageName(entry.getValue());
                                                        folderInfo.setFilecatalog(entry.getKey());
                                                        folderInfo.setChecked(true);
                                                        folderInfo.setPackageName(packageInfo.packageName);
                                                        folderInfo.setGarbageType(GarbageType.TYPE_CACHE);
                                                        appGarbageInfo.addSecondGarbage(folderInfo);
                                                        appGarbageInfo.setTotalSize(appGarbageInfo.getTotalSize() + folderInfo.getGarbageSize());
                                                        QueryFileUtil.ProgressCallback progressCallback = fileUtil.progressCallback;
                                                        if (progressCallback != null) {
                                                            progressCallback.onSizeAdded(folderInfo.getGarbageSize());
                                                            if (folderInfo.isChecked()) {
                                                                fileUtil.progressCallback.onCheckedSizeAdded(folderInfo.getGarbageSize());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Packages whose cache and files checks produced
                                            // nothing get no group at all.
                                            if (appGarbageInfo.getSubGarbages() != null && appGarbageInfo.getSubGarbages().size() > 0) {
                                                dataGarbage.add(appGarbageInfo);
                                            }
                                        }
                                    }
                                }
                                // The field is given this new list instead of filling the cleared
                                // one. Anyone holding the old reference won't see these results.
                                androidDataGarbage = dataGarbage;//  /android/data/
                            }
                            handler.sendEmptyMessage(ANDROID_DATA_SCAN_FINISHED);
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-278-- /android/data/扫描完毕");
                        }
                    });

                    // The database step runs on the outer task itself, after the five scan tasks
                    // have been posted.
                    ScanTracker.getInstance().onStart("type_db");
                    ScanTracker.getInstance().onEnd("type_db");
                    // startScan cleared mergedGarbage, so this normally scans. If the list already
                    // holds entries, the else branch reports the database step as done without
                    // scanning.
                    if (mergedGarbage == null || mergedGarbage.size() == 0) {
                        LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run-313-backScanNotHasData-db_scan");
                        try {
                            DbScanner dbScanner = DbScanner.getInstance();
                            dbItems = dbScanner.scanItems();
                            if (callback != null) {
                                callback.onCount(dbItems.size());
                            }
                            // Categories are fetched only when there are items. With no items,
                            // MSG_DBSCAN_NOT_FOUND is sent; with items but no categories,
                            // MSG_DBSCAN_END is sent. In both cases the method returns before any
                            // slices are posted.
                            if (dbItems != null && dbItems.size() > 0) {
                                dbCategories = dbScanner.scanCategories();
                                if (dbCategories == null || dbCategories.size() == 0) {
                                    handler.sendEmptyMessage(MSG_DBSCAN_END);
                                    return;
                                }
                            } else {
                                handler.sendEmptyMessage(MSG_DBSCAN_NOT_FOUND);
                                return;
                            }
                            if (dbCategories != null && dbCategories.size() > 0) {
                                int i;
                                // The index moves forward only when an item is kept. A removal
                                // shifts the next item into slot i, so that item is checked
                                // without incrementing. When the loop ends, i equals the number of
                                // items left.
                                for (i = 0; i < dbItems.size(); ) {
                                    String path = StringUtils.normalize(dbItems.get(i).getPath());
                                    if (TextUtils.isEmpty(path)) {
                                        dbItems.remove(i);
                                    } else {
                                        if (QueryFileUtil.isExcluded(path)) {
                                            dbItems.remove(i);
                                        } else {
                                            dbItems.get(i).path = path;
                                            i++;
                                        }
                                    }
                                }

                                // The filtered items are split into four slices, each posted as
                                // its own TaskRunner job. The slices send their results back under
                                // separate codes, in whatever order they finish.
                                if (dbItems.size() > 0) {
                                    // Integer division sets the slice width. With 10 items, offset
                                    // is 2 and the bounds passed are 0–2, 2–4, 4–6 and 6–10. With
                                    // 3 items, offset is 0, so the first three slices get 0–0 and
                                    // the fourth gets 0–3.
                                    int offset = dbItems.size() / 4;
                                    // i is changed inside the loop, so it can't be captured by the
                                    // anonymous classes. It is copied into end, which holds the
                                    // filtered item count.
                                    int end = i;
                                    TaskRunner.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The first slice's list travels in message.obj. The
                                            // handler appends it to dbScanResults.
                                            List<SecondLevelGarbageInfo> infos_one = getQueryFileUtil(CleanUtils2.this).scanRange(dbItems, 0, offset, end);
                                            Message message_one = handler.obtainMessage();
                                            message_one.obj = infos_one;
                                            message_one.what = MSG_DB1_DEALED_SUCCESS;
                                            handler.sendMessage(message_one);
                                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run  --扫描数据库垃圾线程:1  end-- " + System.currentTimeMillis());
                                        }
                                    });
                                    TaskRunner.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<SecondLevelGarbageInfo> infos_two = getQueryFileUtil(CleanUtils2.this).scanRange(dbItems, offset, offset * 2, offset);
                                            Message message_two = handler.obtainMessage();
                                            message_two.obj = infos_two;
                                            message_two.what = MSG_DB2_DEALED_SUCCESS;
                                            handler.sendMessage(message_two);
                                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run --扫描数据库垃圾线程:2  end-- " + System.currentTimeMillis());
                                        }
                                    });
                                    TaskRunner.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<SecondLevelGarbageInfo> infos_three = getQueryFileUtil(CleanUtils2.this).scanRange(dbItems, offset * 2, offset * 3, offset);
                                            Message message_three = handler.obtainMessage();
                                            message_three.obj = infos_three;
                                            message_three.what = MSG_DB3_DEALED_SUCCESS;
                                            handler.sendMessage(message_three);
                                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run--扫描数据库垃圾线程:3  end-- " + System.currentTimeMillis());
                                        }
                                    });
                                    TaskRunner.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The fourth slice runs up to dbItems.size(), so it
                                            // picks up the leftover from the division. With 10
                                            // items that is items 6 through 9.
                                            List<SecondLevelGarbageInfo> infos_four = getQueryFileUtil(CleanUtils2.this).scanRange(dbItems, offset * 3, dbItems.size(), end);
                                            Message message_four = handler.obtainMessage();
                                            message_four.obj = infos_four;
                                            message_four.what = MSG_DB4_DEALED_SUCCESS;
                                            handler.sendMessage(message_four);
                                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run--扫描数据库垃圾线程:4  end-- " + System.currentTimeMillis());
                                        }
                                    });
                                } else {
                                    // All items were removed by the path filter, so there is
                                    // nothing to scan. The database step is reported as not found.
                                    handler.sendEmptyMessage(MSG_DBSCAN_NOT_FOUND);
                                    return;
                                }
                            } else {
                                handler.sendEmptyMessage(MSG_DBSCAN_NOT_FOUND);
                                return;
                            }
                        } catch (Exception e) {
                            handler.sendEmptyMessage(MSG_DBSCAN_NOT_FOUND);
                            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = run  " + e.toString());
                            return;
                        }
                    } else {
                        // mergedGarbage already held groups when this step started, so no new
                        // database scan runs.
                        handler.sendEmptyMessage(MSG_DBSCAN_END);
                    }
                }
            });
        }
    }

    /**
     * These are the message codes read by the handler's switch. Each must stay distinct, or two
     * end events would be handled as one.
     */
    private static final int APK_SCAN_END = 0;
    private static final int PROCESS_SCAN_END = 1;
    private static final int SYSTEM_SCAN_END = 2;
    private static final int APPCACHE_SCAN_END = 3;
    private static final int MSG_DB1_DEALED_SUCCESS = 4;
    private static final int MSG_DB2_DEALED_SUCCESS = 5;
    private static final int MSG_DB3_DEALED_SUCCESS = 6;
    private static final int MSG_DB4_DEALED_SUCCESS = 7;
    private static final int MSG_DBSCAN_NOT_FOUND = 8;
    private static final int ANDROID_DATA_SCAN_FINISHED = 9;
    private static final int MSG_DBSCAN_END = 10;
    /**
     * These flags are set one per slice message. startScan resets them, and so does
     * dealGarbageList once all four are in.
     */
    public boolean db1Done = false;
    public boolean db2Done = false;
    public boolean db3Done = false;
    public boolean db4Done = false;

    /**
     * Collects the slice results on the handler thread. dealGarbageList clears it after grouping,
     * and startScan replaces it.
     */
    public List<SecondLevelGarbageInfo> dbScanResults = new ArrayList<>();
    /**
     * Combines the four database slices into app groups once all four flags are set; earlier calls
     * do nothing. It then marks the database scan done and calls mergeScanResults. It runs only on
     * the handler thread.
     */
    public final void dealGarbageList() {
        if (db1Done && db2Done && db3Done && db4Done) {
            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = dealGarbageList ,合并数据库垃圾 --start-- " + System.currentTimeMillis());
            // The flags are reset before grouping, so later slice messages can't start another
            // combine unless all four arrive again.
            db1Done = false;
            db2Done = false;
            db3Done = false;
            db4Done = false;
            if (mergedGarbage == null) {
                mergedGarbage = new ArrayList<>();
            }
            ArrayList<OneLevelGarbageInfo> othersGarbages = new ArrayList<>();//其他垃圾列表
            ArrayList<OneLevelGarbageInfo> app2LGarbageInfos = new ArrayList<>();
            // When there are no categories or no slice results, the database scan counts as done
            // with nothing added, and the merge is attempted.
            if (dbCategories == null
                    || dbScanResults == null
                    || dbScanResults.size() == 0
                    || dbCategories.size() == 0) {
                dbFinished = true;
                mergeScanResults();
                return;
            }
            if (dbCategories.size() > 0) {
                // Each category gets a group of every result whose path contains the category's
                // package name as a plain substring. For example, package "a.b" matches
                // ".../a.b/db" and also ".../a.bc/db", so one result can land in several groups.
                for (int i = 0; i < dbCategories.size(); i++) {
                    AppInfoCleanEntity category = dbCategories.get(i);
                    if (category != null) {
                        OneLevelGarbageInfo app2LGarbageInfo = new OneLevelGarbageInfo();
                        for (int m = 0; m < dbScanResults.size(); m++) {
                            SecondLevelGarbageInfo garbageInfo2L = dbScanResults.get(m);
                            if (garbageInfo2L != null) {
                                String packageName = category.getPackName();
                                if (!TextUtils.isEmpty(packageName)) {
                                    if (!TextUtils.isEmpty(packageName) && garbageInfo2L.getFilecatalog() != null && garbageInfo2L.getFilecatalog().contains(packageName)) {
                                        garbageInfo2L.setGarbageName("数据库垃圾");
                                        garbageInfo2L.setGarbageType(GarbageType.TYPE_INVALID_DATABASE);
                                        garbageInfo2L.setPackageName(packageName);
                                        app2LGarbageInfo.addSecondGarbage(garbageInfo2L);
                                        app2LGarbageInfo.setTotalSize(app2LGarbageInfo.getTotalSize() + garbageInfo2L.getGarbageSize());
                                    }
                                }
                            }
                        }
                        // Groups whose summed size is zero are dropped, even when they matched
                        // entries of size 0.
                        if (app2LGarbageInfo.getTotalSize() > 0) {
                            app2LGarbageInfo.setAppPackageName(category.getPackName());
                            app2LGarbageInfo.setGarbageType(GarbageType.TYPE_DATABASE);
                            app2LGarbageInfo.setAppGarbageName(category.getAppName());
                            app2LGarbageInfo.setAllChecked(true);
                            app2LGarbageInfos.add(app2LGarbageInfo);
                        }
                    }
                }
            }
            // The catch-all group reuses a category group whose app name equals the fixed label.
            // Otherwise it is a new TYPE_AD group with that label.
            OneLevelGarbageInfo app1LGarbageInfo = null;
            if (dbScanResults.size() > 0) {//其他垃圾
                for (OneLevelGarbageInfo appGroup : app2LGarbageInfos) {
                    if ("其他垃圾".equals(appGroup.getAppGarbageName())) {
                        app1LGarbageInfo = appGroup;
                        break;
                    }
                }
                if (app1LGarbageInfo == null) {
                    app1LGarbageInfo = new OneLevelGarbageInfo();
                    app1LGarbageInfo.setGarbageType(GarbageType.TYPE_AD);
                    app1LGarbageInfo.setAppGarbageName("其他垃圾");
                    app1LGarbageInfo.setAllChecked(true);
                }
                // Every result in dbScanResults is appended to the catch-all group, including
                // results already placed in a package group. The group's package name and type are
                // overwritten on each pass, so they end up taken from the last result.
                for (SecondLevelGarbageInfo other2LInfo : dbScanResults) {
                    app1LGarbageInfo.addSecondGarbage(other2LInfo);
                    app1LGarbageInfo.setTotalSize(app1LGarbageInfo.getTotalSize() + other2LInfo.getGarbageSize());
                    app1LGarbageInfo.setAppPackageName(other2LInfo.getPackageName());
                    app1LGarbageInfo.setGarbageType(other2LInfo.getGarbageType());
                    LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = dealGarbageList ,garbageType = " + other2LInfo.getGarbageType().toString());
                }
                app2LGarbageInfos.add(app1LGarbageInfo);
                // Clearing the results means the next scan's slices start from an empty list, even
                // though startScan also replaces it.
                dbScanResults.clear();
            }
            // The groups are appended to any groups already in mergedGarbage. dbFinished is then
            // set so the final merge can go ahead.
            mergedGarbage.addAll(app2LGarbageInfos);
            mergedGarbage.addAll(othersGarbages);
            dbFinished = true;
            LogUtils.i("Halvard:Class name = CleanUtils2 ,methodname = dealGarbageList ---合并数据库垃圾 --end-- " + System.currentTimeMillis());
            mergeScanResults();
        }
    }

    /**
     * These static helpers read or set fields on a given instance for outside callers. They add no
     * checks of their own.
     */
    public static QueryFileUtil getQueryFileUtil(CleanUtils2 source) {
        return source.queryFileUtil;
    }

    /**
     * Delegates to mergeScanResults, which still does nothing until all six done-flags are true.
     */
    public static void tryMergeScanResults(CleanUtils2 source) {
        source.mergeScanResults();
    }

    public static void tryDealGarbageList(CleanUtils2 source) {
        source.dealGarbageList();
    }

    public static List<AppInfoCleanEntity> getDbCategories(CleanUtils2 source) {
        return source.dbCategories;
    }

    public static List<SecondLevelGarbageInfo> getDbScanResults(CleanUtils2 source) {
        return source.dbScanResults;
    }

    /**
     * Assigns the flag and returns the value it just assigned. It does not run the merge.
     */
    public static boolean setDbFinished(CleanUtils2 source, boolean finished) {
        return (source.dbFinished = finished);
    }

    public static boolean setAndroidDataScanned(CleanUtils2 source, boolean result) {
        return (source.androidDataScanned = result);
    }

    public static List<OneLevelGarbageInfo> getAndroidDataGarbage(CleanUtils2 source) {
        return source.androidDataGarbage;
    }

    public static List<DbItem> getDbItems(CleanUtils2 source) {
        return source.dbItems;
    }

    /**
     * Replaced on every startScan. Tasks read this field at the moment they send, so they post to
     * whichever Handler is current then.
     */
    public Handler handler;


    /**
     * 合并扫描结果
     */
    public final void mergeScanResults() {
        // Runs only when all six flags are true. It is called after each end code, so every call
        // before the last flag is set does nothing.
        if (appCacheScanned && dbFinished && apkScanned && processScanned && systemScanned && androidDataScanned) {
            if (mergedGarbage == null) {
                mergedGarbage = new ArrayList<>();
            }

            /**
             * 合并/android/data 与之前扫描结果
             */
            if (androidDataGarbage != null && androidDataGarbage.size() > 0) {
                // /Android/data groups merge by package name, ignoring case. For example, a group
                // for "A.B" with size 200 and a mergedGarbage group for "a.b" with size 50 become
                // one group of size 250, and the sub-entries are appended. Only the first match is
                // updated.
                for (OneLevelGarbageInfo garbageInfo : androidDataGarbage) {
                    boolean merged = false;
                    for (int i = 0; i < mergedGarbage.size(); i++) {
                        // A group with an empty package name never matches, so it is appended as a
                        // new group.
                        if (mergedGarbage.get(i) != null && !TextUtils.isEmpty(mergedGarbage.get(i).getAppPackageName()) && !TextUtils.isEmpty(garbageInfo.getAppPackageName()) && mergedGarbage.get(i).getAppPackageName().toLowerCase().equals(garbageInfo.getAppPackageName().toLowerCase())) {
                            merged = true;
                            mergedGarbage.get(i).setTotalSize(mergedGarbage.get(i).getTotalSize() + garbageInfo.getTotalSize());
                            mergedGarbage.get(i).getSubGarbages().addAll(garbageInfo.getSubGarbages());
                            break;
                        }
                    }
                    if (!merged) {
                        mergedGarbage.add(garbageInfo);
                    }
                }
            }

            // The app cache group sums the sizes of non-null entries. With sizes 10 and 20 plus a
            // null entry, the total is 30. The group is inserted at index 0 so it comes first.
            if (appCacheList != null && appCacheList.size() > 0) {
                OneLevelGarbageInfo info = new OneLevelGarbageInfo();
                info.setSubGarbages(appCacheList);
                long allsize = 0;
                for (SecondLevelGarbageInfo entity : appCacheList) {
                    if (entity != null) {
                        allsize += entity.getGarbageSize();
                        if (entity.isChecked()) {
                            entity.getGarbageSize();
                        }
                        info.addSubItem(entity);
                    }
                }
                info.setTotalSize(allsize);
                info.setAppGarbageName("系统缓存");
                info.setGarbageType(GarbageType.TYPE_CACHE);
                info.setAllChecked(true);
                mergedGarbage.add(0, info);
            }

            // allGarbage is filled in a fixed order: merged groups, then APK, memory and system
            // groups. It isn't cleared here, so it depends on startScan having replaced it.
            if (!CollectionUtils.isEmpty(mergedGarbage)) {
                allGarbage.addAll(mergedGarbage);
            }
            if (!CollectionUtils.isEmpty(apkGarbage)) {
                allGarbage.addAll(apkGarbage);
            }
            if (!CollectionUtils.isEmpty(memoryGarbage)) {
                allGarbage.addAll(memoryGarbage);
            }
            if (!CollectionUtils.isEmpty(systemGarbage)) {
                allGarbage.addAll(systemGarbage);
            }

            // onFinished is called only after allGarbage has been filled. Callers can read the
            // result from inside the callback.
            if (callback != null)
                callback.onFinished();
        }
    }
}
