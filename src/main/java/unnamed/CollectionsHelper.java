package unnamed;

import java.io.Closeable;
import java.util.Collection;

/** Kotlin-stdlib-like helpers: char-array contains, close-after-use, size of an iterable. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static boolean containsChar(char[] chars, char c) {
        for (char x : chars) {
            if (x == c) {
                return true;
            }
        }
        return false;
    }

    /** Closes after use; a close failure is added to the use's failure, if any. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) {
                throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
            }
            cause.addSuppressed(t);
        }
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
