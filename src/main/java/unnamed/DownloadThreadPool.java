package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;

/** The running download tasks by id. */
public class DownloadThreadPool {
    public final SparseArray<DownloadLaunchRunnable> runnablePool = new SparseArray<>();
}
