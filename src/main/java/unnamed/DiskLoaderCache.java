package unnamed;

/** The loaders of the disk layer, by wrap key. */
public class DiskLoaderCache extends LoaderCache {
}
