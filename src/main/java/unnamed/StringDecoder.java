package unnamed;

/** Hidden-string helper: the app's text stays as written, each call returns its argument. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
