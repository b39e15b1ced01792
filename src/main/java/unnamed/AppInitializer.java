package unnamed;

import android.app.Application;

/** The init that waits for the user's consent at start-up (the outside SDKs here are stand-ins). */
public final class AppInitializer {
    public static final AppInitializer instance = new AppInitializer();

    private Application application;

    public void init(Application application) {
        this.application = application;
    }

    public boolean isInitialized() {
        return application != null;
    }
}
