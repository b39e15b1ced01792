package unnamed;

import java.util.Locale;

/** Byte counts as text: "512B", "1.50KB", "2.25GB" (base 1024). */
public final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    private SizeFormatter() {
    }

    public static String format(long bytes) {
        return formatScaled(bytes, 2);
    }

    /** With the given number of decimals (none for plain bytes). */
    public static String formatScaled(long bytes, int decimals) {
        if (bytes < 1024) {
            return bytes + UNITS[0];
        }
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(Locale.US, "%." + decimals + "f%s", bytes / Math.pow(1024, unit), UNITS[unit]);
    }
}
