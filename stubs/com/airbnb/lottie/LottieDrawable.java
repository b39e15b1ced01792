package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.CompositionData;

/**
 * Stand-in for Lottie's LottieDrawable (com.airbnb.android:lottie), a renderer, with the members the
 * app touches. It renders nothing; start() plays a timed animation that calls the listeners in its
 * animator's listener set.
 */
public class LottieDrawable extends Drawable {
    /** Merge paths enabled. */
    public boolean enableMergePaths;
    /** The composition. */
    public Object composition;
    /** Images folder. */
    public String imageAssetsFolder;
    /** The animator. */
    public final LottieValueAnimator animator = new LottieValueAnimator();

    /** Rebuilds the layers of the composition (nothing to build here). */
    public void buildCompositionLayer() {
    }

    /** Sets the composition. */
    public boolean setComposition(CompositionData composition) {
        if (this.composition == composition) return false;
        this.composition = composition;
        return true;
    }

    /** Stops the animation (release, first step). */
    public void cancelAnimation() {
        animator.cancel();
    }

    /** Clears the composition (release, second step). */
    public void clearComposition() {
        composition = null;
        invalidateSelf();
    }

    public void start() {
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Lottie's animator: progress 0..1 over one second, handed to the listener set updateListeners. */
    public static class LottieValueAnimator extends ValueAnimator {
        public final Set<AnimatorUpdateListener> updateListeners = new CopyOnWriteArraySet<>();

        public LottieValueAnimator() {
            setFloatValues(0f, 1f);
            setDuration(1000);
            super.addUpdateListener(animation -> {
                for (AnimatorUpdateListener listener : updateListeners) listener.onAnimationUpdate(animation);
            });
        }
    }
}
