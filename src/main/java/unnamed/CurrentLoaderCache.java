package unnamed;

/** The loaders of the current run, by current key. */
public class CurrentLoaderCache extends LoaderCache {
}
