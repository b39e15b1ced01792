package unnamed;

import android.os.Environment;
import android.os.StatFs;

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

    /** Used share of the internal storage, 0..100. */
    public static int level() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        return total <= 0 ? 0 : (int) ((total - stat.getAvailableBytes()) * 100 / total);
    }
}
