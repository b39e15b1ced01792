package com.liulishuo.filedownloader.message;

/** Stand-in for FileDownloader's MessageSnapshot: a task id, a status and the sizes it reports. */
public abstract class MessageSnapshot {
    public static final byte COMPLETED = -3, ERROR = -1, WARN = -4;
    public final int id;
    public final byte status;
    public final long soFar, total;
    public final Throwable error;
    public final boolean flowDirectly;

    MessageSnapshot(int id, byte status, long soFar, long total, Throwable error, boolean flowDirectly) {
        this.id = id;
        this.status = status;
        this.soFar = soFar;
        this.total = total;
        this.error = error;
        this.flowDirectly = flowDirectly;
    }
}
