package unnamed;

/** Path helpers of the junk scan. */
public class StringUtils {
    /** A junk-rule path relative to external storage: trimmed, "//" collapsed, no slash at either end; null gives "". */
    public static String normalize(String path) {
        return path == null ? "" : path.trim().replaceAll("/+", "/").replaceAll("^/|/$", "");
    }
}
