/*
 * Runnable that writes a log entry, then initializes the shared AppInitializer with the host
 * activity's Application.
 */
package unnamed;

public class StartupTask implements Runnable {

    public final StartupController host;

    public StartupTask(StartupController host) {
        this.host = host;
    }

    @Override
    public void run() {
        AppLog.log(TextLookup.lookup(""), TextLookup.lookup(""));
        AppInitializer.instance.init(host.activity.getApplication());
    }
}
