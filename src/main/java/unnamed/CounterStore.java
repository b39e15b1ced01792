package unnamed;

import java.math.BigDecimal;

/** The number on the wallpaper ball: memory in use, in percent (kept fresh by WallpaperDataManager). */
public final class CounterStore {
    private static volatile BigDecimal value = BigDecimal.ZERO;

    private CounterStore() {
    }

    public static BigDecimal getValue() {
        return value;
    }

    static void setValue(BigDecimal newValue) {
        value = newValue;
    }
}
