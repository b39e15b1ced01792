package unnamed;

import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;

/** The collapse slide: moves the ribbon like the expansion does. */
public final class SlideUpdateListener extends ExpandUpdateListener {
    public SlideUpdateListener(LiveWallpaperService.LiveEngine engine) {
        super(engine);
    }
}
