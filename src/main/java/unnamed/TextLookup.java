package unnamed;

/** Hidden-string helper: the app's text stays as written, each call returns its argument. */
public final class TextLookup {
    private TextLookup() {
    }

    public static String lookup(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
