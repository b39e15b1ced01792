package unnamed

import android.view.View

/** The default ad-container background (same as AppCommonUtils.setBackgroundWithDefault(view)). */
fun View.setBackgroundWithDefault() = AppCommonUtils.setBackgroundWithDefault(this)
