/*
 * Redraws the wallpaper surface on each animation tick. It locks the holder's canvas, stores it on
 * the template, draws the template's background and then its Lottie drawable, and posts the
 * canvas. A tick is skipped when there is no holder, when the service's surface-destroyed flag is
 * set, or when no canvas can be locked.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.SurfaceHolder;

import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;

/** Draws one Lottie frame over the wallpaper on the template's surface, unless the surface is gone. */
public final class FrameListener implements ValueAnimator.AnimatorUpdateListener {
    private final LiveWallpaperService.LiveEngine.SurfaceViewTemplate template;
    private final SurfaceHolder holder;

    public FrameListener(LiveWallpaperService.LiveEngine.SurfaceViewTemplate template, SurfaceHolder holder) {
        this.template = template;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LiveWallpaperService service = (LiveWallpaperService) template.getContext();
        if (holder == null || LiveWallpaperService.getSurfaceDestroyedFlag(service).get()) return;
        template.canvas = holder.lockCanvas();
        if (template.canvas == null) return;
        try {
            template.drawBackground();
            if (template.lottieDrawable != null) template.lottieDrawable.draw(template.canvas);
        } finally {
            // Posting in finally releases the locked surface even if drawing throws.
            holder.unlockCanvasAndPost(template.canvas);
        }
    }
}
