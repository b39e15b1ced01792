package unnamed;

/** Whether the DB loader cache is used for a position. */
public final class DbCacheStrategy extends LoaderCacheStrategy {
    private static final DbCacheStrategy INSTANCE = new DbCacheStrategy();

    public static DbCacheStrategy getInstance() {
        return INSTANCE;
    }
}
