package unnamed;

/** Watches the running download tasks. */
public interface DownloadPoolMonitor {
}
