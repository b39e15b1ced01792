package unnamed;

/** Options of an image request. */
@SuppressWarnings("rawtypes")
public class ImageOptions extends BaseImageOptions {
    public ImageOptions() {
    }
}
