package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/** The distribution channel written into this app's APK signing block (walle format). */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    /** The channel, or null when the APK carries none. */
    public static String getChannel(Context context) {
        Map<String, String> map = AppCommonUtils.readWalleChannelMap(new File(context.getApplicationInfo().sourceDir));
        return map == null ? null : map.get("channel");
    }
}
