package unnamed;

/** Key of a custom image-request option. */
public final class OptionKey {
    public final String name;

    public OptionKey(String name) {
        this.name = name;
    }
}
