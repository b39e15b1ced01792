/*
 * Checks AppRequestOptions: chained setters return the same instance, clone and applyOptions carry
 * the values across, lock makes later setters throw, and autoClone makes setters return a modified
 * copy while the original stays unchanged.
 */
package unnamed

import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRequestOptionsTest {

    @Test
    fun optionCallsCarryTheirValuesAndCopiesKeepThem() {
        val spin = ImageTransform { _, _, _ -> }
        val options = AppRequestOptions()
        // Every chained setter returns its receiver, not a copy.
        assertSame(options, options.priority(Priority.HIGH).centerCrop().overrideSize(10, 20).transform(spin))
        // centerCrop also selects CENTER_OUTSIDE as the downsample strategy.
        assertEquals(DownsampleStrategy.CENTER_OUTSIDE, options.downsample)

        val copy = options.clone() as AppRequestOptions
        assertNotSame(options, copy)
        assertEquals(listOf(Priority.HIGH, 10, listOf(spin)), listOf(copy.priority, copy.width, copy.transforms))
        assertEquals(Priority.HIGH, AppRequestOptions().applyOptions(options).priority)

        options.lock()
        // After lock, any setter throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { options.skipCache(true) }

        // Once autoClone is on, a setter works on a new instance, so the original keeps skipCache
        // false.
        val auto = AppRequestOptions().autoClone()
        val changed = auto.skipCache(true) as AppRequestOptions
        assertNotSame(auto, changed)
        assertTrue(changed.skipCache)
        assertFalse(auto.skipCache)
    }
}
