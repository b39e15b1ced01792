/*
 * A plain mutable record of one installed app: its name, a white-list flag with an update time, a
 * system flag, whether its notifications are to be listened to, and its PackageInfo. Fields that
 * are never set keep Java defaults of 0, false or null.
 */
package com.lorvaria.base.bean.appinfo;

import android.content.pm.PackageInfo;

/** An installed app as the app lists it (white list, system flag, package). */
public class AppInfoBean {
    /**
     * Stays 0 until setId is called; nothing in the class assigns ids.
     */
    private long id;
    private String appName;
    private boolean inWhiteList;
    private long inWhiteListUpdateTime;
    private boolean systemApp;
    private boolean needListenNotification;
    /**
     * Null until setPackageInfo is called; nothing here fills it in from the other fields.
     */
    private PackageInfo packageInfo;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public boolean isInWhiteList() { return inWhiteList; }
    public void setInWhiteList(boolean inWhiteList) { this.inWhiteList = inWhiteList; }
    public long getInWhiteListUpdateTime() { return inWhiteListUpdateTime; }
    public void setInWhiteListUpdateTime(long time) { this.inWhiteListUpdateTime = time; }
    public boolean isSystemApp() { return systemApp; }
    public void setSystemApp(boolean systemApp) { this.systemApp = systemApp; }
    public boolean isNeedListenNotification() { return needListenNotification; }
    public void setNeedListenNotification(boolean need) { this.needListenNotification = need; }
    public PackageInfo getPackageInfo() { return packageInfo; }
    public void setPackageInfo(PackageInfo packageInfo) { this.packageInfo = packageInfo; }
}
