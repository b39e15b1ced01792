package unnamed;

import android.content.pm.PackageInfo;

/** A running process: pid, its app and its private dirty memory (bytes). */
public class ProcessInfo {
    public int pid;
    public String appName;
    public boolean isSystemApp;
    public PackageInfo packageInfo;
    public long privateDirty;

    public void setPrivateDirty(long privateDirty) {
        this.privateDirty = privateDirty;
    }
}
