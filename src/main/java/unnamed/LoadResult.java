package unnamed;

/** Result of AssetLoader.load: the composition, or null when the asset could not be read. */
public final class LoadResult {
    public Object value;
}
