package unnamed;

/** What an image request keeps in the disk cache. */
public enum CacheStrategy {
    ALL, NONE, DATA, RESOURCE, AUTOMATIC
}
