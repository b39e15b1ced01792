/*
 * Draws one wallpaper frame on the engine's surface when the engine is visible and not destroyed.
 * The canvas is locked, handed to the engine to draw, and then posted.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;

/** Redraws the wallpaper when it becomes visible (and for each animation frame). */
public final class VisibilityRunnable implements Runnable {
    private final LiveWallpaperService.LiveEngine engine;
    private final boolean visible;

    public VisibilityRunnable(LiveWallpaperService.LiveEngine engine, boolean visible) {
        this.engine = engine;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (!visible || engine.destroyed) return;
        SurfaceHolder holder = engine.getSurfaceHolder();
        // lockCanvas can return null when no surface is ready; in that case the frame is skipped.
        Canvas canvas = holder == null ? null : holder.lockCanvas();
        if (canvas == null) return;
        try {
            engine.drawWallpaper(canvas);
        } finally {
            // The finally block posts and releases the canvas even if drawing throws, so the
            // surface is not left locked.
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
