package com.liulishuo.filedownloader.model;

/** Stand-in for FileDownloader's FileDownloadModel: id, sizes, temp file path. */
public class FileDownloadModel {
    public int id;
    public long total;
    private final String tempFilePath;
    private final long soFar;

    public FileDownloadModel(int id, String tempFilePath, long soFar, long total) {
        this.id = id;
        this.tempFilePath = tempFilePath;
        this.soFar = soFar;
        this.total = total;
    }

    /**
     * Fixed here; FileDownloader derives it from the target path.
     */
    public String getTempFilePath() {
        return tempFilePath;
    }

    public long getSoFar() {
        return soFar;
    }
}
