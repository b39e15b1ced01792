package unnamed;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.lorvaria.base.CommonApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Registers the routes that the app's @Route classes declare. ARouter's start-up finds its route
 * tables by scanning the installed dex files, which finds nothing when the app runs on the JVM.
 */
public final class AppRoutes {
    private AppRoutes() {
    }

    public static void register() {
        ARouter router = ARouter.getInstance();
        router.addRouteGroup(new ARouter$$Group$$arouter());
        router.addRouteGroup(activity("/app/HomeActivity", com.lorvaria.cleaner.module.home.HomeActivity.class));
        router.addRouteGroup(activity("/boost/PowerSaveActivity",
                com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity.class));
        router.addRouteGroup(activity("/wx/WxCleanActivity", com.velratix.clean_wx.activity.WxCleanActivity.class));
        router.addRouteGroup(activity("/wx/GuideOpenPermissionsActivity", com.velratix.clean_wx.activity.GuideOpenPermissionsActivity.class));
        router.addRouteGroup(activity("/wx/WxCleanMimetypesActivity", com.velratix.clean_wx.activity.WxCleanMimetypesActivity.class));
        try {
            // ARouter's own services (autowired, interceptors) are looked up once the groups exist.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
            // ARouter starts once a process and keeps its first Application: where the host makes the
            // Application again in the same process (the JVM host does, once a test), use the new one.
            Field context = afterInit.getDeclaringClass().getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, CommonApp.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static IRouteGroup activity(String path, Class<?> target) {
        String group = path.substring(1, path.indexOf('/', 1));
        return (Map<String, RouteMeta> atlas) -> atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, target, path, group, -1, Integer.MIN_VALUE));
    }
}
