package unnamed;

/** Whether the cache of the current run's loaders is used for a position. */
public final class CurrentCacheStrategy extends LoaderCacheStrategy {
    private static final CurrentCacheStrategy INSTANCE = new CurrentCacheStrategy();

    public static CurrentCacheStrategy getInstance() {
        return INSTANCE;
    }
}
