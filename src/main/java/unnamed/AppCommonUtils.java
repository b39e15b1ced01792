package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.ViewCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.base.utils.gson.ParameterizedTypeImpl;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.strategy.AboveAndroidNRunningStrategy;
import com.lorvaria.cleaner.module.home.boost.strategy.BelowAndroidNRunningStrategy;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;
import com.google.common.collect.Ordering;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.LargeMessageSnapshot;
import com.liulishuo.filedownloader.message.SmallMessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.meituan.android.walle.SignatureNotFoundException;
import com.elravo.filemanager.extensions.OpenPathTask;
import com.elravo.filemanager.extensions.BaseConfig;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.ut.il.s.nt;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedSet;
import java.util.Spliterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.IntStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the fields below are process-wide and shared by all callers on every
 * thread.
 */
public class AppCommonUtils {

    public static String cachedValue;

    public static boolean isFlagEnabled = false;

    public static long lastTime = 0L;

    /**
     * Created and started by the first postToBackgroundQueue call while holding the class lock; it
     * stays null until then and the shown code assigns it only in that guarded branch.
     */
    public static BackgroundRunner backgroundQueue = null;

    public static int cachedInt;

    public static int secondCachedInt;

    /**
     * Uses the paint's fake-bold flag rather than a bold typeface, so it works with whatever font
     * the view has; the change goes to the paint the view already owns and shows the next time the
     * view draws.
     */
    public static void setBoldText(TextView tv) {
        TextPaint tp = tv.getPaint();
        tp.setFakeBoldText(true);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Negative widths are clamped to 0. FILL_AND_STROKE draws the outline over the fill, so a
     * positive width thickens every glyph; the stroke is centered on the outline, so width 2 adds
     * about one pixel on each side.
     */
    public static void setTextStrokeWidth(TextView view, int strokeWidth) {
        int width = (strokeWidth < 0) ? 0 : strokeWidth;
        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth(width);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Shorthand for a 2-pixel stroke through setTextStrokeWidth.
     */
    public static void setTextStrokeTwo(TextView tv) {
        setTextStrokeWidth(tv, 2);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Shorthand for a 1-pixel stroke, a lighter emboldening than setTextStrokeTwo.
     */
    public static void setBoldStroke(TextView view) {
        setTextStrokeWidth(view, 1);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * Null views are ignored, and the visibility is written only when it differs, which avoids a
     * redundant setVisibility call on a view that is already GONE.
     */
    public static void hideView(final View v) {
        if (null != v) {
            if (View.GONE != v.getVisibility()) {
                v.setVisibility(View.GONE);
            }
        }

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same pattern as hideView: null is ignored and VISIBLE is set only when the view is not
     * visible yet.
     */
    public static void showView(final View v) {
        if (null != v) {
            if (View.VISIBLE != v.getVisibility()) {
                v.setVisibility(View.VISIBLE);
            }
        }

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Lays the content out behind the status bar and colors the bar; a null activity returns at
     * once without touching any window.
     */
    public static void setTransparentStatusBar(Activity activity, boolean isDark) {
        if (activity == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return;
        }


        // Below Android M the bar gets this color: a 0x33000000 scrim, alpha 51 of 255 or about
        // 20% black, when isDark is false, and fully transparent when it is true.
        int color = !isDark ? 0x33000000 : Color.TRANSPARENT;


        Window window = activity.getWindow();
        final int sdkVersion = Build.VERSION.SDK_INT;
        // Translucent status must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added, otherwise the
        // setStatusBarColor calls below have no visible effect; the two layout flags let the decor
        // extend under the bar while keeping the insets stable.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // From Android M on the bar is always transparent, and for a non-dark request
        // StatusBarHelper applies its style instead of the scrim.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.TRANSPARENT);
            if (!isDark) {
                StatusBarHelper.applyStatusBarStyle(activity);
            }
        } else {
            window.setStatusBarColor(color);
        }


        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkVersion) {
            System.out.println("code to eat roast chicken");
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkVersion) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * Tries three strategies in order: a vendor-specific window flag set through reflection, then
     * DeviceCheck.applyStatusBarMode, then the platform light-status-bar flag on Android M and
     * above.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        boolean success = false;

        try {
            // The vendor class is looked up by name; where it does not exist Class.forName throws,
            // the catch prints the trace and success stays false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            Class<?> windowClass = activity.getWindow().getClass();
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = windowClass.getMethod("setExtraFlags", int.class, int.class);

            // Passing the flag as both the value and the mask sets exactly that bit of the
            // window's extra flags and leaves the others unchanged.
            setExtraFlags.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);

            success = true;
            for (int i = 0; i < 10; i++) {
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        // Short-circuit order: DeviceCheck is consulted only when the reflection path failed. When
        // either of them succeeded, the else branch only applies statusColor.
        if (!success && !DeviceCheck.applyStatusBarMode(activity, true)) {
            // When both earlier strategies fail below Android M, nothing is changed at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Fallback for M and above: light status-bar icons with a full-screen layout, then
                // the first content child is told to fit system windows so it is padded below the
                // bar instead of drawn under it.
                activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                activity.getWindow().setStatusBarColor(statusColor);

                // Uses the first child of the content frame; when there is none the padding step
                // is skipped, and requestApplyInsets makes the view receive insets again so the
                // new fitsSystemWindows setting applies.
                ViewGroup contentView = ((ViewGroup) activity.getWindow().findViewById(android.R.id.content));
                View v = contentView.getChildAt(0);
                if (null != v) {
                    v.setFitsSystemWindows(true);
                    ViewCompat.requestApplyInsets(v);
                }
            }
        } else {
            activity.getWindow().setStatusBarColor(statusColor);
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public static float animationScale = 0.0F;

    /**
     * Reaches ValueAnimator's private static sDurationScale by reflection and makes it accessible;
     * it throws NoSuchFieldException when the platform class does not declare that field.
     */
    @NonNull
    public static Field getAnimatorDurationScaleField() throws NoSuchFieldException {
        Field mDurationScaleField = ValueAnimator.class.getDeclaredField("sDurationScale");
        mDurationScaleField.setAccessible(true);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return mDurationScaleField;
    }

    /**
     * Stores the value in the static field only; unlike restoreAnimationScale, it does not write
     * anything into ValueAnimator.
     */
    public static void setAnimationScale(float newAnimationScale) {
        animationScale = newAnimationScale;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Forces the global animator duration scale back to 1, normal speed, for every ValueAnimator
     * in the process; null is passed to setFloat because the field is static. Any reflection
     * failure is only printed.
     */
    public static void restoreAnimationScale() {
        try {
            float mAnimationScale = 1f;
            Field mDurationScaleField = getAnimatorDurationScaleField();
            mDurationScaleField.setFloat(null, mAnimationScale);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * The preference methods are thin wrappers over SpStorage, so key names here must match those
     * used by any other code that reads or writes the same preferences.
     */
    public static boolean getBooleanPref(final String key, final boolean defaultValue) {
        boolean value = SpStorage.getBoolean(key, defaultValue);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return value;
    }

    public static void setBooleanPref(final String key, final boolean value) {
        SpStorage.putBoolean(key, value);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public static int getIntPref(final String key, final int defaultValue) {
        int value = SpStorage.getInt(key, defaultValue);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return value;
    }

    public static void setIntPref(final String key, final int value) {
        SpStorage.putInt(key, value);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * The empty string is passed as the default, so a key that was never stored reads as empty
     * text.
     */
    public static String getStringPref(final String key) {
        String value = SpStorage.getString(key, "");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return value;
    }

    /**
     * Alias of getStringPref with the same empty-string default.
     */
    public static String getString(final String key) {
        return getStringPref(key);
    }

    public static void putLongPref(Context context, String key, long saveTime) {
        SpStorage.putLong(key, saveTime);

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Passes always as true, so r is queued even when the caller is already on the main thread and
     * runs after the current message finishes rather than re-entrantly.
     */
    public static void postToMain(Runnable r) {
        postToMainThread(r, true);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Null runnables are dropped. The delay is in milliseconds from now, measured on the uptime
     * clock the Handler uses, so time in deep sleep does not count.
     */
    public static void postDelayedToMain(Runnable r, long delay) {

        if (null == r) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }

        ensureMainHandler();

        mainHandler.postDelayed(r, delay);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * With always false and the caller already on the main looper, r runs synchronously before
     * this method returns; otherwise it is queued on mainHandler. Inline execution overtakes
     * messages already in the queue, so callers that depend on ordering with earlier posts should
     * pass true.
     */
    public static void postToMainThread(Runnable r, boolean always) {
        if (null == r) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }

        ensureMainHandler();

        if (Looper.getMainLooper() == Looper.myLooper() && !always) {
            r.run();
        } else {
            mainHandler.post(r);
        }

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Delegates with always set to true; what that flag changes is decided by
     * BackgroundRunner.post.
     */
    public static void postToBackground(final Runnable command) {
        postToBackgroundQueue(command, true);

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Lazily creates the main-thread Handler. The synchronized static method takes the class lock,
     * so concurrent first calls still create a single instance; every method here that uses
     * mainHandler calls this first.
     */
    public synchronized static void ensureMainHandler() {
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Null runnables are dropped before the queue is created.
     */
    public static void postToBackgroundQueue(final Runnable r, boolean always) {
        if (null == r) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }

        // The class lock prevents two threads from creating two queues; the new queue's thread is
        // started once, right after construction and before any post reaches it.
        synchronized (AppCommonUtils.class) {
            if (null == backgroundQueue) {
                backgroundQueue = new BackgroundRunner();
                backgroundQueue.start();
            }
        }

        // The post itself happens outside the lock, so callers do not serialize on the class lock
        // once the queue exists.
        backgroundQueue.post(r, always);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Removes only pending posts of this exact Runnable instance; a run that has already started
     * is not stopped.
     */
    public static void removeMainCallbacks(Runnable r) {
        if (null == r) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return;
        }

        ensureMainHandler();

        mainHandler.removeCallbacks(r);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Uses the system display metrics rather than a context's, so any per-context configuration
     * override is ignored. Example: 16 dp at density 2.0 gives 32.0 px; the fraction is kept,
     * unlike dpToPx.
     */
    public static final float getDpToPxValue(float dp) {
        final float value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < 10; i++) {
        }

        return value;
    }

    /**
     * Builds a Storage Access Framework document URI for a filesystem path. The document id is the
     * storage id taken from the path's tree URI, a colon, and the path relative to its storage
     * root, and the id is resolved against that same tree.
     */
    @NotNull
    public static final Uri getDocumentUriFromPath(@NotNull Context context, @NotNull String path) {

        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));

        Uri treeUri = Uri.parse(MediaPathHelper.getTreeUriString(context, path));
        Checks.checkNotNullValue(treeUri, TextLookup.lookup(""));
        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));
        Checks.checkNotNullParameter(context, TextLookup.lookup(""));

        // Root priority is the default storage path first, then the SD card, then OTG; a path on
        // none of them falls back to a text from TextLookup.
        String rootPath = StringOps.startsWithDefault(path, getDefaultStoragePath(context), false, 2) ? getDefaultStoragePath(context)
                : MediaPathHelper.isPathOnSdCard(context, path) ? MediaPathHelper.getSdCardPath(context)
                : MediaPathHelper.isPathOnOtg(context, path) ? MediaPathHelper.getOtgPath(context) : TextLookup.lookup("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        // The chosen root must be a prefix of path; substring then keeps the part below it, e.g.
        // root /r and path /r/Download/a.txt give /Download/a.txt.
        String relativePath = path.substring(rootPath.length());
        Checks.checkNotNullExpressionValue(relativePath, TextLookup.lookup(""));
        char[] trimChars = {'/'};
        Checks.checkNotNullParameter(relativePath, "$this$trim");
        Checks.checkNotNullParameter(trimChars, "chars");
        // trims '/' from both ends of the relative path
        int end = relativePath.length() - 1;
        // Two-phase scan: start first advances past leading slashes, and once a non-slash is found
        // end walks back over trailing slashes. Example: //a/b/ ends with start 2 and end 4,
        // giving a/b; an input of only slashes leaves start past end and yields the empty string.
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean match = CollectionsHelper.containsChar(trimChars, relativePath.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!match) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!match) {
                break;
            }
            end--;
        }
        String trimmedPath = relativePath.subSequence(start, end + 1).toString();

        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));
        // The tree URI string is fetched again to extract the storage id; a suffix chosen by
        // isRestrictedDir is removed first so that the segment after the last slash is the storage
        // id itself.
        String treeUriString = MediaPathHelper.getTreeUriString(context, path);
        String suffix = TextLookup.lookup(MediaPathHelper.isRestrictedDir(path) ? ""
                : "");
        Checks.checkNotNullParameter(treeUriString, "$this$removeSuffix");
        Checks.checkNotNullParameter(suffix, "suffix");
        Checks.checkNotNullParameter(treeUriString, "$this$endsWith");
        Checks.checkNotNullParameter(suffix, "suffix");
        if (StringOps.endsWithDefault(treeUriString, suffix, false, 2)) {
            treeUriString = treeUriString.substring(0, treeUriString.length() - suffix.length());
            Checks.checkNotNullExpressionValue(treeUriString, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        // Takes the text after the last '/' and drops any trailing slashes, so a tree string
        // ending in /tree/S gives S.
        String storageId = StringOps.trimEnd(StringOps.substringAfterLastDefault(treeUriString, '/', null, 2), '/');
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The document id has the form storageId:relative, e.g. S:Download/a.txt for the example
        // above.
        String documentId = SpTableProvider.joinWithChar(storageId, ':', trimmedPath);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // treeUri is the one parsed at the start, so the document must lie inside that tree for
        // its provider to resolve the URI under the app's grant.
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        Checks.checkNotNullExpressionValue(documentUri, TextLookup.lookup(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return documentUri;
    }

    /**
     * Parses the raw channel string as a JSON object and copies every key with its value read as a
     * string; returns null when there is no channel entry or the text is not valid JSON.
     */
    public static Map<String, String> readWalleChannelMap(File apk) {
        try {
            String channel = readWalleChannel(apk);
            if (channel == null) {
                return null;
            }
            JSONObject object = new JSONObject(channel);
            Iterator iterator = object.keys();
            HashMap<String, String> map = new HashMap<>();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the channel text stored in the APK Signing Block: it locates the block, splits it into
     * id-value pairs and decodes the value stored under ID 1903654775 as UTF-8. Any I/O or
     * signature error is swallowed and gives null.
     */
    public static String readWalleChannel(File apk) {
        RandomAccessFile f = null;
        Map<Integer, ByteBuffer> signingBlockEntries = null;
        FileChannel fileChannel = null;
        try {
            f = new RandomAccessFile(apk, "r");
            fileChannel = f.getChannel();
            ValuePair<ByteBuffer, Long> apkSigningBlockAndOffset = findApkSigningBlock(fileChannel);
            signingBlockEntries = findSigningBlockEntries(apkSigningBlockAndOffset.first);
        } catch (IOException e) {
        } catch (SignatureNotFoundException e) {
        } finally {
            // The channel and the file are closed in finally, each inside its own try, so a
            // failing close never discards entries that were already parsed.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                }
            }
            if (f != null) {
                try {
                    f.close();
                } catch (IOException e) {
                }
            }
        }

        byte[] value = null;
        // signingBlockEntries stays null when the search threw, which leads to a null return.
        ByteBuffer byteBuffer = signingBlockEntries != null ? signingBlockEntries.get(1903654775) : null;
        if (byteBuffer != null) {
            // The entry buffer is a slice of a heap buffer, so its bytes start at arrayOffset plus
            // position in the shared backing array; copying that window gives exactly the value
            // bytes.
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            value = Arrays.copyOfRange(array, arrayOffset + byteBuffer.position(),
                    arrayOffset + byteBuffer.limit());
        }
        String channel = null;
        if (value != null) {
            try {
                channel = new String(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (channel == null) {
            return null;
        }
        return channel;

    }

    /**
     * Finds the APK Signing Block through the ZIP layout: it locates the End of Central Directory
     * record, reads the central directory offset from it, then reads the block that ends right
     * before the central directory. Returns the whole block in little-endian order with its file
     * offset.
     */
    public static ValuePair<ByteBuffer, Long> findApkSigningBlock(FileChannel fileChannel)
            throws IOException, SignatureNotFoundException {
        long apkSize = fileChannel.size();
        if (apkSize < 22L) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        // The EOCD record is at least 22 bytes and may be followed by a comment of up to 65535
        // bytes, so the search starts at size minus 22 and walks back one byte at a time, never
        // past the start of the file.
        long maxCommentStart = apkSize - 22L;
        long maxScanBytesFromEnd = Math.min(maxCommentStart, 65535L);
        int commentLength = 0;
        while (true) {
            long scanned = commentLength;
            if (scanned > maxScanBytesFromEnd) {
                throw new IOException("ZIP End of Central Directory (EOCD) record not found");
            }
            // commentLength is both the number of bytes skipped back from the end and the comment
            // length that a real record at this candidate must declare.
            long candidate = maxCommentStart - scanned;
            ByteBuffer buffer = ByteBuffer.allocate(4);
            fileChannel.position(candidate);
            fileChannel.read(buffer);
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            buffer.order(order);
            // A candidate counts only when its first four bytes match the EOCD signature and its
            // comment-length field at offset 20 equals the number of bytes that actually follow
            // the record; the second test rejects signature bytes that happen to appear inside a
            // comment.
            if (buffer.getInt(0) == 101010256) {
                ByteBuffer commentLengthBuffer = ByteBuffer.allocate(2);
                fileChannel.position(candidate + 20L);
                fileChannel.read(commentLengthBuffer);
                commentLengthBuffer.order(order);
                short actualCommentLength = commentLengthBuffer.getShort(0);
                if (actualCommentLength == commentLength) {
                    ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
                    offsetBuffer.order(order);
                    // The central directory offset field lies 16 bytes into the EOCD record, which
                    // is size minus commentLength minus 6; e.g. a 1000-byte file with no comment
                    // has it at byte 994.
                    fileChannel.position(fileChannel.size() - actualCommentLength - 6L);
                    fileChannel.read(offsetBuffer);
                    long centralDirOffset = offsetBuffer.getInt(0);
                    // At least 32 bytes must precede the central directory: the 24-byte footer
                    // plus the 8-byte leading size of even the smallest block.
                    if (centralDirOffset < 32L) {
                        throw new SignatureNotFoundException(SpTableProvider.concatLong(
                                "APK too small for APK Signing Block. ZIP Central Directory offset: ",
                                centralDirOffset));
                    }
                    // The 24 bytes right before the central directory hold the block footer, an
                    // 8-byte size followed by a 16-byte magic value, and both are checked below.
                    fileChannel.position(centralDirOffset - 24L);
                    ByteBuffer footerResult = ByteBuffer.allocate(24);
                    fileChannel.read(footerResult);
                    footerResult.order(order);
                    if (footerResult.getLong(8) != 2334950737559900225L ||
                            footerResult.getLong(16) != 3617552046287187010L) {
                        throw new SignatureNotFoundException(
                                "No APK Signing Block before ZIP Central Directory");
                    }
                    long apkSigBlock2Size = footerResult.getLong(0);
                    // The size must cover at least the 24-byte footer and be at most 2147483639,
                    // so that 8 plus the size still fits in an int for the allocation; e.g. size
                    // 4088 gives a 4096-byte block.
                    if (apkSigBlock2Size < footerResult.capacity() || apkSigBlock2Size > 2147483639L) {
                        throw new SignatureNotFoundException(SpTableProvider.concatLong(
                                "APK Signing Block size out of range: ", apkSigBlock2Size));
                    }
                    int totalSize = (int) (8L + apkSigBlock2Size);
                    // The leading 8-byte size field is not counted in the size itself, hence the
                    // extra 8 when locating the start of the block.
                    long apkSigBlockOffset = centralDirOffset - totalSize;
                    if (apkSigBlockOffset < 0L) {
                        throw new SignatureNotFoundException(SpTableProvider.concatLong(
                                "APK Signing Block offset out of range: ", apkSigBlockOffset));
                    }
                    fileChannel.position(apkSigBlockOffset);

                    ByteBuffer apkSigBlock = ByteBuffer.allocate(totalSize);
                    fileChannel.read(apkSigBlock);
                    apkSigBlock.order(order);
                    // The size is stored twice, at the block start and in the footer; a mismatch
                    // means the bytes found are not a well-formed block.
                    long apkSigBlock2SizeAgain = apkSigBlock.getLong(0);
                    if (apkSigBlock2SizeAgain != apkSigBlock2Size) {
                        throw new SignatureNotFoundException(SpTableProvider.builderOfLong(
                                "APK Signing Block sizes in header and footer do not match: ",
                                apkSigBlock2SizeAgain, " vs ").append(apkSigBlock2Size).toString());
                    }
                    return new ValuePair<>(apkSigBlock, Long.valueOf(apkSigBlockOffset));
                }
            }
            commentLength++;
        }
    }

    /**
     * Splits a signing block into its id-value pairs. The layout is an 8-byte size, then the
     * pairs, then the 24-byte footer, so pairs occupy bytes 8 up to capacity minus 24. Each pair
     * is an 8-byte length, a 4-byte id and length minus 4 value bytes. Values are slices sharing
     * the block's bytes, a repeated id keeps its last value, and map order follows the file.
     */
    public static Map<Integer, ByteBuffer> findSigningBlockEntries(ByteBuffer apkSigningBlock)
            throws SignatureNotFoundException {
        if (apkSigningBlock.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        // A block shorter than 32 bytes leaves no room between header and footer and is rejected
        // as an argument error.
        int pairsEnd = apkSigningBlock.capacity() - 24;
        if (pairsEnd < 8) {
            throw new IllegalArgumentException(SpTableProvider.concatIntPair("end < start: ", pairsEnd, " < ", 8));
        }
        int capacity = apkSigningBlock.capacity();
        if (pairsEnd > apkSigningBlock.capacity()) {
            throw new IllegalArgumentException(SpTableProvider.concatIntPair("end > capacity: ", pairsEnd, " > ", capacity));
        }
        int originalLimit = apkSigningBlock.limit();
        int originalPosition = apkSigningBlock.position();
        int entryIndex = 0;
        ByteBuffer pairs;
        // The source buffer's position and limit move only to cut the slice and are restored in
        // finally, so the caller's view of the buffer is unchanged even if slicing throws.
        try {
            ((Buffer) apkSigningBlock).position(0);
            ((Buffer) apkSigningBlock).limit(pairsEnd);
            ((Buffer) apkSigningBlock).position(8);
            pairs = apkSigningBlock.slice();
            pairs.order(apkSigningBlock.order());
        } finally {
            ((Buffer) apkSigningBlock).position(0);
            ((Buffer) apkSigningBlock).limit(originalLimit);
            ((Buffer) apkSigningBlock).position(originalPosition);
        }
        Map<Integer, ByteBuffer> result = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            entryIndex++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException(SpTableProvider.concatInt(
                        "Insufficient data to read size of APK Signing Block entry #", entryIndex));
            }
            // Each length must be at least 4, to cover the id, and must fit both an int and the
            // remaining bytes; e.g. length 12 means a 4-byte id followed by 8 value bytes.
            long lenLong = pairs.getLong();
            if (lenLong < 4L || lenLong > Integer.MAX_VALUE) {
                throw new SignatureNotFoundException(
                        "APK Signing Block entry #" + entryIndex + " size out of range: " + lenLong);
            }
            int len = (int) lenLong;
            // The next entry's position is fixed before the id and value are read, so parsing
            // resumes at the right place whatever the value slicing does to the position.
            int nextEntryPos = pairs.position() + len;
            if (len > pairs.remaining()) {
                throw new SignatureNotFoundException(
                        "APK Signing Block entry #" + entryIndex + " size out of range: " + len + ", available: " + pairs.remaining());
            }
            Integer id = pairs.getInt();
            len -= 4;
            if (len < 0) {
                throw new IllegalArgumentException(SpTableProvider.concatInt("size: ", len));
            }
            // The limit is narrowed to the value end only while slicing and is restored in
            // finally, so the loop still sees the remaining pairs afterwards.
            int pairsLimit = pairs.limit();
            int pairsPosition = pairs.position();
            int valueEnd = len + pairsPosition;
            if (valueEnd < pairsPosition || valueEnd > pairsLimit) {
                throw new BufferUnderflowException();
            }
            ((Buffer) pairs).limit(valueEnd);
            ByteBuffer buf;
            try {
                buf = pairs.slice();
                buf.order(pairs.order());
                ((Buffer) pairs).position(valueEnd);
            } finally {
                ((Buffer) pairs).limit(pairsLimit);
            }
            result.put(id, buf);
            ((Buffer) pairs).position(nextEntryPos);
        }
        return result;
    }

    /**
     * Returns the lower-cased text after the last dot, or the empty string for null input or a
     * name without a dot; e.g. photo.JPG gives jpg and archive.tar.gz gives gz.
     */
    public static String getFileExtension(String fileName) {
        String extension = "";
        if (fileName != null) {
            int dotIndex = fileName.lastIndexOf(".");
            extension = dotIndex == -1 ? "" : fileName.substring(dotIndex + 1).toLowerCase();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return extension;
    }

    /**
     * Compares the extension with a fixed list of eight image extensions; case does not matter
     * because getFileExtension lower-cases, so a.JPEG counts as an image while a.webp does not.
     */
    public static boolean isImageFile(String filePath) {
        String extension = getFileExtension(filePath);
        if (extension == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return false;
        }
        boolean isImage = extension.equals("jpg")
                || extension.equals("gif")
                || extension.equals("png")
                || extension.equals("jpeg")
                || extension.equals("bmp")
                || extension.equals("wbmp")
                || extension.equals("ico")
                || extension.equals("jpe");
        if (isImage) {

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return true;
        } else {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return false;
        }
    }

    /**
     * Removes the path's row from MediaStore's external images table and asks the media scanner to
     * rescan the file; the file on disk is not deleted here. Returns false for an empty path or a
     * missing file, and true otherwise whether or not a row matched.
     */
    public static boolean deleteMediaFile(Context context, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File target = new File(filePath);
            if (!target.exists()) {

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

                return false;
            }

            //数据库操作的uri
            Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            ContentResolver resolver = context.getContentResolver();
            // The DATA column holds the absolute path, so the row is matched by exact string
            // equality with filePath.
            String where = MediaStore.MediaColumns.DATA + "=?";

            resolver.delete(baseUri, where, new String[]{filePath});

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(target);
            intent.setData(uri);
            context.sendBroadcast(intent);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return true;
        } else {

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return false;
        }
    }

    /**
     * Each of these compares the running SDK level with one platform release; the permission code
     * below uses them to pick per-release rules.
     */
    public static boolean isAndroidPOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidROrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAndroidOreoOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroidMOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * True only when the current wallpaper is a live wallpaper whose service class is
     * LiveWallpaperService and whose package is this app, both compared ignoring case; a static
     * wallpaper has no WallpaperInfo and gives false.
     */
    public static boolean isLiveWallpaperActive(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        if (wallpaperManager != null) {
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            if (wallpaperInfo != null) {
                if (context != null
                        && LiveWallpaperService.class.getName().equalsIgnoreCase(wallpaperInfo.getServiceName())
                        && context.getPackageName().equalsIgnoreCase(wallpaperInfo.getPackageName())) {

                    for (int i = 0; i < 10; i++) {
                    }

                    return true;
                }

            }
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return false;
    }

    /**
     * 创建动态快捷方式
     */
    public static void createShortcuts(Context context) {

        // Skipped entirely when PermissionHelper reports a limited state or RomChecker flags the
        // ROM as unsupported.
        if (PermissionHelper.isLimited(context) || RomChecker.isUnsupportedRom()) {
            for (int i = 0; i < 10; i++) {
            }

            return;
        }

        // Dynamic shortcuts exist from Android 7.1 (N_MR1); earlier releases do nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The five arrays are parallel and are indexed together by the loop, so each must keep
            // exactly three entries in the same order: id, label, extra text, target activity and
            // icon.
            String[] shortcutIds = {
                    TextLookup.lookup(""),
                    TextLookup.lookup(""),
                    TextLookup.lookup("")};
            String[] shortcutName = {
                    TextLookup.lookup(""),
                    TextLookup.lookup(""),
                    TextLookup.lookup("")};
            String[] shortcutDisc = {
                    TextLookup.lookup(""),
                    TextLookup.lookup(""),
                    TextLookup.lookup("")};
            Class<?>[] shortcutClass = {NewPowerSavingActivity.class, NewJunkCleanActivity.class, NewQuickenActivity.class};
            int[] shortcutIconIds = {R.drawable.ic_shutcut_powsaver, R.drawable.ic_shutcut_clear, R.drawable.ic_shutcut_boot};
            List<ShortcutInfoCompat> dynamicShorcuts = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                Intent intent = null;
                // When the provider enables redirection, all three shortcuts open the provider's
                // target class instead of their own activity, and only the extras tell them apart.
                if (ServiceLocator.getInstance().getProvider().isShortcutRedirectEnabled()) {
                    intent = new Intent(TextLookup.lookup(""), null, context, ServiceLocator.getInstance().getProvider().getShortcutTargetClass());
                } else {
                    intent = new Intent(TextLookup.lookup(""), null, context, shortcutClass[i]);
                }
                intent.putExtra(TextLookup.lookup(""), TextLookup.lookup(""));
                intent.putExtra(TextLookup.lookup(""), shortcutDisc[i]);
                intent.putExtra(TextLookup.lookup(""), shortcutName[i]);
                // NEW_TASK together with CLEAR_TASK makes a shortcut launch start a fresh task
                // instead of returning to an existing one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, shortcutIds[i])
                        .setShortLabel(shortcutName[i])
                        .setIcon(IconCompat.createWithResource(context, shortcutIconIds[i]))
                        .setIntent(intent)
                        .build();
                dynamicShorcuts.add(shortcutInfo);
            }
            // addDynamicShortcuts adds or updates by id, so calling this again with the same ids
            // replaces the earlier entries.
            ShortcutManagerCompat.addDynamicShortcuts(context, dynamicShorcuts);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Colors each character that is a digit, '%', 'M', 'G' or '.', one span per character, so
     * 12.5MB colors 12.5M and leaves B. color must be a string Color.parseColor accepts, otherwise
     * it throws IllegalArgumentException at the first matching character.
     */
    @NotNull
    public static final SpannableStringBuilder highlightDigits(@NotNull final String str, @NotNull final String color) {
        Checks.checkNotNullParameter(str, "str");
        Checks.checkNotNullParameter(color, "color");
        final SpannableStringBuilder ss = new SpannableStringBuilder(str);

        for (int i = 0, length = str.length(); i < length; ) {
            char c = str.charAt(i++);
            if (c >= '0' && c <= '9'
                    ||
                    c == '%'
                    ||
                    c == 'M'
                    ||
                    c == 'G'
                    ||
                    c == '.'
            ) ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), i - 1, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        if (!TextUtils.isEmpty(str)) {
            // When the whole text equals one fixed literal, the entire text gets the same color
            // too.
            if (Checks.areEqual(str, "\u5b58\u5728\u75c5\u6bd2\u98ce\u9669")) ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return ss;
    }

    /**
     * Chooses precision by magnitude with 1024-based steps: below 1 KiB the byte count, up to 1
     * MiB whole KiB, up to 10 MiB two decimals, up to 100 MiB one decimal, up to 1 GiB whole MiB,
     * above that GiB with one decimal. E.g. 3,500,000 gives 3.34, 50,000,000 gives 47.7 and
     * 500,000,000 gives 476. The unit is Bytes for the first range and empty otherwise.
     */
    public static SizeLabel formatSize(long size) {
        String formatSize = "";
        String unit = "";
        //小于1k
        if (size < 1024) {
            formatSize = SpTableProvider.concatLong("", size);
            unit = "Bytes";
        } else if (size < 1024 * 1024) {//大于1k小于1M
            long m = size / 1024;
            formatSize = SpTableProvider.builderOf("").append(m).toString();
            unit = "";
        } else if (size < 1024 * 1024 * 10) {//大于1M小于10M
            double m = size / (1024 * 1024d);
            // String.format uses the default locale, so the decimal separator may come out as a
            // comma.
            formatSize = String.format("%.2f", m);
        } else if (size < 1024 * 1024 * 100) {//大于10M小于100M
            double m = size / (1024 * 1024d);
            formatSize = String.format("%.1f", m);
        } else if (size < 1024 * 1024 * 1024) {//大于100M小于1G
            long m = size / 1024 / 1024;
            formatSize = SpTableProvider.builderOf("").append(m).toString();
        } else {//大于1G
            double m = size / (1024 * 1024 * 1024d);
            formatSize = String.format("%.1f", m);
            unit = "";
        }
        SizeLabel sizeResult = new SizeLabel(formatSize, unit);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return sizeResult;
    }

    /**
     * Returns whatever ChannelHelper.getChannel reports for this context.
     */
    @Deprecated
    public static String getAppChannel(Context context) {

        String channel = ChannelHelper.getChannel(context);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return channel;
    }

    /**
     * 获取系统剩余内存
     */
    public static long getAvailableMemory(Context context) {
        // The value is ActivityManager's available memory in bytes, obtained through
        // SpTableProvider.getMemoryInfo on the application context's service.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // 返回当前系统的可用内存
        long availableMemory = SpTableProvider.getMemoryInfo(am).availMem;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return availableMemory;
    }

    /**
     * 获取系统总内存
     */
    public static long getTotalMemory(Context context) {
        // Also in bytes, from the same memory info structure as getAvailableMemory.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // 返回当前系统的总内存
        long totalMem = SpTableProvider.getMemoryInfo(am).totalMem;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return totalMem;
    }

    /**
     * Renders the elements in iteration order as [a, b, c]; an empty iterable gives [].
     */
    public static String iterableToString(Iterable<?> iterable) {
        Iterator<?> iterator = iterable.iterator();
        StringBuilder sb = SpTableProvider.builderOfChar('[');
        boolean first = true;
        while (iterator.hasNext()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(iterator.next());
        }
        return sb.append(']').toString();
    }

    /**
     * Builds text such as Predicates.and(x,y), with the components separated by a bare comma and
     * no space.
     */
    public static String formatPredicate(String methodName, Iterable<?> components) {
        StringBuilder builder = new StringBuilder("Predicates.");
        builder.append(methodName);
        builder.append('(');
        boolean first = true;
        for (Object arg : components) {
            if (!first) {
                builder.append(',');
            }
            builder.append(arg);
            first = false;
        }
        return builder.append(')').toString();
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets a FragmentActivity; an
     * Activity of another type is itself a wrapper, so the walk continues below it. Returns null
     * once the chain ends without a FragmentActivity.
     */
    public static FragmentActivity getFragmentActivity(Context context) {
        Context temp = context;
        while (temp != null) {
            if (temp instanceof FragmentActivity) {
                return (FragmentActivity) temp;
            } else if (temp instanceof ContextWrapper) {
                temp = ((ContextWrapper) temp).getBaseContext();
            } else {
                break;
            }

            if (temp == null) {
                break;
            }
        }

        return null;
    }

    /**
     * Starts the activity named by the looked-up action with componentClass passed as an extra; if
     * launching throws, the calling activity's result is set to RESULT_OK instead.
     */
    public static void startActivityForResultSafely(Activity activity, Class<?> componentClass, int requestCode) {
        Intent intent = new Intent(TextLookup.lookup(""));
        intent.putExtra(TextLookup.lookup(""), new ComponentName(activity, componentClass));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            activity.setResult(Activity.RESULT_OK);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Navigates through ARouter with RouteNavigationCallback; an empty route is ignored. A launch
     * exception posts RouteErrorTask with the exception in debug builds and RouteFailureTask
     * otherwise, both through postToMain so they run on the main thread whichever thread called.
     */
    public static void navigateByRoute(String route, Context context) {
        AppConfig.isDebug();
        if (TextUtils.isEmpty(route)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(route)).navigation(context, new RouteNavigationCallback());
        } catch (Exception e) {
            e.printStackTrace();
            if (AppConfig.isDebug()) {
                postToMain(new RouteErrorTask(context, e));
            } else {
                postToMain(new RouteFailureTask(context));
            }
        }

    }

    /**
     * Maps one row to AppInfoBean; the cursor must already be positioned on a row and contain
     * every column named here.
     */
    public static AppInfoBean cursorToAppInfo(Cursor cursor) {
        AppInfoBean appInfo = new AppInfoBean();
        appInfo.setId(cursor.getLong(cursor.getColumnIndex("id")));
        appInfo.setAppName(cursor.getString(cursor.getColumnIndex("app_name")));
        appInfo.setInWhiteList(cursor.getInt(cursor.getColumnIndex("in_white_list")) == 1);
        appInfo.setInWhiteListUpdateTime(cursor.getLong(cursor.getColumnIndex("in_white_list_updatetime")));
        appInfo.setSystemApp(cursor.getInt(cursor.getColumnIndex("is_system_app")) == 1);//数据库只能存储1和0，为1代表是系统应用
        appInfo.setNeedListenNotification(cursor.getInt(cursor.getColumnIndex("need_listen_notification")) == 1);
        // The package fields go into a fresh PackageInfo, so every field other than these five
        // stays at its default.
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = (cursor.getString(cursor.getColumnIndex("pkg_name")));
        packageInfo.versionCode = (cursor.getInt(cursor.getColumnIndex("version_code")));
        packageInfo.versionName = (cursor.getString(cursor.getColumnIndex("version_name")));
        packageInfo.firstInstallTime = (cursor.getLong(cursor.getColumnIndex("first_install_time")));
        packageInfo.lastUpdateTime = (cursor.getLong(cursor.getColumnIndex("last_update_time")));
        appInfo.setPackageInfo(packageInfo);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return appInfo;

    }

    /**
     * An empty list counts as fully granted, and the first missing permission ends the loop with
     * false.
     */
    public static boolean hasAllPermissions(Context context, List<String> permissions) {
        // 如果是安卓6.0以下版本就默认有全部权限
        if (!isAndroidMOrAbove()) {
            return true;
        }
        //检查多个权限有没有被拒绝
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Special permissions are answered by their own platform checks instead of
     * checkSelfPermission. The version blocks then treat permissions introduced in later releases
     * as granted, or map them to the older permission they derive from, and everything else is
     * checked directly.
     */
    public static boolean hasPermission(Context context, String permission) {
        // 如果是安卓6.0以下版本就默认有权限
        if (!isAndroidMOrAbove()) {
            return true;
        }
        // From Android R the all-files access switch decides; before R the storage permission
        // group stands in for it.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            if (isAndroidROrAbove()) {
                return Environment.isExternalStorageManager();
            }
            return StoragePermissionChecker.hasPermissions(context, PermissionDefinition.Group.STORAGE);
        }
        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            if (isAndroidOreoOrAbove()) {
                return context.getPackageManager().canRequestPackageInstalls();
            }
            return true;
        }
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            if (isAndroidMOrAbove()) {
                return Settings.canDrawOverlays(context);
            }
            return true;
        }
        // This name is answered by areNotificationsEnabled, not by the runtime permission system.
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return areNotificationsEnabled(context);
        }
        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            if (isAndroidMOrAbove()) {
                return Settings.System.canWrite(context);
            }
            return true;
        }
        if (isAndroidQOrAbove()) {

        } else {
            // Below Android Q, background and media location count as granted and
            // ACTIVITY_RECOGNITION follows BODY_SENSORS.
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                return true;
            }
            if ("android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return true;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                if (context.checkSelfPermission("android.permission.BODY_SENSORS") == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
                return false;
            }
        }
        if (isAndroidPOrAbove()) {

        } else {
            // ACCEPT_HANDOVER counts as granted below Android P.
            if ("android.permission.ACCEPT_HANDOVER".equals(permission)) {
                return true;
            }
        }
        if (isAndroidOreoOrAbove()) {

        } else {
            // Below Android O, ANSWER_PHONE_CALLS counts as granted and READ_PHONE_NUMBERS follows
            // READ_PHONE_STATE.
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            }
            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
                return false;
            }
        }
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Translates hasPermission into the PackageManager constants, so callers also get its special
     * and per-release mappings.
     */
    public static int getPermissionResult(Context context, String permission) {
        if (hasPermission(context, permission)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return PackageManager.PERMISSION_DENIED;
    }


    /**
     * Returns true as soon as any permission in the list is permanently denied by
     * isPermissionPermanentlyDenied's rule; an empty list gives false.
     */
    public static boolean shouldShowRationale(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (isPermissionPermanentlyDenied(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A permission counts as permanently denied when it is denied and the system would not show a
     * rationale. That same pair also holds before the first request, so the answer means something
     * only after the user has been asked. Special permissions and those the running release lacks
     * give false, with the same mappings as hasPermission.
     */
    public static boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
        // 如果是安卓6.0以下版本就默认有权限
        if (!isAndroidMOrAbove()) {
            return false;
        }
        if (isSpecialPermission(permission)) {
            return false;
        }
        if (isAndroidQOrAbove()) {

        } else {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                return false;
            }
            if ("android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return false;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                if (activity.checkSelfPermission("android.permission.BODY_SENSORS") == PackageManager.PERMISSION_DENIED
                        && !activity.shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
                return false;
            }
        }
        if (isAndroidPOrAbove()) {

        } else {
            if ("android.permission.ACCEPT_HANDOVER".equals(permission)) {
                return false;
            }
        }
        if (isAndroidOreoOrAbove()) {

        } else {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return false;
            }
            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                if (activity.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED
                        && !activity.shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
                return false;
            }
        }
        // PERMISSION_DENIED == 不允许 == 拒绝
        // PERMISSION_GRANTED == 允许
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED
                && !activity.shouldShowRequestPermissionRationale(permission)) {
            return true;
        }
        return false;
    }

    /**
     * Android N and above ask NotificationManager directly. From M up to N the hidden
     * AppOpsManager check for the post-notification op is called by reflection, and any reflection
     * failure is printed and counts as enabled. Below M the answer is always true.
     */
    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            return notificationManager.areNotificationsEnabled();
        } else if (isAndroidMOrAbove()) {
            // android 6.0以上可以检测通知权限
            final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                final Class<?> appOpsClass = appOps.getClass();
                final Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        int.class, int.class, String.class);
                final Field opPostNotificationValue = appOps.getClass().getDeclaredField("OP_POST_NOTIFICATION");
                // The op code is read from a static field, so the object passed to get is ignored.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                final int uid = context.getApplicationInfo().uid;
                final String pkg = context.getPackageName();
                return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException
                    | IllegalAccessException | RuntimeException e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }


    /**
     * Exactly five names count as special: MANAGE_EXTERNAL_STORAGE, REQUEST_INSTALL_PACKAGES,
     * SYSTEM_ALERT_WINDOW, NOTIFICATION_SERVICE and WRITE_SETTINGS; these are granted on a
     * settings screen rather than through the runtime dialog, and hasPermission and
     * permissionSettingsIntent handle them separately.
     */
    public static boolean isSpecialPermission(String permission) {
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            return true;
        }
        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            return true;
        }
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return true;
        }
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return true;
        }
        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            return true;
        }
        return false;
    }

    /**
     * Null or empty lists give false.
     */
    public static boolean hasSpecialPermission(List<String> permissions) {
        if (null == permissions || permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each settings-intent builder below prefers the dedicated screen on releases that have it and
     * falls back to the app details screen when no activity resolves the intent.
     */
    public static Intent allFilesAccessIntent(Context context) {
        Intent intent = null;
        if (isAndroidROrAbove()) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(packageUri(context));
        }
        if (intent == null || !canHandleIntent(context, intent)) {
            intent = appDetailsIntent(context);
        }
        return intent;
    }

    public static Intent notificationSettingsIntent(Context context) {
        Intent intent = null;
        // Before Android O there is no per-app notification settings action, so the details screen
        // is used.
        if (isAndroidOreoOrAbove()) {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        if (intent == null || !canHandleIntent(context, intent)) {
            intent = appDetailsIntent(context);
        }

        return intent;
    }

    public static Intent overlayPermissionIntent(Context context) {
        Intent intent = null;
        if (isAndroidMOrAbove()) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // Below Android R the package data targets this app's entry; from R on no package data
            // is set.
            if (!isAndroidROrAbove()) {
                intent.setData(packageUri(context));
            }
        }

        if (intent == null || !canHandleIntent(context, intent)) {
            intent = appDetailsIntent(context);
        }
        return intent;
    }

    public static Intent unknownSourcesIntent(Context context) {
        Intent intent = null;
        if (isAndroidOreoOrAbove()) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            intent.setData(packageUri(context));
        }
        if (intent == null || !canHandleIntent(context, intent)) {
            intent = appDetailsIntent(context);
        }
        return intent;
    }

    public static Intent writeSettingsIntent(Context context) {
        Intent intent = null;
        if (isAndroidMOrAbove()) {
            intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(packageUri(context));
        }
        if (intent == null || !canHandleIntent(context, intent)) {
            intent = appDetailsIntent(context);
        }
        return intent;
    }

    /**
     * 跳转到权限设置页
     */
    public static Intent appDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(packageUri(context));
        return intent;
    }

    /**
     * Builds package:<name> from the app's own package name.
     */
    public static Uri packageUri(Context context) {
        return Uri.parse(SpTableProvider.builderOf("package:").append(context.getPackageName()).toString());
    }

    /**
     * True when at least one activity matches with MATCH_DEFAULT_ONLY, which is the set an
     * implicit startActivity can actually launch.
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Picks one settings screen for a request. Lists without a special permission go to app
     * details; on R and above the exact trio of MANAGE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE goes to all-files access; a single special permission goes to its own
     * screen; any other mix goes to app details.
     */
    public static Intent permissionSettingsIntent(Context context, List<String> permissions) {
        // 如果当前列表为空或者没有特殊权限，就申请所有权限的设置页面
        if (null == permissions || permissions.isEmpty() || !AppCommonUtils.hasSpecialPermission(permissions)) {
            return AppCommonUtils.appDetailsIntent(context);
        }
        // 如果当前只申请所有文件权限，那么就直接跳转到所有文件权限设置页面
        if (isAndroidROrAbove() && permissions.size() == 3) {
            if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                    && permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                    && permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                return AppCommonUtils.allFilesAccessIntent(context);
            }
        }
        if (permissions.size() == 1) {
            String permission = permissions.get(0);
            if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                return AppCommonUtils.allFilesAccessIntent(context);
            } else if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
                return AppCommonUtils.unknownSourcesIntent(context);
            } else if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                return AppCommonUtils.overlayPermissionIntent(context);
            } else if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                return AppCommonUtils.notificationSettingsIntent(context);
            } else if ("android.permission.WRITE_SETTINGS".equals(permission)) {
                return AppCommonUtils.writeSettingsIntent(context);
            }
        }
        return AppCommonUtils.appDetailsIntent(context);
    }

    /**
     * A null context gives null; otherwise the pid and package name come from the
     * AndroidAppProcess.
     */
    public static ProcessInfo getProcessInfoFromProcess(Context context, AndroidAppProcess process) {
        if (null != context) {
            ProcessInfo processInfo = getProcessInfo(context, process.pid, process.getPackageName());
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return processInfo;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return null;
    }

    /**
     * Builds ProcessInfo for a pid and package: private dirty memory from ActivityManager, then
     * label and system flag from PackageManager. A null package gives null. If the package lookup
     * fails, the result still carries the pid and memory, with packageInfo null and no label.
     */
    public static ProcessInfo getProcessInfo(Context context, int pid, String packageName) {
        if (packageName == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        ProcessInfo processInfo = new ProcessInfo();
        processInfo.pid = pid;
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int[] pids = new int[1];
        String brand = Build.BRAND;
        if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
        pids[0] = processInfo.pid;
        Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(pids);
        if (memInfo != null && memInfo.length > 0) {
            // getTotalPrivateDirty reports kilobytes, so multiplying by 1024 stores bytes; e.g.
            // 2048 kB becomes 2,097,152.
            processInfo.setPrivateDirty(memInfo[0].getTotalPrivateDirty() * 1024L);
        }
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(packageName, 0);
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            if (appInfo != null) {
                String label = pm.getApplicationLabel(appInfo).toString();
                processInfo.appName = label;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                int flags = appInfo.flags;
                // Updated system apps count as system too, so a system app replaced by an update
                // keeps isSystemApp true.
                processInfo.isSystemApp = (flags & ApplicationInfo.FLAG_SYSTEM) != 0
                        || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
                if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        processInfo.packageInfo = packageInfo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return processInfo;
    }

    /**
     * Treats every numeric directory under /proc as a candidate pid and keeps those
     * AndroidAppProcess accepts; entries that are not app processes or cannot be read are skipped.
     * The order follows listFiles, which Java does not specify.
     */
    public static List<AndroidAppProcess> listRunningProcesses() {
        ArrayList<AndroidAppProcess> processes = new ArrayList<AndroidAppProcess>();
        for (File file : new File("/proc").listFiles()) {
            if (file.isDirectory()) {
                int pid;
                try {
                    pid = Integer.parseInt(file.getName());
                } catch (NumberFormatException e) {
                    continue;
                }
                try {
                    processes.add(new AndroidAppProcess(pid));
                } catch (AndroidAppProcess.NotAndroidAppProcessException | IOException e) {
                    // not an app process or no longer readable
                }
            }
        }
        return processes;

    }

    /**
     * Hands the runnable to the shared executor held by ExecutorHolder; nothing here waits for it
     * to run.
     */
    public static void executeOnWorker(final Runnable runnable) {
        ExecutorHolder.getInstance().executor.execute(runnable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Forwards the intent to the provider found through ServiceLocator.
     */
    public static void dispatchIntent(Intent intent) {
        ServiceLocator.getInstance().getProvider().dispatchIntent(intent);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public static void notifyIntent(Intent intent) {
        ServiceLocator.getInstance().getProvider().notifyIntent(intent);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Picks BelowAndroidNRunningStrategy before Android N and AboveAndroidNRunningStrategy from N
     * on; each call creates a new instance.
     */
    public static RunningStrategy createRunningStrategy(Context context) {
        RunningStrategy defaultRunningStrategy;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            defaultRunningStrategy = new BelowAndroidNRunningStrategy(context);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

        } else {
            defaultRunningStrategy = new AboveAndroidNRunningStrategy(context);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        }

        return defaultRunningStrategy;
    }

    /**
     * 获取文件夹下的文件大小
     */
    public static long calculateDirSize(String fileLink) {
        // Sums file lengths under the path depth-first. A missing path gives 0 and a plain file
        // gives its own length; directory entries add nothing themselves, and a directory whose
        // list() returns null contributes 0.
        long result = 0;
        File file = new File(fileLink);

        if (file.exists()) {
            if (file.isDirectory()) {//如何当前路径是个文件夹，递归计算其内文件的的大小
                String[] children = file.list();
                if (children == null) children = new String[0];
                for (int i = 0; i < children.length; i++) {
                    String child = file.getAbsolutePath() + File.separator + children[i];
                    File childFile = new File(child);
                    if (childFile.isDirectory()) {
                        // The recursive call builds the child path from fileLink rather than from
                        // the absolute path; both name the same child.
                        result += calculateDirSize(SpTableProvider.builderOfPair(fileLink, File.separator).append(children[i]).toString());
                    } else {
                        if (!childFile.exists()) {
                            continue;
                        }
                        result += childFile.length();
                    }
                }
            } else {//如果当前是文件，则直接返回其大小，以此做递归的出口
                if (file.exists()) {
                    result += file.length();
                }
            }
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return result;

    }

    public static boolean isScanResultSafe(@androidx.annotation.Nullable WifiManager wm, @androidx.annotation.Nullable ScanResult result) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return false;
    }

    public static boolean isWifiMatching(@androidx.annotation.Nullable WifiManager wm, @androidx.annotation.Nullable String result) {

        for (int i = 0; i < 10; i++) {
        }

        return false;
    }

    /**
     * Interpolates each ARGB channel linearly, with early returns for equal colors and for ratios
     * 0 and 1. E.g. black 0xFF000000 and white 0xFFFFFFFF at 0.5 give 0xFF808080, because each
     * channel rounds 127.5 up to 128.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        if (color1 == color2) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return color2;
        }
        if (ratio == 0) {

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return color1;
        }

        if (ratio == 1) {

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return color2;
        }
        int a = lerpInt(Color.alpha(color1), Color.alpha(color2), ratio);
        int r = lerpInt(Color.red(color1), Color.red(color2), ratio);
        int g = lerpInt(Color.green(color1), Color.green(color2), ratio);
        int b = lerpInt(Color.blue(color1), Color.blue(color2), ratio);
        int argb = Color.argb(a, r, g, b);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return argb;
    }

    /**
     * Rounds a + (b - a) * t to the nearest int; a t outside 0..1 extrapolates beyond the two
     * ends.
     */
    public static int lerpInt(int a, int b, float t) {
        int result = Math.round((b - a) * t + a);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    public static Interpolator animationInterpolator;
    public static Interpolator accelerateInterpolator;
    public static Interpolator linearInterpolator;

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * A lastTime of 0 means never recorded and always counts as expired; otherwise the elapsed
     * wall-clock milliseconds must be strictly greater than intervalTime.
     */
    public static final boolean isTimeExpired(final long lastTime, long intervalTime) {

        boolean returnResult = lastTime == 0 ||
                System.currentTimeMillis() - lastTime > intervalTime;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return returnResult;
    }

    /**
     * Only bit 0 of defaultsMask is read: when it is set, the shared flow background drawable
     * replaces backgroundDrawableResId, and the result goes through
     * setBackgroundResourceIfEnabled.
     */
    public static void setBackgroundWithDefault(View view, int backgroundDrawableResId, float backgroundDenstiyFactor, float marginDenstiyFactor, int defaultsMask) {
        setBackgroundResourceIfEnabled(view, (defaultsMask & 1) != 0 ? com.lorvaria.base.R.drawable.shape_home_flow_bg : backgroundDrawableResId);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Sets bit 0, so the view gets the shared flow background whenever the provider switch allows
     * it.
     */
    public static void setBackgroundWithDefault(View view) {
        setBackgroundWithDefault(view, 0, 0f, 0f, 1);
    }

    public static void applyDefaultBackground(View view) {
        setBackgroundWithDefault(view);
    }

    /**
     * Tries the type derived from the URI's path through MediaTypeHelper first, then asks the
     * content resolver; when both give nothing the empty string is returned, and an unavailable
     * provider is ignored.
     */
    @NotNull
    public static final String getMimeType(@NotNull Context context, @NotNull Uri uri) {
        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        Checks.checkNotNullParameter(uri, TextLookup.lookup(""));
        String path = uri.getPath();
        String mimeType;
        if (path == null) {
            mimeType = "";
        } else {
            mimeType = MediaTypeHelper.getMimeType(path);
        }

        if (mimeType.length() == 0) {
            try {
                String type = context.getContentResolver().getType(uri);
                mimeType = type != null ? type : "";
            } catch (IllegalStateException e) {
                // the content provider is not available, keep the empty type
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return mimeType;
    }

    /**
     * Builds a parameterized type from cls with ParameterizedTypeImpl so Gson knows the element
     * class at runtime; a new Gson instance is created on each call.
     */
    public static <T> List<T> fromJsonList(String json, Class cls) {

        ParameterizedTypeImpl type = new ParameterizedTypeImpl(cls);
        List<T> list = new Gson().fromJson(json, type);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return list;
    }

    /**
     * Gson returns null for null or empty input, so callers must handle a null result.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        T t = new Gson().fromJson(json, cls);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return t;
    }

    /**
     * Lenient %s formatting: each argument is converted with String.valueOf, placeholders are
     * filled in order, and leftover arguments are appended in square brackets. E.g. the template
     * %s of %s with one argument 1 gives 1 of %s, and template x with 1 and 2 gives x [1, 2]. A
     * null template becomes the text null.
     */
    public static String formatMessage(String template, Object... args) {
        template = String.valueOf(template);


        String s;


        int i;
        for (i = 0; i < args.length; ++i) {
            Object argument = args[i];

            // An argument whose toString throws is replaced by a marker naming its class, identity
            // hash and exception type, and the failure is logged, so building the message never
            // fails because of an argument.
            try {
                s = String.valueOf(argument);
            } catch (Exception e) {
                String argString =
                        argument.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(argument));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + argString, e);
                s = "<" + argString + " threw " + e.getClass().getName() + '>';
            }

            // The args array is overwritten with the strings, so a caller passing its own array
            // sees it changed.
            args[i] = s;
        }

        // The capacity reserves about 16 characters per argument beyond the template length.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        i = 0;

        int templateStart = 0;
        int placeholderStart;
        // templateStart moves just past each %s; the loop stops when the arguments run out or no
        // placeholder remains.
        for (; i < args.length; templateStart = placeholderStart + 2) {
            placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
        }

        builder.append(template, templateStart, template.length());

        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');

        }

        return builder.toString();
    }


    /**
     * Each checkArgument overload throws IllegalArgumentException with a formatMessage text only
     * when expression is false; the primitive overloads box their values only inside that branch,
     * so a passing check allocates nothing.
     */
    public static void checkArgument(
            boolean expression, String errorMessageTemplate, @Nullable Object errorMessageArg) {
        if (!expression) {
            throw new IllegalArgumentException(formatMessage(errorMessageTemplate, errorMessageArg));
        }

    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            int errorMessageArg) {
        if (!expression) {
            throw new IllegalArgumentException(formatMessage(errorMessageTemplate, Integer.valueOf(errorMessageArg)));
        }

    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            long errorMessageArg) {
        if (!expression) {
            throw new IllegalArgumentException(formatMessage(errorMessageTemplate, Long.valueOf(errorMessageArg)));
        }

    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            long errorMessageArg1,
            Object errorMessageArg2) {
        if (!expression) {
            throw new IllegalArgumentException(
                    formatMessage(errorMessageTemplate, Long.valueOf(errorMessageArg1), errorMessageArg2));
        }

    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            int errorMessageArg1,
            int errorMessageArg2) {
        if (!expression) {
            throw new IllegalArgumentException(
                    formatMessage(errorMessageTemplate, Integer.valueOf(errorMessageArg1), Integer.valueOf(errorMessageArg2)));
        }

    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            @Nullable Object errorMessageArg1,
            @Nullable Object errorMessageArg2) {
        if (!expression) {
            throw new IllegalArgumentException(
                    formatMessage(errorMessageTemplate, errorMessageArg1, errorMessageArg2));
        }

    }

    public static void checkArgument(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }

    }

    /**
     * The checkState overloads mirror checkArgument but throw IllegalStateException, for object
     * state rather than caller input.
     */
    public static void checkState(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }


    }


    public static void checkState(
            boolean expression, String errorMessageTemplate, int errorMessageArg) {
        if (!expression) {
            throw new IllegalStateException(formatMessage(errorMessageTemplate, Integer.valueOf(errorMessageArg)));
        }

    }

    public static void checkState(
            boolean expression, String errorMessageTemplate, long errorMessageArg) {
        if (!expression) {
            throw new IllegalStateException(formatMessage(errorMessageTemplate, Long.valueOf(errorMessageArg)));
        }

    }


    public static void checkState(
            boolean expression,
            String errorMessageTemplate,
            @Nullable Object errorMessageArg) {
        if (!expression) {
            throw new IllegalStateException(formatMessage(errorMessageTemplate, errorMessageArg));
        }


    }


    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }


    /**
     * Returns obj unchanged so it can be used inline; the message is formatted only when obj is
     * null.
     */
    @CanIgnoreReturnValue
    public static <T> T requireNonNull(
            T obj, String errorMessageTemplate, Object errorMessageArg) {
        if (obj == null) {
            throw new NullPointerException(formatMessage(errorMessageTemplate, errorMessageArg));
        }
        return obj;
    }

    /**
     * The message names the null side, e.g. null value in entry: k=null.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(SpTableProvider.concatObject("null key in entry: null=", value));
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Only the first length slots are checked, and the message names the first null index found.
     */
    @CanIgnoreReturnValue
    public static Object[] checkElementsNotNull(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException(SpTableProvider.concatInt("at index ", i));
            }
        }
        return array;
    }


    /**
     * Valid element indexes run from 0 to size minus 1. E.g. (5, 3) throws index (5) must be less
     * than size (3); a negative size with a non-negative index throws IllegalArgumentException
     * instead.
     */
    @CanIgnoreReturnValue
    public static int checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(SpTableProvider.concatInt("negative size: ", size));
            }
            message = formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = formatMessage("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Position indexes may equal size, so (3, 3) passes while (4, 3) throws.
     */
    @CanIgnoreReturnValue
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }

        return index;
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names whichever bound lies outside
     * 0..size, start before end, and only when both lie inside does it report end below start;
     * e.g. (2, 1, 5) gives end index (1) must not be less than start index (2).
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }

    }

    /**
     * Zero counts as not positive and is rejected.
     */
    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be positive but was: " + value);
        }
    }

    @CanIgnoreReturnValue
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }

        return value;
    }

    /**
     * Builds the position-index message; a negative size throws IllegalArgumentException instead
     * of producing a message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return formatMessage("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(SpTableProvider.concatInt("negative size: ", size));
        }
        return formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
    }


    /**
     * Returns null, not an empty list, for a null or empty argument array, so callers must check
     * for null.
     */
    public static <T> ArrayList<T> newArrayList(T... array) {
        if (null == array || array.length == 0) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(array.length);

        for (T t : array) {
            list.add(t);
        }

        return list;
    }

    /**
     * Mixes an int by multiplying, rotating left by 15 bits and multiplying again, so inputs that
     * differ in only a few bits end up differing across many bits.
     */
    public static int hashInt(int h) {
        h *= 0xcc9e2d51;
        h = Integer.rotateLeft(h, 15);
        h *= 0x1b873593;
        return h;
    }

    /**
     * Null hashes as 0, which hashInt maps to 0.
     */
    public static int smearedHashOf(Object o) {
        return hashInt(o == null ? 0 : o.hashCode());
    }

    public static String cachedName;

    /**
     * Created by ensureMainHandler on first use; every main-thread post and removal in this class
     * goes through it.
     */
    public static Handler mainHandler;

    public static String cachedLabel;

    /**
     * Consumes the iterator to count its elements; counts above Integer.MAX_VALUE saturate through
     * saturatedToInt.
     */
    public static int countIterator(Iterator<?> iterator) {
        long count;

        for (count = 0L; iterator.hasNext(); ++count) {
            iterator.next();
        }

        return saturatedToInt(count);
    }

    /**
     * Clamps to the int range instead of wrapping, e.g. 3,000,000,000 becomes 2,147,483,647.
     */
    public static int saturatedToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
        }
    }

    public static boolean isLowerCaseAscii(char c) {
        return c >= 'a' && c <= 'z';
    }

    /**
     * Only ASCII A to Z change, and flipping bit 0x20 maps them to a to z. The same instance is
     * returned when there is no uppercase letter, and copying starts at the first one found
     * because earlier characters need no change.
     */
    public static String toLowerCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                char[] chars = s.toCharArray();
                for (; i < length; i++) {
                    char ch = chars[i];
                    if (ch >= 'A' && ch <= 'Z') {
                        chars[i] = (char) (ch ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    /**
     * Mirror of toLowerCaseAscii: only ASCII a to z are flipped with 0x20, and an input without
     * lowercase letters is returned as the same instance.
     */
    public static String toUpperCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            if (isLowerCaseAscii(s.charAt(i))) {
                char[] chars = s.toCharArray();
                for (; i < length; i++) {
                    char ch = chars[i];
                    if (isLowerCaseAscii(ch)) {
                        chars[i] = (char) (ch ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    /**
     * Returns a power-of-two table size for expectedSize entries: the highest power of two not
     * above the size, doubled when the size exceeds that power times loadFactor. E.g. 6 at 0.75
     * gives 8, since 4 * 0.75 = 3 < 6, and 3 at 0.75 gives 4. Sizes below 2 count as 2, and the
     * result is capped at 2^30 when doubling overflows.
     */
    public static int chooseTableSize(int expectedSize, double loadFactor) {
        int tableSize = Math.max(expectedSize, 2);
        int highestOneBit = Integer.highestOneBit(tableSize);
        if (tableSize > (int) (loadFactor * highestOneBit)) {
            int doubled = highestOneBit << 1;
            return doubled <= 0 ? 1073741824 : doubled;
        }
        return highestOneBit;
    }

    /**
     * Never true once the table has reached 2^30, so growth stops at that cap.
     */
    public static boolean exceedsLoadFactor(int size, int tableSize, double loadFactor) {
        return size > loadFactor * tableSize && tableSize < 1073741824;
    }

    /**
     * Null-aware equality in which two nulls are equal and equals is never called on null.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static int getAppOpMode(Context context, String op) {
        int mode = nt.avw(context, op, Build.VERSION.SDK_INT);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


        return mode;
    }

    /**
     * An existing PeekingIterImpl is returned as is, so wrapping twice does not nest wrappers.
     */
    public static <T> PeekingIter<T> toPeekingIterator(Iterator<? extends T> iterator) {
        if (iterator instanceof PeekingIterImpl) {
            return (PeekingIterImpl) iterator;
        } else {
            return new PeekingIterImpl<T>(iterator);
        }
    }

    /**
     * Rejects null, and returns an existing ReadOnlyIterator as is rather than wrapping it again.
     */
    public static <T> ReadOnlyIterator<T> unmodifiableIterator(Iterator<? extends T> iterator) {
        Objects.requireNonNull(iterator);
        if (iterator instanceof ReadOnlyIterator) {
            return (ReadOnlyIterator) iterator;
        }
        return new ReadOnlyIteratorWrapper(iterator);
    }

    /**
     * Needs an iterator that supports remove; an empty iterator gives null, which cannot be told
     * apart from a null element.
     */
    public static <T> T pollNext(Iterator<T> iterator) {
        if (iterator.hasNext()) {
            T result = iterator.next();
            iterator.remove();
            return result;
        } else {

            return null;
        }
    }

    public static <T> T getNextOrDefault(Iterator<? extends T> iterator, T defaultValue) {
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /**
     * Throws NullPointerException with the text Both parameters are null when neither value is
     * set.
     */
    public static <T> T firstNonNull(T first, T second) {
        if (first != null) {
            return first;
        }
        Objects.requireNonNull(second, "Both parameters are null");
        return second;
    }

    /**
     * Collections convert directly; other iterables are first copied into a list by ListFactory,
     * and the toArray(T[]) sizing rules apply.
     */
    public static <T> T[] toTypedArray(Iterable<? extends T> iterable, T[] array) {
        return (T[]) (iterable instanceof Collection ? (Collection) iterable : ListFactory.newArrayListFrom(iterable.iterator())).toArray(array);
    }

    /**
     * Creates an empty array with the same runtime component type as reference; the contents of
     * reference are not used.
     */
    public static <T> T[] newArray(T[] reference, int length) {
        return (T[]) Array.newInstance(reference.getClass().getComponentType(), length);
    }

    /**
     * Follows the toArray(T[]) contract: a too-small array is replaced by a new one of exactly
     * size, and a larger one gets null right after the last element. The collection must not grow
     * between size() and the copy.
     */
    public static <T> T[] toArrayImpl(Collection<?> collection, T[] array) {
        int size = collection.size();
        if (array.length < size) {
            array = newArray(array, size);
        }
        copyToArray(collection, array);
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    /**
     * Copies length elements starting at offset; dst is replaced by one of exactly length if it is
     * too short, and otherwise gets a null at index length. E.g. a source of 5, offset 1, length 3
     * and a 4-slot dst fill slots 0 to 2 and null slot 3.
     */
    public static <T> T[] copyRangeToArray(Object[] src, int offset, int length, T[] dst) {
        checkPositionIndexes(offset, offset + length, src.length);
        if (dst.length < length) {
            dst = newArray(dst, length);
        } else if (dst.length > length) {
            dst[length] = null;
        }
        System.arraycopy(src, offset, dst, 0, length);
        return dst;
    }

    /**
     * Iterates length elements from offset with the cursor starting at index, which may equal
     * length to start at the end; zero length returns the shared empty iterator.
     */
    public static <T> UnmodifiableListIter<T> iteratorForArray(T[] array, int offset, int length, int index) {
        checkArgument(length >= 0);
        checkPositionIndexes(offset, offset + length, array.length);
        checkPositionIndex(index, length);
        if (length == 0) {
            return (UnmodifiableListIter<T>) ArrayIter.EMPTY;
        }
        return new ArrayIter<>(array, offset, length, index);
    }

    /**
     * Assembles a big-endian long in which b1 is the most significant byte and b8 the least; each
     * byte is masked to 0..255 first so sign extension cannot leak into higher bits. E.g. b7 = 1
     * with all others 0 gives 256.
     */
    public static long bytesToLong(
            byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
        return (b2 & 0xffL) << 48
                | (b1 & 0xffL) << 56
                | (b3 & 0xffL) << 40
                | (b4 & 0xffL) << 32
                | (b5 & 0xffL) << 24
                | (b6 & 0xffL) << 16
                | (b7 & 0xffL) << 8
                | b8 & 0xffL;
    }

    /**
     * Folds the high 32 bits into the low 32, the same result as Long.hashCode.
     */
    public static int longHashCode(long value) {
        return (int) (value ^ value >>> 32);
    }

    public static <T> ElementPredicate<T> inPredicate(Collection<? extends T> target) {
        return new Predicates$InPredicate<>(target, null);
    }

    public static ObjectDescriber toStringHelper(Object self) {
        return new ObjectDescriber(self.getClass().getSimpleName(), null);
    }

    /**
     * A missing field is treated as a programming error and rethrown as AssertionError, so
     * fieldName must exist on clazz itself.
     */
    public static <T> FieldSetter<T> getFieldSetter(Class<T> clazz, String fieldName) {
        try {
            Field declaredField = clazz.getDeclaredField(fieldName);
            return new FieldSetter<>(declaredField, null);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Null values share one preset future instance instead of allocating a new one.
     */
    public static <V> ResultFuture<V> immediateFuture(V value) {
        if (value == null) {
            return (ResultFuture<V>) ImmediateFutures.Value.NULL;
        }
        return new ImmediateFutures.Value<>(value);
    }

    public static <T> Spliterator<T> rangeSpliterator(int size, int characteristics, IntFunction<T> function) {
        return sortedRangeSpliterator(size, characteristics, function, null);
    }


    /**
     * A comparator is accepted only when characteristics include SORTED; elements are function
     * applied to each index from 0 to size minus 1.
     */
    public static <T> Spliterator<T> sortedRangeSpliterator(int size, int characteristics, IntFunction<T> function, Comparator<? super T> comparator) {
        if (comparator != null) {
            checkArgument((characteristics & Spliterator.SORTED) != 0);
        }

        return new IntMappingSpliterator(IntStream.range(0, size).spliterator(), function, characteristics, comparator);
    }

    public static <F, T> Spliterator<T> mapSpliterator(Spliterator<F> fromSpliterator, Function<? super F, ? extends T> function) {
        Objects.requireNonNull(fromSpliterator);
        Objects.requireNonNull(function);
        return new MappingSpliterator(fromSpliterator, function);
    }

    /**
     * SUBSIZED and SORTED are rejected for the combined spliterator.
     */
    public static <F, T> Spliterator<T> flatMapSpliterator(Spliterator<F> fromSpliterator,
            Function<? super F, Spliterator<T>> function, int topCharacteristics, long topSize) {
        checkArgument((topCharacteristics & Spliterator.SUBSIZED) == 0, "flatMap does not support SUBSIZED characteristic");
        checkArgument((topCharacteristics & Spliterator.SORTED) == 0, "flatMap does not support SORTED characteristic");
        Objects.requireNonNull(fromSpliterator);
        return new FlatMapSpliterator(null, fromSpliterator, topCharacteristics, topSize, function);
    }

    /**
     * Fails with IllegalStateException when the future has not completed, so the get below does
     * not block.
     */
    @CanIgnoreReturnValue
    public static <V> V getDoneFuture(Future<V> future) throws ExecutionException {
        checkState(future.isDone(), "Future was expected to be done: %s", future);

        return getUninterruptibly(future);
    }

    /**
     * Retries get while interrupted and restores the thread's interrupt flag in finally, so the
     * interrupt is kept without cutting the wait short; failures of the task still arrive as
     * ExecutionException.
     */
    @CanIgnoreReturnValue
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {


        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }
    }

    /**
     * Writes elements from index 0 in iteration order, so array must be at least as long as the
     * iterable or ArrayIndexOutOfBoundsException is thrown.
     */
    @CanIgnoreReturnValue
    public static Object[] copyToArray(Iterable<?> iterable, Object[] array) {
        Iterator<?> iterator = iterable.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            array[i] = iterator.next();
            i++;
        }
        return array;
    }

    public static Object[] toObjectArray(Iterable<?> iterable) {
        return (iterable instanceof Collection ? (Collection) iterable : ListFactory.newArrayListFrom(iterable.iterator())).toArray();
    }

    /**
     * The array is sized from size(), so the count must match the number of elements iterated.
     */
    public static Object[] toObjectArrayFromCollection(Collection<?> collection) {
        Object[] array = new Object[collection.size()];
        copyToArray(collection, array);
        return array;
    }

    /**
     * An empty input throws from iterator.next; more than one element throws
     * IllegalArgumentException listing at most five, e.g. a through f shows <a, b, c, d, e, ...>.
     */
    public static <T> T getOnlyElement(Iterable<T> input) {
        Iterator<T> iterator = input.iterator();
        T first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("expected one element but was: <");
        sb.append(first);

        for (int i = 0; i < 4 && iterator.hasNext(); ++i) {
            sb.append(", ");
            sb.append(iterator.next());
        }

        if (iterator.hasNext()) {
            sb.append(", ...");
        }

        sb.append('>');

        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Uses 1000-based units: the unit index is the integer part of log10(size) / 3 and the number
     * is size divided by 1000 to that power, formatted with a looked-up pattern. E.g. 1,500,000
     * gives index 2 and the number 1.5. Zero and negative sizes return a fixed looked-up text
     * before any logarithm is taken.
     */
    @NotNull
    public static final String formatFileSize(long size) {
        if (size <= 0) {
            String empty = TextLookup.lookup("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return empty;
        }

        String file_size_units[] = {TextLookup.lookup(""), TextLookup.lookup(""),
                TextLookup.lookup(""), TextLookup.lookup(""),
                TextLookup.lookup("")};
        double value = size;
        int digit = (int) (Math.log10(value) / Math.log10(1000.0));

        String str = new DecimalFormat(TextLookup.lookup("")).format(value / Math.pow(1000.0, digit)) + " " + file_size_units[digit];
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return str;

    }

    /**
     * Truncates toward zero, e.g. 3 dp at density 2.75 gives 8.25, stored as 8.
     */
    public static final int dpToPx(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return px;
    }

    /**
     * Truncates instead of rounding: 3.14159 gives 3.14, 2.999 gives 2.99 and -1.239 gives -1.23.
     * Locale.US fixes '.' as the separator so parseDouble can read the text back.
     */
    public static final double roundToTwoDecimals(double value) {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.DOWN);
        String ans = format.format(value);
        Checks.checkNotNullExpressionValue(ans, "format.format(this)");

        double result = Double.parseDouble(ans);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return result;
    }

    /**
     * Returns a value from startInt inclusive to endInt exclusive, e.g. (3, 6) yields 3, 4 or 5;
     * when endInt is not above startInt the result is 2. A new Random is created on each call.
     */
    public static int randomIntRange(int startInt, int endInt) {
        if (endInt > startInt) {
            int result = new Random().nextInt(endInt - startInt) + startInt;
            for (int i = 0; i < 10; i++) {
            }

            return result;
        } else {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return 2;
        }
    }

    /**
     * Scales the existing alpha by the factor and keeps the RGB bits, e.g. alpha 0xFF with 0.5
     * becomes 128 (0x80); the factor is meant to lie between 0 and 1.
     */
    public static int setColorAlpha(int color, float alpha) {
        int result = color & 0xffffff | Math.round(Color.alpha(color) * alpha) << 24;
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    /**
     * Space available to apps on the data partition; blockSize is a long, so the product is
     * computed in long and the int block count cannot overflow it.
     */
    public static long getAvailableStorageSize() {
        //获取可用存储空间
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize(); //获取block的SIZE
        long availableSize = stat.getAvailableBlocks() * blockSize; //可使用的Block的个数乘以block的SIZE
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return availableSize;
    }

    /**
     * NaN and the infinities have exponent MAX_EXPONENT + 1 and give false; every finite value,
     * zero and subnormals included, gives true.
     */
    public static boolean isFiniteExponent(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    /**
     * The read methods pair with the write methods below, and each read must consume exactly what
     * its writer wrote. readMultimap and readMultiset take the distinct count as a parameter, so
     * the caller reads the leading int that writeMultimap and writeMultiset write; readMap reads
     * its own size.
     */
    public static <K, V> void readMultimap(MultimapView<K, V> multimap, ObjectInputStream stream, int distinctKeys) throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctKeys; i++) {
            Collection<V> values = multimap.get((K) stream.readObject());
            int valuesSize = stream.readInt();
            for (int j = 0; j < valuesSize; j++) {
                values.add((V) stream.readObject());
            }
        }

    }

    public static <K, V> void readMap(Map<K, V> map, ObjectInputStream stream) throws IOException, ClassNotFoundException {
        int size = stream.readInt();
        for (int i = 0; i < size; i++) {
            K key = (K) stream.readObject();
            V value = (V) stream.readObject();
            map.put(key, value);
        }

    }

    public static <E> void readMultiset(CountingSet<E> multiset, ObjectInputStream stream, int distinctElements) throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctElements; i++) {
            multiset.add((E) stream.readObject(), stream.readInt());
        }

    }

    /**
     * Layout: the number of distinct keys, then for each key the key, its value count and the
     * values.
     */
    public static <K, V> void writeMultimap(MultimapView<K, V> multimap, ObjectOutputStream stream) throws IOException {
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V value : entry.getValue()) {
                stream.writeObject(value);
            }

        }

    }

    /**
     * Layout: the entry count, then key and value for each entry in the map's iteration order.
     */
    public static <K, V> void writeMap(Map<K, V> map, ObjectOutputStream stream) throws IOException {
        stream.writeInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }

    }

    /**
     * Layout: the number of distinct elements, then each element followed by its count, so
     * repeated elements are written once.
     */
    public static <E> void writeMultiset(CountingSet<E> multiset, ObjectOutputStream stream) throws IOException {
        int entryCount = multiset.entrySet().size();
        stream.writeInt(entryCount);

        for (CountingSet.Entry<E> entry : multiset.entrySet()) {
            stream.writeObject(entry.getElement());
            stream.writeInt(entry.getCount());
        }

    }

    @CanIgnoreReturnValue
    public static long checkNonNegativeLong(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }

        return value;
    }

    public static void checkRoundingNecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }

    }

    /**
     * Picks the most specific synchronized wrapper: SortedSet is tested before Set because every
     * SortedSet is a Set, and lists implementing RandomAccess get the random-access variant. All
     * wrappers lock on mutex.
     */
    public static Collection synchronizedCollection(Collection collection, Object mutex) {
        Synchronized$SynchronizedCollection synchronizedCollection;
        if (collection instanceof SortedSet) {
            synchronizedCollection = new Synchronized$SynchronizedSortedSet<>((SortedSet) collection, mutex);
        } else if (collection instanceof Set) {
            synchronizedCollection = new Synchronized$SynchronizedSet<>((Set) collection, mutex);
        } else if (collection instanceof List) {
            List list = (List) collection;
            synchronizedCollection = list instanceof RandomAccess ? new Synchronized$SynchronizedRandomAccessList<>(list, mutex)
                    : new Synchronized$SynchronizedList<>(list, mutex);
        } else {
            synchronizedCollection = new Synchronized$SynchronizedCollection<>(collection, mutex, null);
        }
        return synchronizedCollection;
    }

    public static Set synchronizedSet(Set set, Object mutex) {
        Synchronized$SynchronizedSet synchronizedSet;
        if (set instanceof SortedSet) {
            synchronizedSet = new Synchronized$SynchronizedSortedSet<>((SortedSet) set, mutex);
        } else {
            synchronizedSet = new Synchronized$SynchronizedSet<>(set, mutex);
        }
        return synchronizedSet;
    }

    /**
     * A null entry stays null instead of being wrapped.
     */
    public static Map.Entry synchronizedEntry(Map.Entry entry, Object mutex) {
        return entry == null ? null : new Synchronized$SynchronizedEntry<>(entry, mutex);
    }

    public static Object getEntryElement(CountingSet.Entry entry) {
        return entry == null ? null : entry.getElement();
    }

    /**
     * Removes every element through the iterator, which must support remove.
     */
    public static void drainIterator(Iterator<?> iterator) {
        Objects.requireNonNull(iterator);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }

    }

    @CanIgnoreReturnValue
    public static <T> T checkNotNull(T obj, Object errorMessage) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }

        return obj;
    }

    /**
     * A null target is matched with ==, others with target.equals, so equals is never called on
     * null; the iterator is left just past the match.
     */
    public static boolean containsIterator(Iterator<?> iterator, Object target) {
        if (target == null) {
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (target.equals(iterator.next())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True only when the elements are known to be ordered by an equal comparator: a SortedSet's
     * comparator, where null means natural ordering, or a SortedIterableView's comparator. Any
     * other iterable gives false even if its elements happen to be sorted.
     */
    public static boolean isConsistentComparator(Comparator<?> comparator, Iterable<?> elements) {
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(elements);

        Comparator elementsComparator;

        if (elements instanceof SortedSet) {
            elementsComparator = ((SortedSet<?>) elements).comparator();
            if (elementsComparator == null) {
                elementsComparator = Ordering.natural();
            }

        } else {
            if (!(elements instanceof SortedIterableView)) {
                return false;
            }
            elementsComparator = ((SortedIterableView) elements).comparator();
        }

        return comparator.equals(elementsComparator);
    }

    /**
     * Collections go through addAll directly; other iterables are added one by one. Returns
     * whether result changed.
     */
    @CanIgnoreReturnValue
    public static <T> boolean addAllInto(Collection<T> result, Iterable<? extends T> toAdd) {
        if (toAdd instanceof Collection) {
            return result.addAll((Collection<? extends T>) toAdd);
        }
        Objects.requireNonNull(toAdd);
        return addAllFromIterator(result, toAdd.iterator());
    }

    /**
     * OR-ing each add result keeps true once any add changed the collection, and the loop still
     * adds every remaining element.
     */
    @CanIgnoreReturnValue
    public static <T> boolean addAllFromIterator(Collection<T> collection, Iterator<? extends T> iterator) {
        Objects.requireNonNull(collection);
        Objects.requireNonNull(iterator);
        boolean wasModified = false;


        while (iterator.hasNext()) {
            wasModified |= collection.add(iterator.next());
        }

        return wasModified;
    }

    /**
     * Removes through the iterator each element the collection does not contain, so the iterator
     * must support remove; returns whether anything was removed.
     */
    @CanIgnoreReturnValue
    public static boolean retainAllFromIterator(Iterator<?> iterator, Collection<?> collection) {

        Objects.requireNonNull(collection);
        boolean changed = false;
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
                changed = true;
            }


        }

        return changed;
    }

    /**
     * The opposite of retainAllFromIterator: elements the collection does contain are removed.
     */
    @CanIgnoreReturnValue
    public static boolean removeAllFromIterator(Iterator<?> iterator, Collection<?> collection) {
        Objects.requireNonNull(collection);
        boolean changed = false;
        while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }


    public static Collection wrapSynchronizedCollection(Collection collection, Object mutex) {
        return new Synchronized$SynchronizedCollection<>(collection, mutex, null);
    }

    /**
     * Does nothing when the provider turns flow backgrounds off. The cast below requires the
     * view's layout params to be MarginLayoutParams or null, otherwise a ClassCastException is
     * thrown.
     */
    public static final void setBackgroundResourceIfEnabled(@NotNull View v, int resourceId) {
        Checks.checkNotNullParameter(v, TextLookup.lookup(""));

        if (!ServiceLocator.getInstance().getProvider().isFlowBackgroundEnabled()) {
            for (int i = 0; i < 10; i++) {
            }

            return;
        }

        // keep the existing margins after the background is replaced
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        v.setBackgroundResource(resourceId);
        if (lp != null) {
            v.setLayoutParams(lp);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Loads DINAlternate-Bold.ttf from assets on every call; if the asset is missing,
     * createFromAsset throws.
     */
    public static void setDinFont(TextView view) {
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "DINAlternate-Bold.ttf"));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Reads the storage root from the file-manager config preferences, using the config's default
     * internal path when the preference is not set.
     */
    @NotNull
    public static final String getDefaultStoragePath(@NotNull Context context) {
        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        BaseConfig config = MediaPathHelper.getConfig(context);
        String path = config.prefs.getString(TextLookup.lookup(""),
                config.getDefaultInternalPath());
        Checks.checkNotNullResult(path);
        Checks.checkNotNullExpressionValue(path,
                TextLookup.lookup(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return path;
    }

    /**
     * Fixed-size pool: core and maximum are both poolSize, and with an unbounded queue no thread
     * beyond the core is ever created. allowCoreThreadTimeOut lets even core threads end after 15
     * idle seconds, so an idle pool holds no threads; threads are named through
     * NamedThreadFactory.
     */
    public static ThreadPoolExecutor newThreadPool(int poolSize, String threadName) {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 15L, TimeUnit.SECONDS, queue, new NamedThreadFactory(threadName));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * A null PackageInfo gives null; without applicationInfo the bean keeps only the package info,
     * with no name and the system flag left unset.
     */
    public static AppInfoBean getAppInfoBean(PackageManager packageManager, PackageInfo packageInfo) {
        if (packageInfo == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }
        AppInfoBean bean = new AppInfoBean();
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null) {
            String label = packageManager.getApplicationLabel(applicationInfo).toString();
            bean.setAppName(label);
            int flags = applicationInfo.flags;
            bean.setSystemApp((flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
        }
        bean.setPackageInfo(packageInfo);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return bean;
    }

    /**
     * A null context gives null; otherwise parseApkInfo does the work with the context's
     * PackageManager.
     */
    public static ApkFileInfo getApkInfo(Context context, String apkPath) {
        if (context == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        ApkFileInfo info = parseApkInfo(context.getPackageManager(), apkPath);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return info;
    }

    /**
     * Accepts only a non-empty path that ends in .apk, compared case-sensitively, and exists on
     * disk; anything else gives null. Size, formatted sizes and modification time come from the
     * file, package info and label from PackageManager when it can parse the archive.
     */
    public static ApkFileInfo parseApkInfo(PackageManager packageManager, String apkPath) {
        if (packageManager != null && apkPath != null && !TextUtils.isEmpty(apkPath) && apkPath.endsWith(".apk")) {
            File file = new File(apkPath);
            boolean exists = file.exists();
            int i = 0;
            if (!exists) {
                for (; i < 10; i++) {
                }
                return null;
            }
            ApkFileInfo info = new ApkFileInfo();
            info.path = apkPath;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            long length = file.length();
            info.size = length;
            info.sizeText = SizeFormatter.format(length);
            info.sizeTextScaled = SizeFormatter.formatScaled(length, 1);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            info.lastModified = file.lastModified();
            for (int j = 0; j < 10; j++) {
            }
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
            if (packageArchiveInfo != null) {
                ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                if (applicationInfo != null) {
                    // Pointing sourceDir and publicSourceDir at the archive lets
                    // getApplicationLabel load the label from the uninstalled APK's own resources.
                    applicationInfo.sourceDir = apkPath;
                    applicationInfo.publicSourceDir = apkPath;
                    String label = packageManager.getApplicationLabel(applicationInfo).toString();
                    info.appName = label;
                    for (; i < 10; i++) {
                    }
                }
                info.packageInfo = packageArchiveInfo;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return info;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    /**
     * Display options: memory and disk caching, RGB_565 decoding at 2 bytes per pixel instead of
     * 4, a 250 ms fade-in, EXIF orientation, EXACTLY scaling and a white placeholder while
     * loading.
     */
    public static ImageDisplayOptions buildDisplayOptions() {
        ImageDisplayOptions.Builder builder = new ImageDisplayOptions.Builder();
        builder.cacheInMemory = true;
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        builder.decodingOptions.inPreferredConfig = config;
        builder.cacheOnDisk = true;
        builder.displayer = new FadeInDisplayer(250);
        builder.considerExifParams = true;
        builder.imageScaleType = ImageScaleType.EXACTLY;
        builder.imageResOnLoading = android.R.color.white;
        ImageDisplayOptions options = builder.build();
        for (int i = 0; i < 10; i++) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }

    /**
     * Reports a path conflict when another live download with a different id uses the same temp
     * file path. The pool is scanned while holding its own lock so its runnables cannot change
     * mid-scan; monitor must be a DownloadTaskManager. On a conflict an error snapshot carrying
     * PathConflictException goes to SnapshotFlow and true is returned.
     */
    public static boolean inspectConflictPath(int id, long total, String path, String targetFilePath, DownloadPoolMonitor monitor) {
        if (targetFilePath != null && path != null) {
            DownloadThreadPool pool = ((DownloadTaskManager) monitor).threadPool;
            // 0 marks that no conflicting task was found.
            int conflictId = 0;
            synchronized (pool) {
                int size = pool.runnablePool.size();
                for (int i = 0; i < size; i++) {
                    DownloadLaunchRunnable runnable = pool.runnablePool.valueAt(i);
                    if (runnable != null && runnable.isAlive()) {
                        FileDownloadModel model = runnable.model;
                        if (model.id != id && path.equals(model.getTempFilePath())) {
                            conflictId = runnable.model.id;
                            break;
                        }
                    }
                }
            }
            if (conflictId != 0) {
                SnapshotFlow flow = SnapshotFlow.Holder.instance;
                PathConflictException e = new PathConflictException(conflictId, path, targetFilePath);
                // Totals above Integer.MAX_VALUE need the large snapshot, which carries a long;
                // smaller totals fit the small snapshot with an int.
                flow.inflow(total > Integer.MAX_VALUE ? new LargeMessageSnapshot.ErrorMessageSnapshot(id, total, e)
                        : new SmallMessageSnapshot.ErrorMessageSnapshot(id, (int) total, e));
                return true;
            }
        }
        return false;
    }

    /**
     * When forceReDownload is false and the target file already exists, reports completion with
     * the file's length and returns true; flowDirectly selects the flow-directly snapshot classes,
     * with the same int or long split by size.
     */
    public static boolean inflowCompletedIfExists(int id, String path, boolean forceReDownload, boolean flowDirectly) {
        if (forceReDownload) {
            return false;
        }
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                SnapshotFlow flow = SnapshotFlow.Holder.instance;
                long length = file.length();
                flow.inflow(length > Integer.MAX_VALUE
                        ? flowDirectly ? new LargeMessageSnapshot.CompletedFlowDirectlySnapshot(id, true, length)
                        : new LargeMessageSnapshot.CompletedSnapshot(id, true, length)
                        : flowDirectly ? new SmallMessageSnapshot.CompletedFlowDirectlySnapshot(id, true, (int) length)
                        : new SmallMessageSnapshot.CompletedSnapshot(id, true, (int) length));
                return true;
            }
        }
        return false;
    }

    /**
     * When the task manager reports the model as downloading, sends a warn snapshot with current
     * progress and total, chosen by total size and flowDirectly as above, and returns true.
     */
    public static boolean inflowWarnIfDownloading(int id, FileDownloadModel model, DownloadPoolMonitor monitor, boolean flowDirectly) {
        if (((DownloadTaskManager) monitor).isDownloading(model)) {
            SnapshotFlow flow = SnapshotFlow.Holder.instance;
            long soFar = model.getSoFar();
            long total = model.total;
            flow.inflow(total > Integer.MAX_VALUE
                    ? flowDirectly ? new LargeMessageSnapshot.WarnFlowDirectlySnapshot(id, soFar, total)
                    : new LargeMessageSnapshot.WarnMessageSnapshot(id, soFar, total)
                    : flowDirectly ? new SmallMessageSnapshot.WarnFlowDirectlySnapshot(id, (int) soFar, (int) total)
                    : new SmallMessageSnapshot.WarnMessageSnapshot(id, (int) soFar, (int) total));
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (value 4) of defaultsMask resets openAsType to 0 and bit 3 (value 8) forces
     * finishActivity to false; everything else passes through to openPath.
     */
    public static void openPathWithDefaults(Activity activity, String path, boolean forceChooser, int openAsType, boolean finishActivity, int defaultsMask) {
        openPath(activity, path, forceChooser, (defaultsMask & 4) != 0 ? 0 : openAsType, (defaultsMask & 8) != 0 ? false : finishActivity);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Opens path in one of two ways. Without forceChooser and with a path ending in the looked-up
     * suffix, compared ignoring case, a view intent is started directly; otherwise an OpenPathTask
     * is built with a MIME type chosen by openAsType and run, after which the activity may finish.
     */
    public static final void openPath(@NotNull Activity activity, @NotNull String path, boolean forceChooser, int openAsType, boolean finishActivity) {
        Checks.checkNotNullParameter(activity, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));
        if (!forceChooser && StringOps.endsWith(path, TextLookup.lookup(""), true)) {
            Uri uriForFile;
            if (SdkVersions.isNougatOrAbove()) {
                uriForFile = FileProvider.getUriForFile(activity,
                        Checks.stringPlus(AppUtils.getAppPackageName(), TextLookup.lookup("")), new File(path));
            } else {
                uriForFile = Uri.fromFile(new File(path));
            }
            Intent intent = new Intent();
            intent.setAction(TextLookup.lookup(""));
            Checks.checkNotNullExpressionValue(uriForFile, TextLookup.lookup(""));
            intent.setDataAndType(uriForFile, getMimeType(activity, uriForFile));
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Checks.checkNotNullParameter(activity, TextLookup.lookup(""));
            Checks.checkNotNullParameter(intent, TextLookup.lookup(""));
            // When no activity accepts the intent, the exception is dropped and nothing is shown.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                // no activity can open the file
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            Checks.checkNotNullParameter(activity, TextLookup.lookup(""));
            Checks.checkNotNullParameter(path, TextLookup.lookup(""));
            String appPackageName = AppUtils.getAppPackageName();
            Checks.checkNotNullExpressionValue(appPackageName, TextLookup.lookup(""));
            // openAsType 0 leaves the MIME type empty; 1 to 4 and any other value each take a
            // looked-up type.
            String mimeType = openAsType != 0
                    ? openAsType != 1
                    ? openAsType != 2
                    ? openAsType != 3 ? openAsType != 4 ? TextLookup.lookup("") : TextLookup.lookup("")
                    : TextLookup.lookup("") : TextLookup.lookup("")
                    : TextLookup.lookup("") : "";
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            HashMap<String, Boolean> extras = new HashMap<>();
            Checks.checkNotNullParameter(activity, TextLookup.lookup(""));
            Checks.checkNotNullParameter(path, TextLookup.lookup(""));
            Checks.checkNotNullParameter(appPackageName, TextLookup.lookup(""));
            Checks.checkNotNullParameter(mimeType, TextLookup.lookup(""));
            Checks.checkNotNullParameter(extras, TextLookup.lookup(""));
            Action0<UnitValue> openTask = new OpenPathTask(activity, path, appPackageName, mimeType, extras, forceChooser);
            Checks.checkNotNullParameter(openTask, TextLookup.lookup(""));
            boolean onMainThread = Checks.areEqual(Looper.myLooper(), Looper.getMainLooper());
            for (int i = 0; i < 10; i++) {
            }
            // the open task is moved off the main thread
            if (onMainThread) {
                new Thread(new ActionRunnable(openTask)).start();
            } else {
                // Off the main thread the task runs inline, so this call returns only after it has
                // completed.
                openTask.invoke();
            }
            for (int i = 0; i < 10; i++) {
            }
            String brand = Build.BRAND;
            if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // finish is called right away, possibly before the task started on the new thread has
            // run.
            if (finishActivity) {
                activity.finish();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Queries the given collection for the row whose looked-up selection matches path and returns
     * the collection URI with that row's id appended, or null when no row matches or the query
     * fails. The cursor is closed on both the normal and the exception path.
     */
    @Nullable
    public static final Uri queryContentUriByPath(@NotNull Context context, @NotNull String path, @NotNull Uri uri) {
        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));
        Checks.checkNotNullParameter(uri, TextLookup.lookup(""));
        String[] projection = new String[1];
        String idColumn = TextLookup.lookup("");
        projection[0] = idColumn;
        String selection = TextLookup.lookup("");
        String[] selectionArgs = {path};
        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                Uri itemUri = null;
                try {
                    if (cursor.moveToFirst()) {
                        String column = TextLookup.lookup("");
                        Checks.checkNotNullParameter(cursor, TextLookup.lookup(""));
                        Checks.checkNotNullParameter(column, TextLookup.lookup(""));
                        int id = cursor.getInt(cursor.getColumnIndex(column));
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        // E.g. id 42 in a collection URI gives that URI followed by /42.
                        itemUri = Uri.withAppendedPath(uri, String.valueOf(id));
                    }
                } catch (Throwable e) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    // On a failure while reading, the cursor is closed with the exception
                    // attached, then the exception is rethrown and caught by the outer handler,
                    // which ends in null.
                    CollectionsHelper.closeFinally(cursor, e);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    throw e;
                }
                CollectionsHelper.closeFinally(cursor, null);
                if (itemUri != null) {
                    for (int i = 0; i < 10; i++) {
                    }
                    return itemUri;
                }
            }
        } catch (Exception e) {
            // a failed query is treated as not found
        }
        for (int i = 0; i < 10; i++) {
        }
        return null;
    }

    /**
     * Images and videos are looked up in their own external collections, everything else in the
     * files collection of a looked-up volume name.
     */
    @Nullable
    public static final Uri getMediaUriForPath(@NotNull Context context, @NotNull String path) {
        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));
        Uri uri;
        if (MediaTypeHelper.isImage(path)) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (MediaTypeHelper.isVideo(path)) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Files.getContentUri(TextLookup.lookup(""));
        }
        Checks.checkNotNullExpressionValue(uri, TextLookup.lookup(""));
        Uri result = queryContentUriByPath(context, path, uri);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Picks the URI through which path can be shared. With persisted tree access on Android R and
     * a path in a restricted directory, a document URI is built; an OTG path is resolved by
     * walking DocumentFile children; anything else becomes a MediaStore URI when a row exists, or
     * a FileProvider URI otherwise. Without persisted access, document access is requested first.
     */
    @Nullable
    public static final Uri getFileUri(@NotNull Context context, @NotNull String path, @NotNull String applicationId) {
        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));
        Checks.checkNotNullParameter(applicationId, TextLookup.lookup(""));
        Checks.checkNotNullParameter(context, TextLookup.lookup(""));
        Checks.checkNotNullParameter(path, TextLookup.lookup(""));
        String treeUriString = MediaPathHelper.getTreeUriString(context, path);
        List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        Checks.checkNotNullExpressionValue(persistedUriPermissions,
                TextLookup.lookup(""));
        boolean hasTreeAccess = false;
        if (!persistedUriPermissions.isEmpty()) {
            // Tree access requires a persisted grant whose URI string equals the path's tree URI
            // exactly.
            for (UriPermission permission : persistedUriPermissions) {
                if (Checks.areEqual(permission.getUri().toString(), treeUriString)) {
                    hasTreeAccess = true;
                    break;
                }
            }
        }
        if (!hasTreeAccess) {
            // hasTreeAccess stays false for the rest of this call even if this request is granted
            // later.
            MediaPathHelper.requestDocumentAccess(context, path, "");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        Uri uri;
        boolean useDocumentUri = false;
        if (hasTreeAccess) {
            Checks.checkNotNullParameter(context, TextLookup.lookup(""));
            Checks.checkNotNullParameter(path, TextLookup.lookup(""));
            int sdkInt = Build.VERSION.SDK_INT;
            boolean isAndroidR = sdkInt >= Build.VERSION_CODES.R;
            if (System.currentTimeMillis() < sdkInt) {
                System.out.println("i am a java");
            }
            if (isAndroidR) {
                Checks.checkNotNullParameter(context, TextLookup.lookup(""));
                Checks.checkNotNullParameter(path, TextLookup.lookup(""));
                Checks.checkNotNullParameter(context, TextLookup.lookup(""));
                // Restricted directories are checked under both the default storage root and the
                // SD card root.
                List<String> restrictedDirs = MediaPathHelper.restrictedDirs;
                ArrayList<String> primaryDirs = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(restrictedDirs, 10));
                for (String dir : restrictedDirs) {
                    primaryDirs.add(Checks.stringPlus(getDefaultStoragePath(context), dir));
                }
                ArrayList<String> sdCardDirs = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(restrictedDirs, 10));
                for (String dir : restrictedDirs) {
                    sdCardDirs.add(Checks.stringPlus(MediaPathHelper.getSdCardPath(context), dir));
                }
                List<String> allDirs = CollectionsExt.plus(primaryDirs, sdCardDirs);
                for (int i = 0; i < 10; i++) {
                }
                boolean inRestrictedDir = false;
                if (!allDirs.isEmpty()) {
                    for (String dir : allDirs) {
                        // The path is trimmed of trailing slashes and a looked-up suffix is
                        // appended before the prefix test against each restricted directory.
                        if (StringOps.startsWithDefault(Checks.stringPlus(StringOps.trimEnd(path, '/'),
                                TextLookup.lookup("")), dir, false, 2)) {
                            inRestrictedDir = true;
                            break;
                        }
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                useDocumentUri = inRestrictedDir;
            }
            for (int i = 0; i < 10; i++) {
            }
        }
        if (useDocumentUri) {
            uri = getDocumentUriFromPath(context, path);
        } else if (MediaPathHelper.isPathOnOtg(context, path)) {
            Checks.checkNotNullParameter(context, TextLookup.lookup(""));
            Checks.checkNotNullParameter(path, TextLookup.lookup(""));
            boolean onOtg = MediaPathHelper.isPathOnOtg(context, path);
            // Strips the OTG root and then one leading separator, leaving the path inside the OTG
            // tree.
            String relativePath = path.substring((onOtg ? MediaPathHelper.getOtgPath(context) : MediaPathHelper.getSdCardPath(context)).length());
            Checks.checkNotNullExpressionValue(relativePath,
                    TextLookup.lookup(""));
            String separator = File.separator;
            Checks.checkNotNullExpressionValue(separator, TextLookup.lookup(""));
            if (StringOps.startsWithDefault(relativePath, separator, false, 2)) {
                relativePath = relativePath.substring(1);
                Checks.checkNotNullExpressionValue(relativePath,
                        TextLookup.lookup(""));
            }
            DocumentFile documentFile;
            try {
                String treeUri;
                if (onOtg) {
                    // The OTG tree URI comes from a stored preference, while the SD card tree URI
                    // comes from the config.
                    treeUri = MediaPathHelper.getConfig(context).prefs.getString(TextLookup.lookup(""), "");
                    Checks.checkNotNullResult(treeUri);
                    Checks.checkNotNullExpressionValue(treeUri,
                            TextLookup.lookup(""));
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    treeUri = MediaPathHelper.getConfig(context).getTreeUri();
                }
                Uri parsedTreeUri = Uri.parse(treeUri);
                documentFile = DocumentFile.fromTreeUri(context.getApplicationContext(), parsedTreeUri);
                List<String> parts = StringOps.splitDefault(relativePath, new String[]{TextLookup.lookup("")}, false, 0,
                        6);
                ArrayList<String> segments = new ArrayList<>();
                for (String part : parts) {
                    if (part.length() > 0) {
                        segments.add(part);
                    }
                }
                // Each findFile descends one level by name; a missing segment makes documentFile
                // null, later segments are skipped and the URI ends up null.
                for (String segment : segments) {
                    if (documentFile != null) {
                        documentFile = documentFile.findFile(segment);
                    }
                }
            } catch (Exception e) {
                // Any failure while resolving the tree also yields a null URI.
                documentFile = null;
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (documentFile == null) {
                uri = null;
            } else {
                uri = documentFile.getUri();
            }
        } else {
            // Other paths are parsed as a URI; when its scheme equals the looked-up one, the
            // parsed URI is returned unchanged.
            uri = Uri.parse(path);
            if (!Checks.areEqual(uri.getScheme(), TextLookup.lookup(""))) {
                String uriString = uri.toString();
                Checks.checkNotNullExpressionValue(uriString, TextLookup.lookup(""));
                // The file path is the whole text when it starts with a looked-up prefix,
                // otherwise the URI's path component.
                String filePath = StringOps.startsWithDefault(uriString, TextLookup.lookup(""), false, 2) ? uri.toString()
                        : uri.getPath();
                File file = new File(filePath);
                Checks.checkNotNullParameter(context, TextLookup.lookup(""));
                Checks.checkNotNullParameter(file, TextLookup.lookup(""));
                Checks.checkNotNullParameter(applicationId, TextLookup.lookup(""));
                Checks.checkNotNullParameter(file, TextLookup.lookup(""));
                String absolutePath = file.getAbsolutePath();
                Checks.checkNotNullExpressionValue(absolutePath, TextLookup.lookup(""));
                Checks.checkNotNullParameter(absolutePath, TextLookup.lookup(""));
                // isMedia starts true and turns false only when every check fails: image, video, a
                // looked-up suffix, an audio extension, a second looked-up suffix, and a file name
                // prefix whose parent directory has a looked-up name.
                boolean isMedia = true;
                if (!MediaTypeHelper.isImage(absolutePath) && !MediaTypeHelper.isVideo(absolutePath)) {
                    Checks.checkNotNullParameter(absolutePath, TextLookup.lookup(""));
                    boolean hasMediaSuffix = StringOps.endsWith(absolutePath, TextLookup.lookup(""), true);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    if (!hasMediaSuffix) {
                        Checks.checkNotNullParameter(absolutePath, TextLookup.lookup(""));
                        String[] extensions = MediaTypeHelper.audioExtensions();
                        boolean hasAudioExtension = false;
                        for (String extension : extensions) {
                            if (StringOps.endsWith(absolutePath, extension, true)) {
                                hasAudioExtension = true;
                                break;
                            }
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        if (!hasAudioExtension) {
                            Checks.checkNotNullParameter(absolutePath, TextLookup.lookup(""));
                            boolean hasOtherSuffix = StringOps.endsWith(absolutePath, TextLookup.lookup(""),
                                    true);
                            for (int i = 0; i < 10; i++) {
                            }
                            if (!hasOtherSuffix) {
                                Checks.checkNotNullParameter(absolutePath, TextLookup.lookup(""));
                                Checks.checkNotNullParameter(absolutePath, TextLookup.lookup(""));
                                String separatorText = TextLookup.lookup("");
                                String fileName = absolutePath.substring(StringOps.lastIndexOfDefault(absolutePath, separatorText, 0, false, 6) + 1);
                                Checks.checkNotNullExpressionValue(fileName,
                                        TextLookup.lookup(""));
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                boolean matchesName = false;
                                if (StringOps.startsWith(fileName, TextLookup.lookup(""), true)) {
                                    File parentFile = new File(absolutePath).getParentFile();
                                    String name;
                                    if (parentFile != null && (name = parentFile.getName()) != null) {
                                        String expectedName = TextLookup.lookup("");
                                        matchesName = StringOps.stringEquals(name, expectedName, true);
                                    }
                                }
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                                if (!matchesName) {
                                    isMedia = false;
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < 10; i++) {
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                // Media files resolve through their MediaStore collection, other files through the
                // files collection of a looked-up volume.
                if (isMedia) {
                    String mediaPath = file.getAbsolutePath();
                    Checks.checkNotNullExpressionValue(mediaPath, TextLookup.lookup(""));
                    uri = getMediaUriForPath(context, mediaPath);
                } else {
                    String otherPath = file.getAbsolutePath();
                    Checks.checkNotNullExpressionValue(otherPath, TextLookup.lookup(""));
                    Uri contentUri = MediaStore.Files.getContentUri(TextLookup.lookup(""));
                    Checks.checkNotNullExpressionValue(contentUri, TextLookup.lookup(""));
                    uri = queryContentUriByPath(context, otherPath, contentUri);
                }
                // When MediaStore has no matching row, FileProvider supplies a content URI under
                // the applicationId-based authority.
                if (uri == null) {
                    uri = FileProvider.getUriForFile(context,
                            Checks.stringPlus(applicationId, TextLookup.lookup("")), file);
                }
                Checks.checkNotNullResult(uri);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return uri;
    }

}
