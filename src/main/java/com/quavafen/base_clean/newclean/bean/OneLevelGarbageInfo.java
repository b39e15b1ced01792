package com.quavafen.base_clean.newclean.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One junk group (an app, or a kind such as APKs). totalSize is set by the callers, addSecondGarbage
 * leaves it as it is. addSubItem fills the expandable list's own child list, apart from subGarbages.
 */
public class OneLevelGarbageInfo {
    private String appPackageName;
    private String appGarbageName;
    private GarbageType garbageType;
    private long totalSize;
    private boolean allChecked;
    private List<SecondLevelGarbageInfo> subGarbages = new ArrayList<>();
    private final List<SecondLevelGarbageInfo> subItems = new ArrayList<>();

    public void addSecondGarbage(SecondLevelGarbageInfo info) { subGarbages.add(info); }
    public void addSubItem(SecondLevelGarbageInfo info) { subItems.add(info); }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public String getAppPackageName() { return appPackageName; }
    public void setAppPackageName(String appPackageName) { this.appPackageName = appPackageName; }
    public String getAppGarbageName() { return appGarbageName; }
    public void setAppGarbageName(String appGarbageName) { this.appGarbageName = appGarbageName; }
    public GarbageType getGarbageType() { return garbageType; }
    public void setGarbageType(GarbageType garbageType) { this.garbageType = garbageType; }
    public void setAllChecked(boolean allChecked) { this.allChecked = allChecked; }
    public List<SecondLevelGarbageInfo> getSubGarbages() { return subGarbages; }
    public void setSubGarbages(List<SecondLevelGarbageInfo> subGarbages) { this.subGarbages = subGarbages; }
}
