/*
 * Animator listener for the wallpaper ribbon. It flags the engine as animating while the expansion
 * runs. When the expansion ends, it schedules a main-thread timer that animates the ribbon back to
 * the edge.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/** Ribbon expansion: marks the engine animating; when expanded, collapses it again after a while. */
public final class ExpandListener extends AnimatorListenerAdapter {
    /**
     * Delay in seconds before the ribbon is sent back to the edge.
     */
    private static final long SHOW_SECONDS = 5;
    private final LiveWallpaperService.LiveEngine engine;

    public ExpandListener(LiveWallpaperService.LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        LiveWallpaperService.LiveEngine.setAnimating(engine, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LiveWallpaperService.LiveEngine.setAnimating(engine, false);
        // The subscription is stored statically on the service; its single tick, SHOW_SECONDS
        // later on the main thread, calls animateToEdge.
        LiveWallpaperService.setHideDisposable(Single.timer(SHOW_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> engine.animateToEdge()));
    }
}
