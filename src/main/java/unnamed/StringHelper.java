/*
 * Concatenates key and log texts from their parts. A null ad loader is shown as "null"; otherwise
 * it is shown as its position id followed by its eCPM in parentheses.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** Builds the keys and log texts of the ad loader group. */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * Appends to the caller's builder and keeps it, so text already in sb comes before prefix and
     * key, and the builder keeps growing across calls.
     */
    public static String prefixed(String prefix, StringBuilder sb, String key) {
        return sb.append(prefix).append(key).toString();
    }

    public static String describeLoader(String pre, AdLoader loader, String post) {
        return pre + (loader == null ? "null" : loader.getPositionId() + "(" + loader.getEcpm() + ")") + post;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
