/*
 * Stores clean-up and power-saving timestamps under fixed keys in SpStorage through one shared
 * instance. A power-saving time that was never stored reads as 0.
 */
package unnamed;

/** The user's clean-up times, kept in the app's store. */
public final class UserDataHelper {
    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    private static final UserDataHelper INSTANCE = new UserDataHelper();

    public static UserDataHelper getInstance() {
        return INSTANCE;
    }

    public void setLastCleanTime(long time) {
        SpStorage.putLong("last_clean_time", time);
    }

    public long getLastPowerSavingTime() {
        return SpStorage.getLong("last_power_saving_time", 0L);
    }

    public void setLastPowerSavingTime(long time) {
        SpStorage.putLong("last_power_saving_time", time);
    }
}
