package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;

import java.lang.ref.WeakReference;

/** The picture behind the live wallpaper: the system wallpaper, read once and kept. */
public final class WallpaperCache {
    private static final WallpaperCache INSTANCE = new WallpaperCache();

    public Bitmap cachedBitmap;
    private WeakReference<LiveWallpaperService> service = new WeakReference<>(null);

    private WallpaperCache() {
    }

    public static WallpaperCache getInstance() {
        return INSTANCE;
    }

    /** Reads the system wallpaper into {@link #cachedBitmap} unless it is there already. */
    public Bitmap loadBitmap() {
        if (cachedBitmap == null) {
            try {
                Drawable drawable = WallpaperManager.getInstance(Utils.getApp()).getDrawable();
                if (drawable instanceof BitmapDrawable) cachedBitmap = ((BitmapDrawable) drawable).getBitmap();
            } catch (RuntimeException e) { // no permission to read the wallpaper
                cachedBitmap = null;
            }
        }
        return cachedBitmap;
    }

    /** The running wallpaper service (held weakly): the app's wallpaper is set. */
    public void register(LiveWallpaperService running) {
        service = new WeakReference<>(running);
        PrefConfigKtKt.setWallpaperSet(true);
    }
}
