/*
 * Tests the scene engine's XML parsing and evaluation. Position and rotation animations
 * interpolate between keyframes by time, expressions are evaluated against EngineUtil variables
 * and scale, and a scene file sorts its children into lists and id or name maps. Each parse method
 * receives a parser already positioned on its root start tag.
 */
package unnamed

import android.util.Xml
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class EngineTest {
    /**
     * Expressions look up their variables and scale here; JUnit's per-test instances keep it
     * separate for each test.
     */
    private val ctx = EngineUtil()

    /**
     * nextTag moves the parser onto the root start tag, where the parse methods expect it.
     */
    private fun parserAt(xml: String): XmlPullParser =
        Xml.newPullParser().apply { setInput(StringReader(xml)); nextTag() }

    @Test
    fun positionAnimationMovesTheEngineBetweenItsFrames() {
        ctx.setVariable("w", 40f)
        val engine = AnimationEngine(ctx)
        val anim = PositionAnimation(engine)
        assertTrue(anim.parse(parserAt(
            """<PositionAnimation><Position x="10*2" y="5" time="100"/><Position x="w" y="0" time="200"/></PositionAnimation>""")))
        // The duration is the last keyframe's time.
        assertEquals(200L, anim.duration)
        // Before the first keyframe, motion starts from (0, 0) at time 0, so time 50 lies halfway
        // to (20, 5): (10, 2.5).
        anim.update(50)
        assertEquals(listOf(10f, 2.5f), listOf(engine.x, engine.y))
        // Time 150 lies halfway between (20, 5) at time 100 and (w=40, 0) at time 200: (30, 2.5).
        anim.update(150)
        assertEquals(listOf(30f, 2.5f), listOf(engine.x, engine.y))
        // A time past the duration holds the last keyframe.
        anim.play(900)
        assertEquals(listOf(40f, 0f), listOf(engine.x, engine.y))
    }

    @Test
    fun rotationAnimationTurnsItsAxis() {
        val target = RenderObject(ctx)
        val anim = RotationAnimation(target)
        assertTrue(anim.parse(parserAt(
            """<RotationAnimation><RotationX angle="0" time="0"/><RotationX angle="acos(-1)*100" time="100"/></RotationAnimation>""")))
        // The keyframe angle is acos(-1) × 100 = π × 100 ≈ 314.16, so time 50 gives half of it;
        // only the X rotation changes.
        anim.update(50)
        assertEquals(157.08f, target.extraRotationX, 0.01f)
        anim.play(100)
        assertEquals(314.16f, target.extraRotationX, 0.01f)
        assertEquals(0f, target.extraRotation + target.extraRotationY)
    }

    @Test
    fun expressionsEvaluateFunctionsVariablesAndFallBack() {
        val v = ExpressionValue(ctx, null, "asin(1) * 2 - (k + 1)", 7f, null, false)
        // While k is undefined, the expression falls back to its default of 7.
        assertEquals(7f, v.value) // k unknown: default
        ctx.setVariable("k", 1f)
        // asin(1) × 2 = π, and with k = 1 the expression gives π − (1 + 1).
        assertEquals(Math.PI.toFloat() - 2f, v.value, 1e-5f)
        // An argument outside asin's domain yields NaN, not the default.
        assertTrue(ExpressionValue(ctx, null, "asin(2)", 0f, null, false).value.isNaN())
        // An incomplete expression falls back to its default of 3.
        assertEquals(3f, ExpressionValue(ctx, null, "1 +", 3f, null, false).value)
        ctx.scale = 2f
        // With the final flag set, the result is multiplied by the context scale: 3 × 2 = 6.
        assertEquals(6f, ExpressionValue(ctx, null, "3", 0f, null, true).value)
    }

    @Test
    fun sceneChildrenGoToTheirListsAndMaps() {
        val config = EngineConfig()
        assertTrue(config.parse(parserAt(
            """<Scene><Button id="ok"><Area/></Button><Button/><Slider name="vol"/><Other/></Scene>""")))
        // Both buttons are listed, but only the one with an id goes into buttonsById; the named
        // slider appears both in the list and in the map, and the unknown Other tag does not make
        // parsing fail.
        assertEquals(2, config.buttons.size)
        assertEquals(setOf("ok"), config.buttonsById.keys)
        assertEquals(config.sliders, listOf(config.sliderMap["vol"]))
    }
}
