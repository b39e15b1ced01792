/*
 * Paints a live wallpaper: the system or cached wallpaper image, a round button on the right edge
 * showing a counter, and a ribbon with an icon and two text lines that slides out to the left of
 * it. The service builds a data manager and loads a cached bitmap when it is created; each engine
 * lays out its rectangles and paints in its own onCreate and, outside preview, starts a repeating
 * timer that checks screen, keyguard, config and time-of-day rules before sliding the ribbon out.
 * Touches drag the button vertically, slide the ribbon back in, or on a tap launch
 * WallpaperAnimActivity, and each visible change is painted through drawWallpaper. Ribbon state is
 * kept in the idle, expanding and animating flags, which the animators and drawWallpaper all read;
 * the two Disposable fields are static and therefore shared by every engine of the process.
 */
package com.lorvaria.cleaner.widget.wallpaper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.PowerManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

import unnamed.SpTableProvider;
import unnamed.ExpandListener;
import unnamed.ExpandUpdateListener;
import unnamed.AppCommonUtils;
import unnamed.StringOps;
import unnamed.TimeUtils;
import unnamed.WallpaperCache;
import unnamed.AppConfig;
import unnamed.Analytics;
import unnamed.AssetLoader;
import unnamed.LoadResult;
import unnamed.CompositionData;
import unnamed.DateHelper;
import unnamed.ConfigManager;
import unnamed.DimenUtils;
import unnamed.SlideUpdateListener;
import unnamed.ClickTimeStore;
import unnamed.WallpaperDataManager;
import unnamed.TextLookup;
import unnamed.CounterStore;
import unnamed.ServiceLocator;
import unnamed.FrameListener;
import unnamed.VisibilityRunnable;

public class LiveWallpaperService extends WallpaperService {
    static {
        TextLookup.lookup("");
        TextLookup.lookup("");
    }

    public static final String TAG = TextLookup.lookup("");
    /**
     * Extra margin in DimenUtils.dp units added around the icon and button hit areas, so taps just
     * outside the drawn shapes still count.
     */
    public static final int touchPadding = DimenUtils.dp(8);

    /**
     * Created and initialised in onCreate and released either in onDestroy or in an engine's
     * onSurfaceDestroyed; both paths null the field after release, so whichever runs second sees
     * null and skips.
     */
    public WallpaperDataManager dataManager;
    public Bitmap wallpaperBitmap;
    /**
     * Static, so one pending hide task is shared by all engines; animateToEdge disposes it when
     * its slide starts.
     */
    public static Disposable hideDisposable;
    /**
     * Static handle to the pending show timer; scheduleShow replaces it and a non-preview engine's
     * onDestroy disposes it, so at most one timer is tracked per process.
     */
    public static Disposable showTimerDisposable;
    /**
     * Set once any engine's surface is destroyed; it is never cleared in this class.
     */
    public AtomicBoolean surfaceDestroyedFlag = new AtomicBoolean(false);
    /**
     * Guards the one-time text measurement in drawWallpaper; because it lives on the service, the
     * measured widths are computed by the first engine that draws the ribbon text.
     */
    public AtomicBoolean textMeasuredFlag = new AtomicBoolean(false);

    /**
     * Static accessors that take the service explicitly, giving code outside this class read
     * access to these instance fields.
     */
    public static WallpaperDataManager getDataManager(LiveWallpaperService service) {
        return service.dataManager;
    }

    public static Disposable getHideDisposable() {
        return hideDisposable;
    }

    public static AtomicBoolean getTextMeasuredFlag(LiveWallpaperService service) {
        return service.textMeasuredFlag;
    }

    public static AtomicBoolean getSurfaceDestroyedFlag(LiveWallpaperService service) {
        return service.surfaceDestroyedFlag;
    }

    public static Bitmap getWallpaperBitmap(LiveWallpaperService service) {
        return service.wallpaperBitmap;
    }

    /**
     * Returns the assigned value so a caller can assign and use the result in one expression.
     */
    public static Disposable setHideDisposable(Disposable value) {
        hideDisposable = value;
        return value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextLookup.lookup("");
        Thread.currentThread().getName();
        // The manager must exist before any engine runs, since onSurfaceDestroyed and onDestroy
        // only release it when non-null.
        this.dataManager = new WallpaperDataManager();
        dataManager.init();
        // Keeps a bitmap on the service at start-up; drawBackground later reloads it into this
        // same field.
        wallpaperBitmap = WallpaperCache.getInstance().loadBitmap();
    }

    @Override
    public Engine onCreateEngine() {
        // A fresh engine per request; the preview and the installed wallpaper each get their own
        // LiveEngine with its own layout and flags.
        return new LiveEngine(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataManager != null) {
            dataManager.release();
            dataManager = null;
        }
        TextLookup.lookup("");
    }

    /**
     * Decodes a drawable so its width becomes DimenUtils.dp(52) pixels: the first pass reads only
     * the bounds, then inDensity is set to the source width and inTargetDensity to the target, and
     * BitmapFactory scales by target/density on both axes. For example a 104-pixel-wide source
     * with dp(52) equal to 156 is scaled by 1.5 in width and height.
     */
    public static Bitmap decodeScaledBitmap(LiveWallpaperService service, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: nothing is allocated, only outWidth and outHeight are filled in for
        // the scale below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(service.getResources(), resId, options);
        // Must be reset, or the second decode would also return no pixels.
        options.inJustDecodeBounds = false;
        options.inDensity = options.outWidth;
        options.inTargetDensity = DimenUtils.dp(52);
        return BitmapFactory.decodeResource(service.getResources(), resId, options);
    }

    // ====== 内部类：LiveEngine ======
    public class LiveEngine extends Engine {
        public static final int NONE = 0;

        /**
         * Engine state: the rectangles below hold the button, ribbon track, icon and text anchors
         * in screen pixels, and idle, expanding and animating describe the ribbon; idle true means
         * the ribbon is collapsed.
         */
        public final Context context;
        /**
         * Square hit and draw area of the round button; its top changes while the user drags.
         */
        public Rect buttonRect = new Rect();
        /**
         * Rounded ribbon that sits left of the button; drawWallpaper only paints it while its left
         * edge is left of the button's left edge.
         */
        public RectF trackRect = new RectF();
        public Rect iconRect = new Rect();
        /**
         * Only left and top are used, as the baseline origin for the title text; subtitleRect is
         * used the same way.
         */
        public Rect titleRect = new Rect();
        public Rect subtitleRect = new Rect();

        public SurfaceViewTemplate templateView;

        public Paint titlePaint;
        public Paint subtitlePaint;
        public Paint ribbonPaint;
        public Paint countPaint;

        /**
         * Filled once in drawWallpaper; the per-character averages are used to decide how many
         * characters fit while the ribbon slides.
         */
        public float titleWidth;
        public float subtitleWidth;
        public float titleCharWidth;
        public float subtitleCharWidth;

        public boolean destroyed = false;
        public boolean idle = true;
        public boolean expanding = false;
        public boolean animating = false;

        /**
         * Random whole number from 300 to 499 inclusive, fixed for the life of this engine and
         * turned into the title text below.
         */
        public final int titleNumber = new Random().nextInt(200) + 300;
        public final String titleText = SpTableProvider.join("", SpTableProvider.toText(titleNumber));
        public final String subtitleText = TextLookup.lookup("");

        public int buttonSize = DimenUtils.dp(52);
        /**
         * Horizontal centre of the button when it is flush with the right screen edge; the ribbon
         * text is clipped against this x position.
         */
        public int rightEdge = ScreenUtils.getScreenWidth() - buttonSize / 2;

        /**
         * Y of the last ACTION_DOWN; move events compare against it to tell a drag from a tap.
         */
        public float touchDownY = 0;
        public boolean touchOnButton = false;
        public boolean dragging = false;
        /**
         * Extra vertical reach above and below the button for isTouchInside, so the tap target is
         * much taller than the button itself.
         */
        public int hitPadding = DimenUtils.dp(60);

        public LiveEngine(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            TextLookup.lookup("");
            TextLookup.lookup("");
            // Any earlier helper view is released first so its Lottie animation does not keep
            // running alongside the new one.
            if (templateView != null) {
                templateView.releaseDrawable();
                templateView = null;
            }
            templateView = new SurfaceViewTemplate(context);

            // Initial layout, in DimenUtils.dp units: the button is a 52-square flush with the
            // right edge, its top 200 above the screen bottom; the track ends 10 inside the
            // button's right edge and is 150 wide, inset 3 at the top and 4 at the bottom; the
            // icon is a 16-square 12 in from the track's left and 15 down; the title starts 6
            // right of the icon and the subtitle 4 further right, 8 above the track bottom.
            buttonRect = new Rect();
            buttonRect.left = ScreenUtils.getScreenWidth() - buttonSize;
            buttonRect.top = ScreenUtils.getScreenHeight() - DimenUtils.dp(200);
            buttonRect.right = buttonRect.left + buttonSize;
            buttonRect.bottom = buttonRect.top + buttonSize;

            trackRect = new RectF();
            trackRect.right = buttonRect.right - DimenUtils.dp(10);
            trackRect.left = trackRect.right - DimenUtils.dp(150);
            trackRect.top = buttonRect.top + DimenUtils.dp(3);
            trackRect.bottom = buttonRect.bottom - DimenUtils.dp(4);

            iconRect = new Rect();
            iconRect.left = (int) (trackRect.left + DimenUtils.dp(12));
            iconRect.right = iconRect.left + DimenUtils.dp(16);
            iconRect.top = (int) (trackRect.top + DimenUtils.dp(15));
            iconRect.bottom = iconRect.top + DimenUtils.dp(16);

            titleRect = new Rect();
            titleRect.left = iconRect.right + DimenUtils.dp(6);
            titleRect.top = (int) (trackRect.top + DimenUtils.dp(18));

            subtitleRect.left = titleRect.left + DimenUtils.dp(4);
            subtitleRect.top = (int) (trackRect.bottom - DimenUtils.dp(8));

            titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            titlePaint.setTextSize(DimenUtils.dp(14));
            titlePaint.setColor(Color.parseColor(TextLookup.lookup("")));
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);

            subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            subtitlePaint.setTypeface(Typeface.DEFAULT);
            subtitlePaint.setTextSize(DimenUtils.dp(12));
            subtitlePaint.setColor(Color.parseColor(TextLookup.lookup("")));

            ribbonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            ribbonPaint.setColor(Color.parseColor(TextLookup.lookup("")));

            countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            countPaint.setTextSize(DimenUtils.dp(14));
            countPaint.setColor(Color.parseColor(TextLookup.lookup("")));

            // The preview engine neither registers with the cache nor starts the show timer, so
            // only the installed wallpaper can slide out the ribbon on its own.
            if (!isPreview()) {
                WallpaperCache.getInstance().register(LiveWallpaperService.this);
                TextLookup.lookup("");
                TextLookup.lookup("");
                scheduleShow();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Marks this engine's surface as gone and also sets the service-wide flag, so code
            // holding the service can see it.
            destroyed = true;
            surfaceDestroyedFlag.set(true);
            TextLookup.lookup("");
            TextLookup.lookup("");
            // Releases the shared manager here too, so it is freed as soon as a surface goes away
            // rather than only when the service ends.
            if (LiveWallpaperService.this.dataManager != null) {
                LiveWallpaperService.this.dataManager.release();
                LiveWallpaperService.this.dataManager = null;
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Only the non-preview engine started the timer, so only it cancels the shared handle;
            // a preview engine going away leaves the live timer running.
            if (!isPreview() && showTimerDisposable != null) {
                showTimerDisposable.dispose();
                showTimerDisposable = null;
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            // Preview engines ignore touches entirely.
            if (isPreview()) return;

            int action = event.getActionMasked();

            // A gesture is only treated as a button drag or tap if it started inside the enlarged
            // hit area.
            if (action == MotionEvent.ACTION_DOWN) {
                event.getX();
                touchDownY = event.getY();
                touchOnButton = isTouchInside(event);
            }

            // Moves the button so its top follows the finger's Y position, not by the offset since
            // the touch began.
            if (action == MotionEvent.ACTION_MOVE && touchOnButton) {
                float deltaY = event.getY() - touchDownY;
                int buttonHeight = buttonRect.height();
                int newTop = (int) event.getY();
                dragging = true;

                // Movement under 5 dp from the down point is not a drag; clearing dragging here
                // lets the matching ACTION_UP still count as a tap.
                if (Math.abs(deltaY) < DimenUtils.dp(5)) {
                    TextLookup.lookup("");
                    TextLookup.lookup("");
                    dragging = false;
                    return;
                }
                // Clamps the top between one third of the screen height and 100 dp above the
                // bottom; for example on a 1920-pixel-high screen a finger at y 300 is moved to
                // 640.
                if (newTop < ScreenUtils.getScreenHeight() / 3) {
                    newTop = ScreenUtils.getScreenHeight() / 3;
                }
                if (newTop > ScreenUtils.getScreenHeight() - DimenUtils.dp(100)) {
                    newTop = ScreenUtils.getScreenHeight() - DimenUtils.dp(100);
                }
                // Every dependent rectangle is moved with the button; these vertical insets (2, 3
                // and 16 dp) differ from the ones used in onCreate.
                buttonRect.top = newTop;
                buttonRect.bottom = newTop + buttonHeight;
                trackRect.top = newTop + DimenUtils.dp(2);
                trackRect.bottom = buttonRect.bottom - DimenUtils.dp(3);
                iconRect.top = (int) (trackRect.top + DimenUtils.dp(16));
                iconRect.bottom = iconRect.top + DimenUtils.dp(16);
                titleRect.top = (int) (trackRect.top + DimenUtils.dp(18));
                subtitleRect.top = (int) (trackRect.bottom - DimenUtils.dp(8));

                // Redraws synchronously during the drag instead of waiting for another frame; if
                // the surface is not ready, lockCanvas returns null and nothing is drawn.
                SurfaceHolder dragHolder = getSurfaceHolder();
                if (dragHolder != null) {
                    Canvas dragCanvas = dragHolder.lockCanvas();
                    if (dragCanvas != null) {
                        TextLookup.lookup("");
                        TextLookup.lookup("");
                        buttonRect.toString();
                        drawWallpaper(dragCanvas);
                        // unlockCanvasAndPost can throw if the surface went away between lock and
                        // post; the frame is then simply dropped.
                        try {
                            dragHolder.unlockCanvasAndPost(dragCanvas);
                        } catch (Exception ex) {
                        }
                    }
                }
                event.getX();
            }

            if (action == MotionEvent.ACTION_UP) {
                // A real drag ends without any tap action.
                if (!dragging) {
                    boolean onIcon = false;
                    // The icon is only a target while the ribbon is out; a tap on it slides the
                    // ribbon back without launching anything.
                    if (!idle) {
                        if (event.getY() >= iconRect.top - touchPadding &&
                                event.getY() <= iconRect.bottom + touchPadding &&
                                event.getX() >= iconRect.left - touchPadding &&
                                event.getX() <= iconRect.right + touchPadding) {
                            onIcon = true;
                        }
                    }
                    if (onIcon) {
                        TextLookup.lookup("");
                        TextLookup.lookup("");
                        animateToEdge();
                        Analytics.trackEvent(
                                TextLookup.lookup(""),
                                TextLookup.lookup(""),
                                TextLookup.lookup(""),
                                TextLookup.lookup(""),
                                TextLookup.lookup("")
                        );
                    } else {
                        // Any other tap inside the enlarged button area slides the ribbon back,
                        // records event code 3 and opens WallpaperAnimActivity.
                        if (isTouchInside(event)) {
                            TextLookup.lookup("");
                            TextLookup.lookup("");
                            animateToEdge();

                            String trackValue = TextLookup.lookup("");
                            Analytics.track("Speedall", "click_speed",
                                    trackValue == null ? "" : trackValue);

                            ServiceLocator.get().getRecorder().record(3);
                            Intent launchIntent = new Intent(getApplicationContext(), WallpaperAnimActivity.class);
                            // NEW_TASK is required because the activity is started from a service
                            // context.
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Passes the button's vertical centre minus 52 dp so the activity can
                            // place its content at the button position.
                            launchIntent.putExtra(
                                    TextLookup.lookup(""),
                                    (float) buttonRect.centerY() - DimenUtils.dp(52)
                            );
                            // On one device brand the activity is not launched at all; elsewhere
                            // the launch route depends on the ROM.
                            if (!StringOps.stringEquals("HONOR", Build.BRAND, true)) {
                                try {
                                    // On the two ROMs RomUtils checks here, the intent goes
                                    // through AppCommonUtils.notifyIntent; on others it is wrapped
                                    // in an immutable PendingIntent with request code 100099 and
                                    // sent, with the analytics helper hooks called around
                                    // getActivity.
                                    if (RomUtils.isVivo() ||
                                            RomUtils.isHuawei()) {
                                        AppCommonUtils.notifyIntent(launchIntent);
                                    } else {
                                        PushAutoTrackHelper.hookIntentGetActivity(
                                                getApplicationContext(),
                                                100099,
                                                launchIntent,
                                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                        );
                                        PendingIntent actIntent = PendingIntent.getActivity(
                                                getApplicationContext(),
                                                100099,
                                                launchIntent,
                                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                        );
                                        PushAutoTrackHelper.hookPendingIntentGetActivity(
                                                actIntent,
                                                getApplicationContext(),
                                                100099,
                                                launchIntent,
                                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                        );
                                        actIntent.send();
                                    }
                                } catch (Exception ex) {
                                    getApplicationContext().startActivity(launchIntent);
                                }
                            }
                            // A different analytics event is sent depending on whether the ribbon
                            // was out when the tap happened.
                            if (expanding) {
                                Analytics.trackEvent(
                                        TextLookup.lookup(""),
                                        TextLookup.lookup(""),
                                        TextLookup.lookup(""),
                                        TextLookup.lookup(""),
                                        TextLookup.lookup("")
                                );
                            } else {
                                Analytics.trackEvent(
                                        TextLookup.lookup(""),
                                        TextLookup.lookup(""),
                                        TextLookup.lookup(""),
                                        TextLookup.lookup(""),
                                        TextLookup.lookup("")
                                );
                            }
                        }
                    }
                }
                // Reset on every ACTION_UP, so the next gesture starts from a clean state.
                touchOnButton = false;
                dragging = false;
            }
        }

        /**
         * The hit box spans hitPadding plus touchPadding above and below the button, and
         * horizontally from touchPadding left of the track's left edge to touchPadding past the
         * button's right edge, so the track area counts even when the ribbon is not drawn.
         */
        public final boolean isTouchInside(MotionEvent event) {
            return event.getY() >= buttonRect.top - hitPadding - touchPadding &&
                    event.getY() <= buttonRect.bottom + hitPadding + touchPadding &&
                    event.getX() >= trackRect.left - touchPadding &&
                    event.getX() <= buttonRect.right + touchPadding;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            TextLookup.lookup("");
            TextLookup.lookup("");
            // The visibility work is handed to a VisibilityRunnable posted to the UI thread rather
            // than run in this callback.
            ThreadUtils.runOnUiThread(new VisibilityRunnable(this, visible));
        }

        public final void drawWallpaper(Canvas canvas) {
            // Prefers the cached wallpaper bitmap; otherwise reads the system wallpaper, which
            // only works when it is a BitmapDrawable and reading it is permitted, so the
            // background may be skipped.
            Bitmap backgroundBitmap = WallpaperCache.getInstance().cachedBitmap;
            if (backgroundBitmap == null) {
                WallpaperManager manager = WallpaperManager.getInstance(
                        LiveWallpaperService.this.getApplicationContext());
                try {
                    Drawable drawable = manager.getDrawable();
                    if (drawable instanceof BitmapDrawable) backgroundBitmap = ((BitmapDrawable) drawable).getBitmap();
                } catch (SecurityException e) { // no permission to read the wallpaper
                }
            }
            if (backgroundBitmap != null) canvas.drawBitmap(backgroundBitmap, 0, 0, null);

            // On this brand only the background is drawn; the button and ribbon never appear.
            if (StringOps.stringEquals("HONOR", Build.BRAND, true)) {
                return;
            }
            // The ribbon, icon and text are drawn only while the ribbon is out and marked as
            // expanding; during the slide back expanding is still true until the animation ends.
            if (!idle && expanding) {
                if (trackRect.left < buttonRect.left) {
                    canvas.drawRoundRect(trackRect,
                            DimenUtils.dp(26), DimenUtils.dp(26), ribbonPaint);
                }
                Bitmap iconBitmap = decodeScaledBitmap(LiveWallpaperService.this, R.drawable.ic_wallpaper_collect);
                canvas.drawBitmap(iconBitmap, null, iconRect, ribbonPaint);

                if (titleRect.left < buttonRect.left) {
                    // Measures both strings once and keeps their average character width; the text
                    // is later cut by character count rather than by measuring each prefix.
                    if (!textMeasuredFlag.get()) {
                        titleWidth = titlePaint.measureText(titleText);
                        subtitleWidth = subtitlePaint.measureText(subtitleText);
                        titleCharWidth = titleWidth / titleText.length();
                        subtitleCharWidth = subtitleWidth / subtitleText.length();
                        TextLookup.lookup("");
                        TextLookup.lookup("");
                        TextLookup.lookup("");
                        TextLookup.lookup("");
                        TextLookup.lookup("");
                        TextLookup.lookup("");
                        TextLookup.lookup("");
                        textMeasuredFlag.set(true);
                    }

                    // Characters that fit = space from the text's left edge to rightEdge divided
                    // by the average character width, clamped to 0..length. For example 100 pixels
                    // of space and a 10-pixel average shows the first 10 characters.
                    float remainingTitle = rightEdge - titleRect.left;
                    float remainingSubtitle = rightEdge - subtitleRect.left;

                    int showTitleChars = (int) (remainingTitle / titleCharWidth);

                    int showSubtitleChars = (int) (remainingSubtitle / subtitleCharWidth);

                    TextLookup.lookup("");
                    TextLookup.lookup("");
                    TextLookup.lookup("");
                    TextLookup.lookup("");
                    TextLookup.lookup("");
                    titleText.substring(0,
                            Math.min(Math.max(showTitleChars, 0), titleText.length()));
                    TextLookup.lookup("");
                    TextLookup.lookup("");
                    TextLookup.lookup("");
                    TextLookup.lookup("");
                    subtitleText.substring(0,
                            Math.min(Math.max(showSubtitleChars, 0), subtitleText.length()));

                    String displayTitle = titleText.substring(0,
                            Math.min(Math.max(showTitleChars, 0), titleText.length()));
                    String displaySubtitle = subtitleText.substring(0,
                            Math.min(Math.max(showSubtitleChars, 0), subtitleText.length()));

                    canvas.drawText(displayTitle, titleRect.left, titleRect.top, titlePaint);
                    canvas.drawText(displaySubtitle, subtitleRect.left, subtitleRect.top, subtitlePaint);
                }
            }

            // Picks the button image: red when the counter is at or above the limit and
            // TimeUtils.isWithin says the last click time is within 10 minutes, blue in every
            // other case.
            decodeScaledBitmap(LiveWallpaperService.this, R.drawable.ic_blue_ball);
            Bitmap ballBitmap;
            BigDecimal memoryUsage = CounterStore.getValue();
            BigDecimal limit = new BigDecimal(TextLookup.lookup(""));
            int cmp = memoryUsage.compareTo(limit);
            // compareTo returns -1, 0 or 1, so this branch means the counter is greater than or
            // equal to the limit.
            if (cmp == 1 || cmp == 0) {
                long lastClickTime = ClickTimeStore.getInstance().getLastTime();
                TimeUtils.init();
                if (TimeUtils.isWithin(lastClickTime, 10 * 60 * 1000L)) {
                    ballBitmap = decodeScaledBitmap(LiveWallpaperService.this, R.drawable.ic_red_ball);
                } else {
                    ballBitmap = decodeScaledBitmap(LiveWallpaperService.this, R.drawable.ic_blue_ball);
                }
            } else {
                ballBitmap = decodeScaledBitmap(LiveWallpaperService.this, R.drawable.ic_blue_ball);
            }

            canvas.drawBitmap(ballBitmap, buttonRect.left, buttonRect.top, countPaint);
            // The counter is truncated to its integer part before the suffix is appended, so 12.7
            // is shown as 12.
            String countText = CounterStore.getValue().intValue() + TextLookup.lookup("");
            float textX = buttonRect.right - DimenUtils.dp(38);
            float textY = buttonRect.centerY() + DimenUtils.dp(5);
            canvas.drawText(countText, textX, textY, countPaint);
        }

        /**
         * The ribbon may slide out only when the screen is on, the keyguard is not locked,
         * ConfigManager reports enabled, and the hour is 8 to 11 or 18 to 21 inclusive with that
         * window's stored timestamp not from today; a stored 0 means no timestamp yet. For example
         * 11:59 falls in the morning window, while 12:00 returns false.
         */
        public static boolean canShowBubble(LiveEngine engine) {
            PowerManager powerManager = (PowerManager) engine.getService()
                    .getSystemService(TextLookup.lookup(""));
            boolean screenOn = powerManager != null && powerManager.isScreenOn();
            KeyguardManager keyguardManager = (KeyguardManager) engine.getService()
                    .getSystemService(TextLookup.lookup(""));
            boolean locked = keyguardManager != null && keyguardManager.isKeyguardLocked();
            if (!screenOn || locked) {
                return false;
            }
            if (!ConfigManager.getInstance().isEnabled()) {
                return false;
            }
            Calendar now = Calendar.getInstance();
            int hour = now.get(Calendar.HOUR_OF_DAY);
            // Each window checks its own SPUtils key, so a click in the morning does not block the
            // evening window.
            if (!(hour >= 8 && hour <= 11)) {
                if (!(hour >= 18 && hour <= 21)) {
                    return false;
                } else {
                    long lastClick = SPUtils.getInstance().getLong(TextLookup.lookup(""), 0);
                    if (lastClick > 0 && DateHelper.isToday(lastClick)) {
                        return false;
                    }
                }
            } else {
                long lastMorningClick = SPUtils.getInstance().getLong(TextLookup.lookup(""), 0);
                if (lastMorningClick > 0 && DateHelper.isToday(lastMorningClick)) {
                    return false;
                }
            }
            return true;
        }

        private LiveWallpaperService getService() {
            return LiveWallpaperService.this;
        }

        /**
         * Slides the ribbon back toward the button over 600 ms; a no-op when it is already
         * collapsed or another slide is running, so repeated taps cannot stack animations.
         */
        public final void animateToEdge() {
            if (idle || animating) return;

            TextLookup.lookup("");
            TextLookup.lookup("");
            // Runs from the track's current left edge to the same x as rightEdge;
            // SlideUpdateListener applies each value to the engine.
            ValueAnimator animator = ValueAnimator.ofFloat(
                    trackRect.left, ScreenUtils.getScreenWidth() - buttonSize / 2);
            animator.setDuration(600);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new SlideUpdateListener(this));
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Cancels the shared pending hide task so it cannot act on a ribbon that is
                    // already going back.
                    setAnimating(LiveEngine.this, true);
                    if (getHideDisposable() != null) {
                        getHideDisposable().dispose();
                        setHideDisposable(null);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only a completed slide returns the engine to idle; a cancelled one leaves
                    // the flags unchanged.
                    idle = true;
                    setAnimating(LiveEngine.this, false);
                    expanding = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }

        /**
         * Static setter taking the engine explicitly, used from the anonymous listener above; it
         * returns the value it assigned.
         */
        public static boolean setAnimating(LiveEngine engine, boolean value) {
            return engine.animating = value;
        }

        /**
         * Starts a single timer of 10 minutes, or 2 in a debug build, that fires showBubble on the
         * main thread; any earlier timer is disposed first, so only one is pending.
         */
        public final void scheduleShow() {
            if (showTimerDisposable != null) {
                showTimerDisposable.dispose();
                showTimerDisposable = null;
            }

            Single
                    .timer(AppConfig.isDebug() ? 2 : 10, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The handle is stored as soon as the timer subscribes, so onDestroy
                            // or the next scheduleShow can cancel it before it fires.
                            showTimerDisposable = d;
                        }

                        @Override
                        public void onSuccess(@NotNull Long aLong) {
                            showBubble();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        // Every path ends by scheduling the next timer, so checks repeat for as
                        // long as the engine runs; the slide only starts when canShowBubble allows
                        // and the ribbon is collapsed and still.
                        public void showBubble() {
                            if (isPreview()) {
                                TextLookup.lookup("");
                                TextLookup.lookup("");
                                scheduleShow();
                                return;
                            }
                            if (canShowBubble(LiveEngine.this)) {
                                if (idle && !animating) {
                                    TextLookup.lookup("");
                                    TextLookup.lookup("");
                                    // Slides from the button's horizontal centre to 150 dp left of
                                    // it; idle and expanding are set before start so drawWallpaper
                                    // shows the ribbon from the first frame.
                                    float right = buttonRect.right - buttonSize / 2;
                                    ValueAnimator animator = ValueAnimator.ofFloat(right, right - DimenUtils.dp(150));
                                    animator.setDuration(600);
                                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                                    idle = false;
                                    expanding = true;
                                    animator.addUpdateListener(new ExpandUpdateListener(LiveEngine.this));
                                    animator.addListener(new ExpandListener(LiveEngine.this));
                                    animator.start();
                                    Analytics.trackEvent(
                                            TextLookup.lookup(""),
                                            TextLookup.lookup(""),
                                            TextLookup.lookup(""),
                                            TextLookup.lookup(""),
                                            TextLookup.lookup("")
                                    );
                                }
                            } else {
                                TextLookup.lookup("");
                                TextLookup.lookup("");
                            }
                            scheduleShow();
                        }
                    });
        }

        /**
         * Helper SurfaceView that is never put in a layout; it draws into the wallpaper engine's
         * surface and hosts a Lottie animation on it.
         */
        public class SurfaceViewTemplate extends SurfaceView implements SurfaceHolder.Callback {
            public SurfaceHolder holder;
            public LottieDrawable lottieDrawable;
            public Canvas canvas;

            public SurfaceViewTemplate(Context context) {
                super(context, null, 0);
            }

            @Override
            public SurfaceHolder getHolder() {
                // Returns the engine's surface holder instead of its own, so drawing goes to the
                // wallpaper surface.
                return LiveEngine.this.getSurfaceHolder();
            }

            public void releaseDrawable() {
                // Stops and drops the Lottie animation; the engine calls this before replacing the
                // view.
                super.onDetachedFromWindow();
                if (lottieDrawable != null) {
                    lottieDrawable.cancelAnimation();
                    lottieDrawable.clearComposition();
                    lottieDrawable = null;
                }
            }

            /**
             * Reloads the cached bitmap into the service field and draws it onto the canvas field,
             * which must be set before this is called.
             */
            public final void drawBackground() {
                LiveWallpaperService.this.wallpaperBitmap = WallpaperCache.getInstance().loadBitmap();
                if (wallpaperBitmap != null) canvas.drawBitmap(wallpaperBitmap, 0, 0, null);
            }

            /**
             * Draws the first Lottie frame offset by 55 dp right and 80 dp down, then starts it
             * looping forever; FrameListener receives each update with the holder field, and the
             * canvas field must be set first.
             */
            public final void startAnimation() {
                canvas.save();
                canvas.translate(DimenUtils.dp(55), DimenUtils.dp(80));

                this.lottieDrawable = new LottieDrawable();
                // On this new drawable the composition is still null, so only the merge-path flag
                // is set and no layer is rebuilt.
                if (!lottieDrawable.enableMergePaths) {
                    lottieDrawable.enableMergePaths = true;
                    if (lottieDrawable.composition != null) {
                        lottieDrawable.buildCompositionLayer();
                    }
                }
                this.lottieDrawable.setCallback(this);
                this.lottieDrawable.imageAssetsFolder = TextLookup.lookup("");

                // Fixes the animation's drawn size at 260 by 359 dp before the composition is
                // loaded.
                this.lottieDrawable.setBounds(0, 0, DimenUtils.dp(260), DimenUtils.dp(359));
                LoadResult loadResult = AssetLoader.load(
                        getContext(), TextLookup.lookup(""));

                this.lottieDrawable.setComposition((CompositionData) loadResult.value);

                this.lottieDrawable.animator.setRepeatCount(ValueAnimator.INFINITE);

                lottieDrawable.animator.updateListeners.add(new FrameListener(this, holder));

                // The canvas is restored right after the first frame so the translation does not
                // leak into later drawing on it.
                lottieDrawable.draw(canvas);
                canvas.restore();

                lottieDrawable.start();
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                TextLookup.lookup("");
                TextLookup.lookup("");
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                TextLookup.lookup("");
                TextLookup.lookup("");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Stops and frees the animation when the surface goes away, the same steps as
                // releaseDrawable but without the detach call.
                if (lottieDrawable != null) {
                    lottieDrawable.cancelAnimation();
                    lottieDrawable.clearComposition();
                    lottieDrawable = null;
                }
            }
        }
    }
}
