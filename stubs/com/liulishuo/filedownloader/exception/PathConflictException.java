package com.liulishuo.filedownloader.exception;

/** Stand-in for FileDownloader's PathConflictException: another task downloads to the same path. */
public class PathConflictException extends IllegalAccessException {
    /**
     * Keeps only the id; FileDownloader also stores both paths.
     */
    public final int anotherSamePathTaskId;

    public PathConflictException(int anotherSamePathTaskId, String conflictPath, String targetFilePath) {
        super("There is an another running task(" + anotherSamePathTaskId + ") with the same downloading path("
                + conflictPath + "), because of they are with the same target-file-path(" + targetFilePath + ")");
        this.anotherSamePathTaskId = anotherSamePathTaskId;
    }
}
