package com.liulishuo.filedownloader.model;

/** Stand-in for FileDownloader's FileDownloadModel (obfuscated member names): id, sizes, target path. */
public class FileDownloadModel {
    /** id */
    public int oO0OoooO;
    /** total bytes */
    public long oOOo0o;
    private final String targetFilePath;
    private final long soFar;

    public FileDownloadModel(int id, String targetFilePath, long soFar, long total) {
        this.oO0OoooO = id;
        this.targetFilePath = targetFilePath;
        this.soFar = soFar;
        this.oOOo0o = total;
    }

    /** getTargetFilePath */
    public String oooo00o0() {
        return targetFilePath;
    }

    /** getSoFar */
    public long oO0OooO() {
        return soFar;
    }
}
