package unnamed;

/** Hidden-string helper: the app's text stays as written, each call returns its argument. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String lookup(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
