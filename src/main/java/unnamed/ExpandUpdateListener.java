/*
 * Per-frame update for the ribbon expansion: each rectangle is positioned from the one before it,
 * then a visibility pass runs on the engine.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;

/** Moves the ribbon's left edge with the animation, the icon and texts along with it, and redraws. */
public class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final LiveWallpaperService.LiveEngine engine;

    public ExpandUpdateListener(LiveWallpaperService.LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float, since the cast fails otherwise.
        engine.trackRect.left = (float) animation.getAnimatedValue();
        // Offsets chain rightward: at density 2 with a track left of 100, the icon spans 124 to
        // 156, the title starts at 168 and the subtitle at 176.
        engine.iconRect.left = (int) (engine.trackRect.left + DimenUtils.dp(12));
        engine.iconRect.right = engine.iconRect.left + DimenUtils.dp(16);
        engine.titleRect.left = engine.iconRect.right + DimenUtils.dp(6);
        engine.subtitleRect.left = engine.titleRect.left + DimenUtils.dp(4);
        new VisibilityRunnable(engine, true).run();
    }
}
