package unnamed;

/** Small static helpers shared across the app. */
public final class SpTableProvider {
    private SpTableProvider() {
    }

    /** (to - from) * t + base: with base = from, the value a fraction t of the way from "from" to "to". */
    public static float lerp(float to, float from, float t, float base) {
        return (to - from) * t + base;
    }

    public static float interpolate(float to, float from, float t, float base) {
        return lerp(to, from, t, base);
    }
}
