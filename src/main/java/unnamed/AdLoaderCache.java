/*
 * Creates one instance of each loader cache when the class loads and hands out the same instance
 * on every call through the static getters. The DB cache has no getter of its own and is reached
 * only through dbCacheProvider, a Supplier that returns the same DB instance each time.
 */
package unnamed;

import java.util.function.Supplier;

/** The app's four loader caches: memory, current run, disk and DB. */
public final class AdLoaderCache {
    private static final ILoaderCache MEMORY = new MemoryLoaderCache();
    private static final ILoaderCache CURRENT = new CurrentLoaderCache();
    private static final ILoaderCache DISK = new DiskLoaderCache();
    private static final IDbLoaderCache DB = new DbLoaderCache();

    public static final Supplier<IDbLoaderCache> dbCacheProvider = () -> DB;

    private AdLoaderCache() {
    }

    public static ILoaderCache getMemoryCache() {
        return MEMORY;
    }

    public static ILoaderCache getCurrentCache() {
        return CURRENT;
    }

    public static ILoaderCache getDiskCache() {
        return DISK;
    }
}
