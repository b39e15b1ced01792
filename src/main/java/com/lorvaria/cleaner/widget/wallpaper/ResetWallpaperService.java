package com.lorvaria.cleaner.widget.wallpaper;

import android.service.wallpaper.WallpaperService;

// Stands in for LiveWallpaperService (the app's one wallpaper service, issue 7) while that file is on
// the build's left-out list. When it builds, AppCommonUtils.isResetWallpaperActive compares with it
// instead and this file goes.
public class ResetWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
