package unnamed;

import com.lorvaria.base.CommonApp;

/** App-context holder of the junk scan: init() takes the running CommonApp, whose getContext() the scan reads. */
public class AppEnv {
    public static AppEnv instance;
    public final CommonApp component = CommonApp.get();

    public static void init() {
        instance = new AppEnv();
    }
}
