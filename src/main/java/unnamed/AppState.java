package unnamed;

/** Whether the app must not show ads to this user: VIP users get none. */
public final class AppState {
    private AppState() {
    }

    public static boolean isRestricted() {
        return ServiceLocator.getInstance().getUserManager().isVip();
    }
}
