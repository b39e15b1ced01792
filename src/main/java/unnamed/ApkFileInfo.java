package unnamed;

import android.content.pm.PackageInfo;

/** An APK file on storage and the package inside it. */
public class ApkFileInfo {
    public String path;
    public long size;
    public String sizeText;
    public String sizeTextScaled;
    public long lastModified;
    public String appName;
    public PackageInfo packageInfo;
}
