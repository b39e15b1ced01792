package unnamed;

import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.model.FileDownloadModel;

/** The registry of download tasks. */
public class DownloadTaskManager implements DownloadPoolMonitor {
    public final DownloadThreadPool threadPool = new DownloadThreadPool();

    /** Whether a live task runs for the model's id. */
    public boolean isDownloading(FileDownloadModel model) {
        synchronized (threadPool) {
            DownloadLaunchRunnable runnable = threadPool.runnablePool.get(model.id);
            return runnable != null && runnable.isAlive();
        }
    }
}
