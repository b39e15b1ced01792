package unnamed

/** Main- and background-thread posting, as AppCommonUtils does it. */
object MainThread {
    fun post(r: Runnable) = AppCommonUtils.postToMain(r)

    fun postDelayed(r: Runnable, delayMillis: Long) = AppCommonUtils.postDelayedToMain(r, delayMillis)

    fun removeCallbacks(r: Runnable) = AppCommonUtils.removeMainCallbacks(r)

    fun runInBackground(r: Runnable) = AppCommonUtils.postToBackground(r)
}
