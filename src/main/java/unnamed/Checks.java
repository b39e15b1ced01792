/*
 * Static guards that return normally for non-null input and otherwise throw NullPointerException,
 * whose message names the parameter or expression, plus null-tolerant equality and concatenation.
 */
package unnamed;

/** Kotlin-intrinsics-like checks: null checks that throw NPE, null-safe equals, string concat. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkNotNullResult(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls compare equal, and a null against a non-null gives false without calling
        // equals.
        return a == null ? b == null : a.equals(b);
    }

    public static String stringPlus(String a, Object b) {
        // Nulls become the text "null", so ("x", null) gives "xnull".
        return a + b;
    }
}
