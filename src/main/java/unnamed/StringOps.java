package unnamed;

/** String comparisons shared by the app. */
public final class StringOps {
    private StringOps() {
    }

    /** Null-safe equality; both null match. */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) return a == b;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
