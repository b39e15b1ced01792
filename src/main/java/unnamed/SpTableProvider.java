package unnamed;

/** Small string helpers shared by the app. */
public final class SpTableProvider {
    private SpTableProvider() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }
}
