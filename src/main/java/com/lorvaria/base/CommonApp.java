/*
 * The Application subclass stores itself in a static field in onCreate, so get() and
 * getInstance(), which return the same object, give null before that point. onCreate then
 * initializes the utility library, ARouter, the app's routes, the widget refresher and WxClean, in
 * that order.
 */
package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.velratix.clean_wx.WxClean;

import unnamed.AppRoutes;
import unnamed.WidgetRefresher;

/** The Application: holds the app for the code that reaches it statically and starts the app's parts. */
public class CommonApp extends Application {
    private static CommonApp instance;

    public static CommonApp get() {
        return instance;
    }

    public static CommonApp getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public Application getApplication() {
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the initializers below can already reach the app through get().
        instance = this;
        Utils.init(this);
        ARouter.init(this);
        // Routes are registered after ARouter.init, which must run before ARouter is used.
        AppRoutes.register();
        WidgetRefresher.INSTANCE.onAppStart(this);
        WxClean.INSTANCE.init(this);
    }
}
