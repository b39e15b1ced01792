package unnamed

import android.app.Application

/** Start-up of the WeChat scanner: hands it the application. */
class CleanApplicationDelegate(private val application: Application) {
    fun onCreate() {
        JunkRepository.context = application
    }
}
