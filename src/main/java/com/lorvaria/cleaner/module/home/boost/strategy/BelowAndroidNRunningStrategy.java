package com.lorvaria.cleaner.module.home.boost.strategy;

import android.content.Context;

import unnamed.RunningStrategy;

/** Finds running apps before Android N (running processes). */
public class BelowAndroidNRunningStrategy implements RunningStrategy {
    private final Context context;

    public BelowAndroidNRunningStrategy(Context context) {
        this.context = context;
    }
}
