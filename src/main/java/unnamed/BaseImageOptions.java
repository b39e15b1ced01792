/*
 * Holds the settings of an image request as fields, each set through a fluent call that goes
 * through edit(). edit() decides where a change lands: on a copy when auto-clone is on, on this
 * object when it is unlocked, and nowhere, with IllegalStateException, when it is locked. copy()
 * is a shallow clone that gives the copy its own transform list and option map. apply() merges
 * another options object, field by field, into whichever object edit() picks.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Options of an image request. Each option call sets its value and returns the options; once
 * locked they can't change (IllegalStateException) unless auto-clone is on, then each call
 * changes and returns an unlocked copy. duplicate() gives an unlocked copy of the same class.
 */
@SuppressWarnings("unchecked")
public abstract class BaseImageOptions<T extends BaseImageOptions<T>> implements Cloneable {
    /**
     * Set by lock(), autoClone() and seal(), and cleared on copies.
     */
    protected boolean locked;
    boolean autoCloneEnabled;
    List<ImageTransform> transforms = new ArrayList<>();
    /**
     * applyTransform and apply only OR this in, so neither of them can clear it; setTransforms
     * sets it to true.
     */
    boolean transformRequired;
    DownsampleStrategy downsample;
    Priority priority;
    boolean flag;
    /**
     * Starts true. withoutLaunch clears it and apply ANDs it, so a false on either side stays
     * false after a merge.
     */
    boolean animate = true;
    Drawable placeholderDrawable;
    /**
     * placeholderRes and placeholderDrawable exclude each other: setting one resets the other to 0
     * or null, and errorRes and errorDrawable work the same way.
     */
    int placeholderRes;
    Drawable errorDrawable;
    int errorRes;
    Map<OptionKey, Object> options = new HashMap<>();
    CacheStrategy cacheStrategy;
    OptionSource source;
    ImageView.ScaleType scaleType;
    Class<?> resourceClass;
    /**
     * -1 means no size has been set; apply takes the other object's pair when either of its sides
     * is 0 or more.
     */
    int width = -1;
    int height = -1;
    boolean skipCache;

    /**
     * Auto-clone is checked before the lock because autoClone() also sets locked, and edits must
     * then go to a copy instead of throwing.
     */
    private BaseImageOptions<T> edit() {
        if (autoCloneEnabled) {
            // The caller's object stays unchanged. The setter changes this copy and returns it,
            // and since the copy is unlocked and has no auto-clone, further chained calls edit it
            // in place.
            return copy();
        }
        if (locked) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        return this;
    }

    private BaseImageOptions<T> copy() {
        try {
            // Object.clone copies fields shallowly, so drawables, strategies and the source are
            // shared between the copy and the original.
            BaseImageOptions<T> c = (BaseImageOptions<T>) super.clone();
            c.locked = false;
            c.autoCloneEnabled = false;
            // Fresh containers stop a later add or put on either object from reaching the other's
            // list or map.
            c.transforms = new ArrayList<>(transforms);
            c.options = new HashMap<>(options);
            return c;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw; wrapping the
            // exception spares callers a checked exception.
            throw new IllegalStateException(e);
        }
    }

    public T duplicate() {
        return (T) copy();
    }

    public T autoClone() {
        // Auto-clone can be turned on only while the object is unlocked or already auto-cloning,
        // so a plain lock() or seal() beforehand makes this throw.
        if (locked && !autoCloneEnabled) {
            throw new IllegalStateException("You cannot auto lock already locked options, try clone() first");
        }
        autoCloneEnabled = true;
        locked = true;
        return (T) this;
    }

    public T lock() {
        locked = true;
        return (T) this;
    }

    /** Locks the options for good: no auto-clone either. */
    public T seal() {
        // Clearing auto-clone turns an autoClone()d object into a plainly locked one: edit() then
        // throws instead of copying, but duplicate() still gives an editable copy.
        autoCloneEnabled = false;
        locked = true;
        return (T) this;
    }

    /**
     * Appends to the transform list, so transform(a) followed by transform(b) keeps [a, b].
     */
    T applyTransform(ImageTransform transform, boolean isRequired) {
        BaseImageOptions<T> t = edit();
        t.transforms.add(transform);
        t.transformRequired |= isRequired;
        return (T) t;
    }

    public T transform(ImageTransform transform) {
        return applyTransform(transform, true);
    }

    public T transforms(ImageTransform... transforms) {
        return setTransforms(transforms);
    }

    @Deprecated
    public T transformsLegacy(ImageTransform... transforms) {
        return setTransforms(transforms);
    }

    private T setTransforms(ImageTransform[] transforms) {
        BaseImageOptions<T> t = edit();
        // Replaces the list instead of appending, so transforms(c) after transform(a) leaves [c].
        // List.of throws NullPointerException on a null element.
        t.transforms = new ArrayList<>(List.of(transforms));
        t.transformRequired = true;
        return (T) t;
    }

    public T downsample(DownsampleStrategy strategy) {
        BaseImageOptions<T> t = edit();
        t.downsample = strategy;
        return (T) t;
    }

    /**
     * centerCrop, centerInside and fitCenter each set both fields in a single edit, so an
     * auto-cloned object makes only one copy per call.
     */
    private T scale(DownsampleStrategy strategy, ImageView.ScaleType scaleType) {
        BaseImageOptions<T> t = edit();
        t.downsample = strategy;
        t.scaleType = scaleType;
        return (T) t;
    }

    public T centerCrop() {
        return scale(DownsampleStrategy.CENTER_OUTSIDE, ImageView.ScaleType.CENTER_CROP);
    }

    public T centerInside() {
        return scale(DownsampleStrategy.CENTER_INSIDE, ImageView.ScaleType.CENTER_INSIDE);
    }

    public T fitCenter() {
        return scale(DownsampleStrategy.FIT_CENTER, ImageView.ScaleType.FIT_CENTER);
    }

    public T priority(Priority priority) {
        BaseImageOptions<T> t = edit();
        t.priority = priority;
        return (T) t;
    }

    public T setFlag(boolean flag) {
        BaseImageOptions<T> t = edit();
        t.flag = flag;
        return (T) t;
    }

    /** Shows the image without the launch (fade-in) animation. */
    public T withoutLaunch() {
        BaseImageOptions<T> t = edit();
        t.animate = false;
        return (T) t;
    }

    public T placeholderDrawable(Drawable drawable) {
        BaseImageOptions<T> t = edit();
        t.placeholderDrawable = drawable;
        // Clearing the resource id leaves only the drawable in effect; placeholderRes does the
        // reverse.
        t.placeholderRes = 0;
        return (T) t;
    }

    public T placeholderRes(int resId) {
        BaseImageOptions<T> t = edit();
        t.placeholderRes = resId;
        t.placeholderDrawable = null;
        return (T) t;
    }

    public T errorDrawable(Drawable drawable) {
        BaseImageOptions<T> t = edit();
        t.errorDrawable = drawable;
        t.errorRes = 0;
        return (T) t;
    }

    public T errorRes(int resId) {
        BaseImageOptions<T> t = edit();
        t.errorRes = resId;
        t.errorDrawable = null;
        return (T) t;
    }

    public T setOption(OptionKey key, Object value) {
        BaseImageOptions<T> t = edit();
        // A later value for the same key replaces the earlier one.
        t.options.put(key, value);
        return (T) t;
    }

    public T cacheStrategy(CacheStrategy strategy) {
        BaseImageOptions<T> t = edit();
        t.cacheStrategy = strategy;
        return (T) t;
    }

    public T applySource(OptionSource source) {
        BaseImageOptions<T> t = edit();
        t.source = source;
        return (T) t;
    }

    public T resourceClass(Class<?> cls) {
        BaseImageOptions<T> t = edit();
        t.resourceClass = cls;
        return (T) t;
    }

    public T overrideSize(int width, int height) {
        BaseImageOptions<T> t = edit();
        t.width = width;
        t.height = height;
        return (T) t;
    }

    public T skipCache(boolean skip) {
        BaseImageOptions<T> t = edit();
        t.skipCache = skip;
        return (T) t;
    }

    /** Takes every option that the other options set over these. */
    public T apply(BaseImageOptions<?> o) {
        // The other object's values win only where they are set: non-null objects, a non-empty
        // transform list, a placeholder or error pair with either part set, and a size with either
        // side 0 or more. Booleans are merged, with flag, transformRequired and skipCache by OR
        // and animate by AND.
        BaseImageOptions<T> t = edit();
        // The other object's transforms are appended after these, so [a] merged with [b] gives [a,
        // b]; an empty list leaves transforms and transformRequired as they are.
        if (!o.transforms.isEmpty()) {
            t.transforms.addAll(o.transforms);
            t.transformRequired |= o.transformRequired;
        }
        t.downsample = o.downsample != null ? o.downsample : t.downsample;
        t.priority = o.priority != null ? o.priority : t.priority;
        t.flag |= o.flag;
        t.animate &= o.animate;
        // The placeholder is taken as a pair, so resource 5 here merged with drawable d from the
        // other object gives drawable d and resource 0.
        if (o.placeholderDrawable != null || o.placeholderRes != 0) {
            t.placeholderDrawable = o.placeholderDrawable;
            t.placeholderRes = o.placeholderRes;
        }
        if (o.errorDrawable != null || o.errorRes != 0) {
            t.errorDrawable = o.errorDrawable;
            t.errorRes = o.errorRes;
        }
        // Keys present in both maps take the other object's value.
        t.options.putAll(o.options);
        t.cacheStrategy = o.cacheStrategy != null ? o.cacheStrategy : t.cacheStrategy;
        t.source = o.source != null ? o.source : t.source;
        t.scaleType = o.scaleType != null ? o.scaleType : t.scaleType;
        t.resourceClass = o.resourceClass != null ? o.resourceClass : t.resourceClass;
        // The size is also taken as a pair: the other object's 100 x -1 becomes 100 x -1 here,
        // replacing any height set on this object.
        if (o.width >= 0 || o.height >= 0) {
            t.width = o.width;
            t.height = o.height;
        }
        t.skipCache |= o.skipCache;
        return (T) t;
    }
}
