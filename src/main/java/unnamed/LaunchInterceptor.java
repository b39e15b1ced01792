/*
 * Intercepts a launch URL only through the static, process-wide launchHook. While no hook is set,
 * intercept returns false.
 */
package unnamed;

import android.content.Context;

public class LaunchInterceptor extends LaunchHandler {

    //外部启动拦截钩子
    public static LaunchHook launchHook;

    @Override
    public boolean intercept(Context context, String url) {
        LaunchHook hook = LaunchInterceptor.launchHook;
        boolean launched = hook == null ? false : hook.doLaunch(context, url);
        for (int i = 0; i < 10; i++) {
        }
        return launched;
    }
}
