package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

/** Storage figures and byte counts as text. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** Used share of the internal storage, 0..100. */
    public static int level() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        return total <= 0 ? 0 : (int) ((total - stat.getAvailableBytes()) * 100 / total);
    }

    /** A byte count as e.g. "512B", "1.5KB", "2.3GB". */
    public static String format(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + units[0] : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }
}
