package com.jaredrummler.android.processes.models;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for AndroidProcesses (com.jaredrummler:android-processes) AndroidAppProcess, under the
 * member names the app calls: reads /proc/<pid>/cmdline and accepts app processes (a package name) only.
 */
public class AndroidAppProcess {
    /** pid */
    public final int oo0Ooo;
    private final String packageName;

    public AndroidAppProcess(int pid) throws IOException, NotAndroidAppProcessException {
        oo0Ooo = pid;
        String cmdline = new String(Files.readAllBytes(Paths.get("/proc/" + pid + "/cmdline")), StandardCharsets.UTF_8);
        String name = cmdline.split("\0", 2)[0].trim();
        if (!name.matches("[a-zA-Z]\\w*(\\.[a-zA-Z]\\w*)+(:[\\w.]+)?")) {
            throw new NotAndroidAppProcessException(pid);
        }
        packageName = name.split(":")[0];
    }

    /** package name */
    public String o0OoOOO0() {
        return packageName;
    }

    public static final class NotAndroidAppProcessException extends Exception {
        public NotAndroidAppProcessException(int pid) {
            super("The process " + pid + " does not belong to any application");
        }
    }
}
