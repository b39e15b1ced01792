package com.liulishuo.filedownloader.message;

/** Stand-in for FileDownloader's SmallMessageSnapshot family (sizes as int). */
public abstract class SmallMessageSnapshot extends MessageSnapshot {
    SmallMessageSnapshot(int id, byte status, long soFar, long total, Throwable error, boolean flowDirectly) {
        super(id, status, soFar, total, error, flowDirectly);
    }

    public static class ErrorMessageSnapshot extends SmallMessageSnapshot {
        public ErrorMessageSnapshot(int id, int soFar, Throwable error) {
            super(id, ERROR, soFar, 0, error, false);
        }
    }

    public static class CompletedSnapshot extends SmallMessageSnapshot {
        /**
         * The reused flag is ignored here; FileDownloader's snapshot keeps it for
         * isReusedDownloadedFile().
         */
        public CompletedSnapshot(int id, boolean reusedDownloadedFile, int total) {
            this(id, total, false);
        }

        CompletedSnapshot(int id, int total, boolean flowDirectly) {
            super(id, COMPLETED, total, total, null, flowDirectly);
        }
    }

    public static class CompletedFlowDirectlySnapshot extends CompletedSnapshot {
        /**
         * Drops the reused flag as well.
         */
        public CompletedFlowDirectlySnapshot(int id, boolean reusedDownloadedFile, int total) {
            super(id, total, true);
        }
    }

    public static class WarnMessageSnapshot extends SmallMessageSnapshot {
        public WarnMessageSnapshot(int id, int soFar, int total) {
            this(id, soFar, total, false);
        }

        WarnMessageSnapshot(int id, int soFar, int total, boolean flowDirectly) {
            super(id, WARN, soFar, total, null, flowDirectly);
        }
    }

    public static class WarnFlowDirectlySnapshot extends WarnMessageSnapshot {
        public WarnFlowDirectlySnapshot(int id, int soFar, int total) {
            super(id, soFar, total, true);
        }
    }
}
