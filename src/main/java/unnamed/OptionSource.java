package unnamed;

/** Source (signature) of an image request's options: requests with another source are cached apart. */
public final class OptionSource {
    public final String id;

    public OptionSource(String id) {
        this.id = id;
    }
}
