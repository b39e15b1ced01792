package com.liulishuo.filedownloader.message;

/** Stand-in for FileDownloader's LargeMessageSnapshot family (sizes as long). */
public abstract class LargeMessageSnapshot extends MessageSnapshot {
    LargeMessageSnapshot(int id, byte status, long soFar, long total, Throwable error, boolean flowDirectly) {
        super(id, status, soFar, total, error, flowDirectly);
    }

    public static class ErrorMessageSnapshot extends LargeMessageSnapshot {
        public ErrorMessageSnapshot(int id, long soFar, Throwable error) {
            super(id, ERROR, soFar, 0, error, false);
        }
    }

    public static class CompletedSnapshot extends LargeMessageSnapshot {
        /**
         * The reused flag is ignored here; FileDownloader's snapshot keeps it for
         * isReusedDownloadedFile().
         */
        public CompletedSnapshot(int id, boolean reusedDownloadedFile, long total) {
            this(id, total, false);
        }

        CompletedSnapshot(int id, long total, boolean flowDirectly) {
            super(id, COMPLETED, total, total, null, flowDirectly);
        }
    }

    public static class CompletedFlowDirectlySnapshot extends CompletedSnapshot {
        /**
         * Drops the reused flag as well.
         */
        public CompletedFlowDirectlySnapshot(int id, boolean reusedDownloadedFile, long total) {
            super(id, total, true);
        }
    }

    public static class WarnMessageSnapshot extends LargeMessageSnapshot {
        public WarnMessageSnapshot(int id, long soFar, long total) {
            this(id, soFar, total, false);
        }

        WarnMessageSnapshot(int id, long soFar, long total, boolean flowDirectly) {
            super(id, WARN, soFar, total, null, flowDirectly);
        }
    }

    public static class WarnFlowDirectlySnapshot extends WarnMessageSnapshot {
        public WarnFlowDirectlySnapshot(int id, long soFar, long total) {
            super(id, soFar, total, true);
        }
    }
}
