/*
 * Helpers for the home-screen widgets. They choose level icons, read the RAM in use, split a byte
 * count into a number and a unit, check for the main process, and write debug logs.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.R
import java.util.Locale

/** Posted (EventBus) to have the home-screen widgets refreshed at once. */
class RefreshEvent

/** Drawable per level (0..100) for the widgets. */
object IconResolver {
    private val levels = intArrayOf(R.drawable.ic_widget_level_low, R.drawable.ic_widget_level_mid, R.drawable.ic_widget_level_high)

    /**
     * A level is clamped to 0..99 and then divided by 34: 0..33 gives low, 34..67 gives mid, and
     * 68..99 gives high. 100 gives high, and a negative level gives low.
     */
    fun iconFor(level: Int): Int = levels[(level.coerceIn(0, 99)) / 34]

    /**
     * Storage at 80 or above shows the full icon.
     */
    fun storageIcon(level: Int): Int = if (level < 80) R.drawable.ic_widget_storage_ok else R.drawable.ic_widget_storage_full

    /**
     * Endurance below 20 shows the low icon.
     */
    fun enduranceIcon(level: Int): Int = if (level < 20) R.drawable.ic_widget_endurance_low else R.drawable.ic_widget_endurance_ok
}

object MemoryUsage {
    /** Used share of the RAM, 0..100. */
    fun usagePercent(): Int {
        val info = ActivityManager.MemoryInfo()
        (CommonApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // A zero total returns 0 instead of dividing by zero.
        return if (info.totalMem <= 0) 0 else ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
    }
}

object SizeUnitSplitter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** A byte count as its number text (one decimal) and its unit, e.g. ("1.5", "MB"). */
    fun split(bytes: Long): Pair<String, String> {
        var size = bytes.toDouble()
        var unit = 0
        // Divides by 1024 while the size reaches 1024, stopping at TB. For example, 1536 bytes
        // gives ("1.5", "KB"), and a negative count stays in B.
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return Pair(String.format(Locale.US, "%.1f", size), units[unit])
    }
}

object AppStatus {
    /**
     * True when the process name equals the package name, which is the name of the app's default
     * process.
     */
    fun isMainProcess(context: Context): Boolean = Application.getProcessName() == context.packageName
}

object WidgetLog {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
