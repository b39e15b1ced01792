package unnamed

import android.view.ViewGroup
import com.xm.ark.adcore.core.AdWorkerParams

/** Small shared helpers of the function screens. */
object CommonHelper {
    /** Ad params with the app's default native-ad render and the given banner container. */
    fun createAdWorkerParams(container: ViewGroup?): AdWorkerParams = AdWorkerParams().apply {
        setCusStyleRenderFactory(DefaultNativeAdRenderFactory.instance)
        bannerContainer = container
    }

    /** "<count><unit>", e.g. "5个". */
    fun appendCount(builder: StringBuilder, count: Int, unit: Char): String = builder.append(count).append(unit).toString()
}
