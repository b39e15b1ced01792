/*
 * Covers small helpers one by one: the wrapped iterable and filtering iterator, the any-match
 * accumulator, the toggle controller, the two-level refresh listener, the named thread pool, the
 * string hash generator and LogUtil message formatting.
 */
package unnamed

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun fluentIterableFiltersLazilyCopiesAndPrints() {
        val source = mutableListOf(1, 2, 2, 3)
        val wrapped = WrappedIterable.wrap(source)
        // Wrapping an already wrapped iterable returns that same wrapper.
        assertSame(wrapped, WrappedIterable.wrap(wrapped))
        // The filter is a live view, so the 4 added afterwards still shows up.
        val even = wrapped.filter { it % 2 == 0 }
        source.add(4)
        assertEquals("[2, 2, 4]", even.toString())
        // Turning the filtered view into a set removes the duplicate 2.
        assertEquals(setOf(2, 4), even.toSet())
        assertEquals("[1, 2, 2, 3, 4]", wrapped.toString())
    }

    @Test
    fun filteringIteratorAndAnyMatch() {
        val odd = FilteringIterator(listOf(1, 2, 3, 4, 5).iterator(), ElementPredicate<Any> { (it as Int) % 2 == 1 })
        assertEquals(listOf(1, 3, 5), odd.asSequence().toList())
        val seen = mutableListOf<Any>()
        val anyBig = AnyMatchAccumulator({ seen.add(it); (it as Int) > 2 }, BooleanArray(1))
        assertEquals(true, anyBig.run(listOf(1, 3, 5)))
        // Matching stops at the first element over 2, so 5 is never tested.
        assertEquals(listOf<Any>(1, 3), seen) // stops at the first match
        assertEquals(false, AnyMatchAccumulator({ false }, BooleanArray(1)).run(listOf(1)))
    }

    @Test
    fun toggleUpdatesStateWhenClosedOrReset() {
        var on = true
        val controller = ToggleController { on }
        on = false
        // onToggle takes its state from the argument and ignores the supplier, which is false
        // here.
        controller.listener.onToggle(true)
        assertTrue(controller.open)
        controller.listener.onToggle(false)
        assertFalse(controller.open)
        on = true
        // onReset reads the supplier again, which now gives true.
        controller.listener.onReset()
        assertTrue(controller.open)
    }

    @Test
    fun twoLevelOpenMovesTheKernelToTwoLevel() {
        val layout = SmartRefreshLayout()
        // The end of the open animation moves the refresh state to TwoLevel.
        TwoLevelAnimatorListener(layout.mKernel as SmartRefreshLayout.RefreshKernelImpl).onAnimationEnd(android.animation.ValueAnimator())
        assertEquals(RefreshState.TwoLevel, layout.mState)
    }

    @Test
    fun namedPoolHashKeyAndLogFormat() {
        val pool = NamedThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, LinkedBlockingQueue(), "pool", true)
        // The only thread is named after the pool plus a counter starting at 1.
        assertEquals("pool-1", pool.submit<String> { Thread.currentThread().name }.get())
        assertTrue(pool.allowsCoreThreadTimeOut())
        pool.shutdown()
        // With a keep-alive of 0, core timeout stays off, since ThreadPoolExecutor rejects core
        // timeout without a positive keep-alive.
        assertFalse(NamedThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue(), "p", true).allowsCoreThreadTimeOut())

        // "96354" equals "abc".hashCode(): 97 × 961 + 98 × 31 + 99.
        assertEquals("96354", StringHashGenerator().generate("abc"))
        // Without an object, the message only gets the "com.jb@" prefix.
        assertEquals("com.jb@hi", LogUtil.formatMessage("hi", null))
        // With an object, the class name and the test method's name come before the message.
        assertEquals("com.jb@java.lang.Object::namedPoolHashKeyAndLogFormat@hi", format())
    }

    /**
     * formatMessage names the method that called its own caller, so this extra frame makes the
     * test method's name appear.
     */
    private fun format() = LogUtil.formatMessage("hi", Any())
}
