package com.liulishuo.filedownloader.download;

import com.liulishuo.filedownloader.model.FileDownloadModel;

/** Stand-in for FileDownloader's DownloadLaunchRunnable (obfuscated member names): a task and its model. */
public class DownloadLaunchRunnable {
    /** the task's model */
    public FileDownloadModel oo0Ooo;
    private volatile boolean alive;

    public DownloadLaunchRunnable(FileDownloadModel model, boolean alive) {
        this.oo0Ooo = model;
        this.alive = alive;
    }

    /** isAlive */
    public boolean oOOOO00O() {
        return alive;
    }
}
