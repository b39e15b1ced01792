/*
 * Tests the loader chain of AdLoaderStratifyGroup: a linked list walked from headLoader through
 * nextLoader, with each member pointing back to its group. The later tests cover how one run
 * through the chain records fills and failures. They also cover how a group swaps a loader for a
 * better one from the memory, disk, current or database caches, ranked by eCPM and then by weight.
 */
package unnamed

import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.xm.ark.adcore.ad.data.PositionConfigBean
import com.xm.ark.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLoaderGroupTest {

    /**
     * Follows nextLoader from the head until it is null.
     */
    private fun chain(g: AdLoaderGroup) = generateSequence(g.headLoader) { it.nextLoader }.toList()

    @Test
    fun chainUpkeep() {
        val g = group(worker("p-chain"))
        val (a, b, c) = listOf(video("a", 10.0), video("b", 20.0), video("c", 5.0))
        // addLoaderFirst puts c ahead of those already added, whatever its eCPM.
        g.addLoader(a); g.addLoader(b); g.addLoaderFirst(c)
        assertEquals(listOf(c, a, b), chain(g))
        // Counts from zero along the chain.
        assertEquals(2, g.indexOf(b))
        assertSame(b, g.tailLoader)
        assertSame(g, a.parentAdLoaderStratifyGroup)
        // The group keeps the start time given to its builder.
        assertEquals(7L, g.startTime)

        // Removing the head makes a the new head with no previous loader, and c no longer names
        // the group.
        g.removeLoader(c, true)
        assertEquals(listOf(a, b), chain(g))
        assertNull(a.preLoader)
        assertNull(c.parentAdLoaderStratifyGroup)
        g.removeLoader(a, false); g.removeLoader(b, false)
        assertTrue(g.isEmpty)
        assertNull(g.tailLoader)

        // On an emptied group, setCurrentLoader makes c its only member and claims it again.
        g.setCurrentLoader(c)
        assertEquals(listOf(c), chain(g))
        assertSame(g, c.parentAdLoaderStratifyGroup)
    }

    @Test
    fun chainStateFollowsTheLoads() {
        // These two ids are mapped to null in ECPM_LEVELS; in the run below they are the loaders
        // that fail, while fill-c fills.
        FullScreenVideoAd.ECPM_LEVELS["nofill-a"] = null
        FullScreenVideoAd.ECPM_LEVELS["nofill-b"] = null
        val events = Events()
        val w = worker("p-state")
        val g = group(w, events)
        val (a, b, c) = listOf(video("nofill-a", 30.0), video("nofill-b", 20.0), video("fill-c", 10.0))
        listOf(a, b, c).forEach(g::addLoader)
        assertFalse(g.isChainValid)

        // One start walks the chain: a and b fail, c loads, the listener hears a single "loaded",
        // and the session records one request.
        g.onStart()
        assertEquals(listOf("loaded"), events.seen)
        assertEquals(1, w.getSessionRecord("s1").requestCount)
        assertTrue(g.isPrecedingFailed(c))
        assertFalse(g.isAllFailed)
        assertSame(c, g.loadAdSync())

        // a is already in the chain; adding it again leaves c as the tail and files an error
        // report.
        g.addLoader(a)
        assertTrue(g.isChainValid)
        assertNull(c.nextLoader)
        assertNotNull(ErrorReporter.lastReport(1))

        // Shares the listener, so its "failed" comes after the first group's "loaded".
        val failing = group(worker("p-state2"), events)
        failing.addLoader(video("nofill-a", 1.0)); failing.addLoader(video("nofill-b", 1.0))
        failing.onStart()
        assertTrue(failing.isAllFailed)
        assertEquals(listOf("loaded", "failed"), events.seen)
    }

    @Test
    fun cheaperLoaderIsReplacedByABetterOneFromMemory() {
        val pos = "p-replace"
        val cached = loaded(worker(pos), "cached", 50.0)
        AdLoaderCache.getMemoryCache().put(pos, cached)
        val w = worker(pos)
        val g = group(w)
        val mine = video("mine", 10.0).also { g.addLoader(it); it.load() }

        // The cached loader at eCPM 50 beats mine at 10: it takes mine's place in the chain, mine
        // leaves the group and goes into the memory cache instead, and the session statistics now
        // name the cached placement.
        assertTrue(g.tryReplaceLoader(mine))
        assertEquals(listOf<AdLoader>(cached), chain(g))
        assertNull(mine.parentAdLoaderStratifyGroup)
        assertSame(mine, AdLoaderCache.getMemoryCache().getLoader(pos))
        assertEquals("cached", w.getSessionRecord("s1").statisticsAdBean.placementId)
    }

    @Test
    fun emptyGroupTakesALoaderFromTheDb() {
        val pos = "p-db"
        PositionConfigs.put(pos, PositionConfigBean().apply { isEnableCache = true })
        val db = AdLoaderCache.dbCacheProvider.get() as DbLoaderCache
        val stored = loaded(worker(pos), "db", 30.0)
        db.put(pos, stored)
        val g = group(worker(pos))

        // Given null on an empty group, it takes the stored loader as head and removes the
        // database entry.
        assertTrue(g.tryReplaceLoader(null))
        assertSame(stored, g.headLoader)
        assertNull(db.getLoader(pos))
    }

    @Test
    fun bestCachedLoaderRanksByEcpmThenPriority() {
        val pos = "p-best"
        PositionConfigs.put(pos, PositionConfigBean().apply { isEnableCache = true })
        val w = worker(pos)
        val mem = loaded(w, "mem", 60.0, weight = 2)
        val disk = loaded(w, "disk", 40.0, weight = 1)
        AdLoaderCache.getMemoryCache().put(pos, mem)
        AdLoaderCache.getDiskCache().put(pos, disk)
        AdLoaderCache.getCurrentCache().put(pos, loaded(w, "cur", 40.0, weight = 2))
        (AdLoaderCache.dbCacheProvider.get() as DbLoaderCache).put(pos, loaded(w, "db", 20.0))
        val g = group(worker(pos))
        val mine = video("mine", 30.0).also { g.addLoader(it); it.load() }

        // Candidates are mem 60, disk 40, cur 40 and db 20, against mine at 30; mem has the
        // highest eCPM and wins, and serving it counts one cache quote.
        assertSame(mem, g.loadBestLoader(mine, false))
        assertEquals(1, mem.cacheQuoteCount)
        // disk (40, weight 1) comes second rather than cur (40, weight 2), in line with the weight
        // rule below; db at 20 is below mine.
        assertEquals(listOf(mem, disk), g.selectBestLoaders(mine, false).toList())
        assertSame(mem, g.pickBestLoader(false))
        // A loader with the same eCPM and weight as mem is not beaten, so null comes back.
        assertNull(g.loadBestLoader(loaded(w, "same", 60.0, weight = 2), false))
        // At equal eCPM 60, mem's weight 2 ranks ahead of weight 3, so the lower weight wins the
        // tie.
        assertSame(mem, g.loadBestLoader(loaded(w, "lower", 60.0, weight = 3), false))
        // Against 90 nothing ranks higher, so the first slot is null and mem is the best that
        // remains.
        assertEquals(listOf(null, mem), g.selectBestLoaders(loaded(w, "top", 90.0), false).toList())
    }
}
