/*
 * Checks that resetConfigIfNewDay zeroes the day counters but keeps the app-open count, skips a
 * repeat call on the same day, and runs again once the check timestamp is two days old.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefConfigTest {

    @Test
    fun dailyResetClearsTheDayCountersOncePerDay() {
        setJunkCleanPage(3)
        setWeChatWidgetClearShow(2)
        setAppOpenNumber(5)
        resetConfigIfNewDay()
        assertEquals(0, getJunkCleanPage())
        assertEquals(0, getWeChatWidgetClearShow())
        assertEquals(5, getAppOpenNumber())
        // A reset two days later must leave this stored value as the first call set it.
        val firstCall = spStore.getLong("kfoat_dkqweqfkdkdf", 0L)

        setJunkCleanPage(4)
        resetConfigIfNewDay()
        assertEquals(4, getJunkCleanPage())

        setCheckTimestamp(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        resetConfigIfNewDay()
        assertEquals(0, getJunkCleanPage())
        assertEquals(firstCall, spStore.getLong("kfoat_dkqweqfkdkdf", 0L))
    }
}
