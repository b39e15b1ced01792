package unnamed

import android.util.Log

/** Reports of a function's steps, pages and clean results (here a debug log: the analytics service is not part of the app). */
object ReportHelper {
    private const val TAG = "ReportHelper"

    fun reportStep(function: String, fromPage: String, step: String, durationMs: Long) {
        Log.d(TAG, "$function from=$fromPage step=$step after=${durationMs}ms")
    }

    fun reportPageShow(page: String) {
        Log.d(TAG, "page $page")
    }

    fun reportResultPage(page: String) {
        Log.d(TAG, "result page $page")
    }

    fun reportCleanEvent() {
        Log.d(TAG, "clean event, entrance ${getOpenEntrance()}")
    }

    fun getOpenEntrance(): String = OpenEntranceTracker.style.toString()
}
