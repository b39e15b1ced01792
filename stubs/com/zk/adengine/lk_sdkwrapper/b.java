package com.zk.adengine.lk_sdkwrapper;

/** Stand-in for a task class of the zk ad engine SDK (obfuscated names, not served). */
public abstract class b {
    public abstract void oO0ooOO0();
}
