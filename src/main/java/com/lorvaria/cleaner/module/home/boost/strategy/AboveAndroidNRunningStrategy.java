package com.lorvaria.cleaner.module.home.boost.strategy;

import android.content.Context;

import unnamed.RunningStrategy;

/** Finds running apps Android N and later (usage stats). */
public class AboveAndroidNRunningStrategy implements RunningStrategy {
    private final Context context;

    public AboveAndroidNRunningStrategy(Context context) {
        this.context = context;
    }
}
