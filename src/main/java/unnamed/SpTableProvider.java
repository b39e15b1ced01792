/*
 * Groups stateless static helpers. Each call returns a new object and keeps nothing between calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.view.ViewGroup;

import com.xm.ark.adcore.core.AdWorkerParams;

/** String-building helpers, a system memory snapshot, the animations' interpolation and ad request parameters. */
public final class SpTableProvider {
    private SpTableProvider() {
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder builderOfChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder builderOfPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Appends in order, so builderOfLong("size ", 12, "MB") holds "size 12MB".
     */
    public static StringBuilder builderOfLong(String a, long l, String b) {
        return new StringBuilder().append(a).append(l).append(b);
    }

    public static String concatInt(String s, int i) {
        return s + i;
    }

    /**
     * Concatenation starts from a string and runs left to right, so the ints become text:
     * ("a",1,"b",2) gives "a1b2", not a sum.
     */
    public static String concatIntPair(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatLong(String s, long l) {
        return s + l;
    }

    public static String concatObject(String s, Object o) {
        // A null object is appended as the text "null".
        return s + o;
    }

    public static String joinWithChar(String a, char c, String b) {
        return a + c + b;
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(ActivityManager am) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place, so a fresh object per call keeps each
        // snapshot separate.
        am.getMemoryInfo(info);
        return info;
    }

    public static AdWorkerParams createAdParams(ViewGroup bannerContainer) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(bannerContainer);
        return params;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }

    /** (to - from) * t + base: with base = from, the value a fraction t of the way from "from" to "to". */
    public static float lerp(float to, float from, float t, float base) {
        // For example, lerp(10, 0, 0.25, 0) is 2.5; when base differs from "from", the result
        // shifts by that amount, so lerp(10, 0, 0.25, 5) is 7.5.
        return (to - from) * t + base;
    }

    public static float interpolate(float to, float from, float t, float base) {
        // Forwards unchanged to lerp, so both names give the same value.
        return lerp(to, from, t, base);
    }
}
