package unnamed;

/** The app's services, one instance, reached as get(), getInstance() or getDefault(). */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final UserManager userManager = new UserManager();
    private final AppProvider provider = new AppProvider();
    private final NotificationService notificationService = new NotificationService();
    private final Recorder recorder = new Recorder();

    private ServiceLocator() {
    }

    public static ServiceLocator get() {
        return INSTANCE;
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static ServiceLocator getDefault() {
        return INSTANCE;
    }

    public AppProvider getProvider() {
        return provider;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public UserManager getUserInfo() {
        return userManager;
    }

    public UserManager getVipManager() {
        return userManager;
    }

    public NotificationService getNotificationService() {
        return notificationService;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    /** Records where the user entered a feature from (3 = the wallpaper ball). */
    public static final class Recorder {
        public void record(int entry) {
            android.util.Log.i("Recorder", "entry " + entry);
        }
    }

    /**
     * Stand-in for the VIP purchase (billing) service: it answers "not VIP". Only a test's own call
     * to {@link #setVip(boolean)} changes that.
     */
    public static final class UserManager {
        private boolean vip;

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public void refreshState() {
        }
    }

    /** Reports which kind of notification or widget click opened a function (a debug log). */
    public static final class NotificationService {
        public void reportClickType(int type) {
            android.util.Log.d("NotificationService", "click type " + type);
        }
    }
}
