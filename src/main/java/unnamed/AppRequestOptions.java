/*
 * Subclass of ImageOptions whose builder overrides forward each option to the superclass call of
 * the same name and cast the result to AppRequestOptions, which checks at run time that the
 * superclass handed back this subclass; most overrides still declare BaseImageOptions as their
 * return type. Several overrides go through a helper that is typed AppRequestOptions: duplicate
 * and clone through copyOptions, setFlag through setFlagCopy, applySource through applyFromSource
 * and withoutLaunch through copyWithoutLaunch. Each helper calls the super version by name, which
 * keeps the override and its helper from calling each other forever. lock sets the inherited flag
 * itself instead of delegating.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AppRequestOptions extends ImageOptions implements Cloneable {
    /**
     * The cast needs super.autoClone() to return an AppRequestOptions; any other ImageOptions
     * object would make it throw ClassCastException.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions autoClone() {
        AppRequestOptions options = (AppRequestOptions) super.autoClone();
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        int nextInt = 12;
        int i = 10;
        int floorDiv = Math.floorDiv(nextInt, i);
        if (floorDiv < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }
    /**
     * Calls super.duplicate() by name, not duplicate(). The duplicate() override below calls this
     * method, so an unqualified call here would recurse until the stack overflows. Both
     * duplicate() and clone() get their copy from here, and the AppRequestOptions return type
     * spares callers a cast.
     */
    @CheckResult
    public AppRequestOptions copyOptions() {
        AppRequestOptions options = (AppRequestOptions) super.duplicate();
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * Unlike the other overrides, this one does not call super.transform. It passes the transform
     * to the inherited applyTransform with true as the second argument and casts whatever that
     * returns.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions transform(@NonNull ImageTransform transform) {
        AppRequestOptions options = (AppRequestOptions) applyTransform(transform, true);
        int i = 67108864;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }
    /**
     * Passes the strategy unchanged to the superclass. The cast only checks the runtime type;
     * callers still see BaseImageOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        AppRequestOptions options = (AppRequestOptions) super.downsample(downsampleStrategy);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        int nextInt = 12;
        int i = 10;
        int floorDiv = Math.floorDiv(nextInt, i);
        if (floorDiv < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }
    /**
     * Forwards the priority to the superclass and returns its result after the runtime type check.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions priority(@NonNull Priority priority) {
        AppRequestOptions options = (AppRequestOptions) super.priority(priority);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return options;
    }
    /**
     * Declares CloneNotSupportedException but never calls Object.clone(). The copy comes from
     * copyOptions(), and nothing called here declares that checked exception, so this body cannot
     * throw it.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        AppRequestOptions options = copyOptions();
        int sdkInt = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        return options;
    }
    /**
     * Does the same merge as apply(BaseImageOptions) further down, since both call
     * super.apply(other). This one takes BaseImageOptions<?> and returns AppRequestOptions, so
     * callers need no cast.
     */
    @CheckResult
    @NonNull
    public AppRequestOptions applyOptions(@NonNull BaseImageOptions<?> other) {
        AppRequestOptions options = (AppRequestOptions) super.apply(other);
        for (int i = 0; i < 10; i++) {
        }
        return options;
    }
    /**
     * Goes through setFlagCopy, which calls super.setFlag by name. If setFlagCopy called setFlag
     * instead, the two methods would call each other without end.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions setFlag(boolean flag) {
        AppRequestOptions options = setFlagCopy(flag);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * Calls super.withoutLaunch() by name because the withoutLaunch() override below delegates
     * here; an unqualified call would recurse.
     */
    @CheckResult
    @NonNull
    public AppRequestOptions copyWithoutLaunch() {
        AppRequestOptions options = (AppRequestOptions) super.withoutLaunch();
        int i = 12;
        int nextInt = 10;
        int floorDiv = Math.floorDiv(i, nextInt);
        if (floorDiv < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }
    /**
     * A null drawable is allowed by the annotation and is passed to the superclass as is.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions placeholderDrawable(@Nullable Drawable drawable) {
        AppRequestOptions options = (AppRequestOptions) super.placeholderDrawable(drawable);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        int i = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < i) {
            System.out.println("i am a java");
        }
        return options;
    }

    /**
     * Forwards the key and value pair to the superclass unchanged; neither argument is checked
     * here.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions setOption(@NonNull OptionKey key, @NonNull Object value) {
        AppRequestOptions options = (AppRequestOptions) super.setOption(key, value);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        int secondThreshold = 67108864;
        if (secondThreshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * Forwards the cache strategy to the superclass and checks the returned type.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions cacheStrategy(@NonNull CacheStrategy strategy) {
        AppRequestOptions options = (AppRequestOptions) super.cacheStrategy(strategy);
        for (int i = 0; i < 10; i++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return options;
    }
    /**
     * Forwards the drawable resource id unchanged; it is not validated here.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions placeholderRes(@DrawableRes int resId) {
        AppRequestOptions options = (AppRequestOptions) super.placeholderRes(resId);
        int threshold = 67108864;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * A null error drawable is allowed and is passed to the superclass as is.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions errorDrawable(@Nullable Drawable drawable) {
        AppRequestOptions options = (AppRequestOptions) super.errorDrawable(drawable);
        int sdkInt = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        int i = 67108864;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * Delegates to copyOptions(), which calls super.duplicate(). Routing through the helper,
     * rather than calling super.duplicate() here, keeps duplicate() and clone() on one copy path.
     */
    @Override
    @CheckResult
    public BaseImageOptions duplicate() {
        AppRequestOptions options = copyOptions();
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * super.seal() decides what sealing means. The cast requires it to return an
     * AppRequestOptions.
     */
    @Override
    @NonNull
    public BaseImageOptions seal() {
        AppRequestOptions options = (AppRequestOptions) super.seal();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * Target of the applySource override below. It must keep calling super.applySource, because an
     * unqualified applySource call would come straight back here.
     */
    @CheckResult
    @NonNull
    public AppRequestOptions applyFromSource(@NonNull OptionSource source) {
        AppRequestOptions options = (AppRequestOptions) super.applySource(source);
        int nextInt = 12;
        int i = 10;
        int floorDiv = Math.floorDiv(nextInt, i);
        if (floorDiv < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }
    /**
     * Forwards to the superclass's centerCrop and checks the returned type.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions centerCrop() {
        AppRequestOptions options = (AppRequestOptions) super.centerCrop();
        for (int i = 0; i < 10; i++) {
        }
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * Delegates to applyFromSource, which holds the only super.applySource call for this class.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions applySource(@NonNull OptionSource source) {
        AppRequestOptions options = applyFromSource(source);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * Sets the inherited locked field directly and returns this same instance. No superclass
     * lock() runs, and no copy is made.
     */
    @Override
    @NonNull
    public BaseImageOptions lock() {
        locked = true;
        int i = 67108864;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        int i2 = 67108864;
        if (i2 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BaseImageOptions transforms(@NonNull ImageTransform... transforms) {
        AppRequestOptions options = (AppRequestOptions) super.transforms(transforms);
        String brand = Build.BRAND;
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return options;
    }
    /**
     * Holds the only super.setFlag call. setFlag() above routes through here and gets the
     * AppRequestOptions type without a further cast.
     */
    @CheckResult
    @NonNull
    public AppRequestOptions setFlagCopy(boolean flag) {
        AppRequestOptions options = (AppRequestOptions) super.setFlag(flag);
        int i = 12;
        int nextInt = 10;
        int floorDiv = Math.floorDiv(i, nextInt);
        
        if (floorDiv < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }

    /**
     * Forwards to the superclass's centerInside and checks the returned type.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions centerInside() {
        AppRequestOptions options = (AppRequestOptions) super.centerInside();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        return options;
    }
    /**
     * Delegates to copyWithoutLaunch, which calls the super version by name.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions withoutLaunch() {
        AppRequestOptions options = copyWithoutLaunch();
        int sdkInt = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        return options;
    }
    /**
     * The raw Class argument goes to the superclass unchanged, with no type check here.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions resourceClass(@NonNull Class cls) {
        AppRequestOptions options = (AppRequestOptions) super.resourceClass(cls);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    /**
     * Width and height are forwarded as given; no range check is done here.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions overrideSize(int width, int height) {
        AppRequestOptions options = (AppRequestOptions) super.overrideSize(width, height);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        int i3 = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < i3) {
            System.out.println("i am a java");
        }
        return options;
    }
    /**
     * Forwards the error drawable resource id unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions errorRes(@DrawableRes int resId) {
        AppRequestOptions options = (AppRequestOptions) super.errorRes(resId);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        int i2 = 12;
        int i3 = 10;
        int floorDiv = Math.floorDiv(i2, i3);
        if (floorDiv < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }
    /**
     * Same super.apply call as applyOptions above, but declared to return BaseImageOptions for the
     * override.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions apply(@NonNull BaseImageOptions other) {
        AppRequestOptions options = (AppRequestOptions) super.apply(other);
        for (int i = 0; i < 10; i++) {
        }
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return options;
    }
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BaseImageOptions transformsLegacy(@NonNull ImageTransform... transforms) {
        AppRequestOptions options = (AppRequestOptions) super.transformsLegacy(transforms);
        int threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {
        }
        return options;
    }
    /**
     * Forwards to the superclass's fitCenter and checks the returned type.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions fitCenter() {
        AppRequestOptions options = (AppRequestOptions) super.fitCenter();
        int sdkInt = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        for (int i = 0; i < 10; i++) {
        }
        return options;
    }
    /**
     * Passes the skip flag to the superclass unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions skipCache(boolean skip) {
        AppRequestOptions options = (AppRequestOptions) super.skipCache(skip);
        int sdkInt = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        int i = 12;
        int i2 = 10;
        int floorDiv = Math.floorDiv(i, i2);
        if (floorDiv < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }
}
