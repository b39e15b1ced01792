/*
 * Handles the system's package-stats answer for one app. When the call succeeded and the cache
 * size is above zero, it turns that size into a garbage item, appends the item to the shared list
 * and, if report is set, passes it on at once. It then counts down the latch that the scan waits
 * on.
 */
package unnamed;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;
import com.quavafen.base_clean.newclean.utils.QueryFileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

/** Package-size answer of the app-cache scan below API 26: adds the app's cache item and always releases the waiting scan. */
public class PackageSizeObserver extends IPackageStatsObserver.Stub {
    private final QueryFileUtil fileUtil;
    private final boolean report;
    private final ArrayList<SecondLevelGarbageInfo> list;
    private final CountDownLatch latch;

    public PackageSizeObserver(QueryFileUtil fileUtil, boolean report, ArrayList<SecondLevelGarbageInfo> list,
                               int scanType, CountDownLatch latch) {
        this.fileUtil = fileUtil;
        this.report = report;
        this.list = list;
        this.latch = latch;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        try {
            if (succeeded && stats != null && stats.cacheSize > 0) {
                SecondLevelGarbageInfo item = fileUtil.cacheItem(stats.packageName, stats.cacheSize);
                list.add(item);
                if (report) {
                    fileUtil.onAppCacheScanned(new ArrayList<>(Collections.singletonList(item)));
                }
            }
        } finally {
            // This sits in finally so that an exception from cacheItem or from the report still
            // releases the waiting scan; otherwise the thread awaiting the latch would block.
            latch.countDown();
        }
    }
}
