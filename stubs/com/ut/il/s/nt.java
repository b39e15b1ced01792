package com.ut.il.s;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** Stand-in for an obfuscated SDK helper: the AppOpsManager mode of this app for an app-op. */
public final class nt {
    private nt() {
    }

    public static int avw(Context context, String op, int sdkInt) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
    }
}
