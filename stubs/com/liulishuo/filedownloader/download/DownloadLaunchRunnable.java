package com.liulishuo.filedownloader.download;

import com.liulishuo.filedownloader.model.FileDownloadModel;

/** Stand-in for FileDownloader's DownloadLaunchRunnable: a task and its model. */
public class DownloadLaunchRunnable {
    public FileDownloadModel model;
    private volatile boolean alive;

    public DownloadLaunchRunnable(FileDownloadModel model, boolean alive) {
        this.model = model;
        this.alive = alive;
    }

    public boolean isAlive() {
        return alive;
    }
}
