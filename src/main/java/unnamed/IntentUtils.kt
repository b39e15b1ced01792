package unnamed

import android.content.Intent
import android.util.Log

/** Logs by what a screen was opened (action and extras of its intent). */
object IntentUtils {
    fun handleIntent(intent: Intent?) {
        Log.d("IntentUtils", "opened by ${intent?.action} ${intent?.extras?.keySet()}")
    }
}
