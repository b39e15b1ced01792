/*
 * Checks whether a millisecond timestamp falls on the current calendar day in the default time
 * zone.
 */
package unnamed;

import java.util.Calendar;

/** Calendar-day checks. */
public final class DateHelper {
    private DateHelper() {
    }

    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // The year check is needed because day-of-year values repeat every year.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
