/*
 * Holds permission-name arrays by group, here the two external-storage permissions; neither class
 * can be instantiated.
 */
package unnamed;

/** Permission groups. */
public final class PermissionDefinition {
    private PermissionDefinition() {
    }

    public static final class Group {
        public static final String[] STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

        private Group() {
        }
    }
}
