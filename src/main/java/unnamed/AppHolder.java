package unnamed;

import android.content.Context;

import com.lorvaria.base.CommonApp;

/** Holder of the app context; init() takes it from the running CommonApp. */
public final class AppHolder {
    private Context context;

    public static void init() {
        Holder.INSTANCE.context = CommonApp.getInstance().getContext();
    }

    public Context getContext() {
        return context;
    }

    public static final class Holder {
        public static final AppHolder INSTANCE = new AppHolder();
    }
}
