package com.quavafen.base_clean.newclean.bean;

/** One deletable junk item: a folder or file (filecatalog is its absolute path), or an app's cache. */
public class SecondLevelGarbageInfo {
    private String garbageName;
    private String appGarbageName;
    private String packageName;
    private String filecatalog;
    private long garbageSize;
    private int filesCount;
    private GarbageType garbageType;
    private boolean checked;

    public String getGarbageName() { return garbageName; }
    public void setGarbageName(String garbageName) { this.garbageName = garbageName; }
    public String getAppGarbageName() { return appGarbageName; }
    public void setAppGarbageName(String appGarbageName) { this.appGarbageName = appGarbageName; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getFilecatalog() { return filecatalog; }
    public void setFilecatalog(String filecatalog) { this.filecatalog = filecatalog; }
    public long getGarbageSize() { return garbageSize; }
    public void setGarbageSize(long garbageSize) { this.garbageSize = garbageSize; }
    public int getFilesCount() { return filesCount; }
    public void setFilesCount(int filesCount) { this.filesCount = filesCount; }
    public GarbageType getGarbageType() { return garbageType; }
    public void setGarbageType(GarbageType garbageType) { this.garbageType = garbageType; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
