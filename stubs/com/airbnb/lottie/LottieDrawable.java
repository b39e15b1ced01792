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
 * Stand-in for Lottie's LottieDrawable (com.airbnb.android:lottie), a renderer, under the
 * obfuscated member names the app touches. It renders nothing; start() plays a timed animation
 * that calls the listeners in its animator's listener set.
 */
public class LottieDrawable extends Drawable {
    /** Merge paths enabled. */
    public boolean ooO00oOO;
    /** The composition. */
    public Object oo0Ooo;
    /** Images folder. */
    public String ooooO0oO;
    /** The animator. */
    public final LottieValueAnimator oOOOO00O = new LottieValueAnimator();

    /** Rebuilds the layers of the composition (nothing to build here). */
    public void oO0ooOO0() {
    }

    /** Sets the composition. */
    public boolean O000000O(CompositionData composition) {
        if (oo0Ooo == composition) return false;
        oo0Ooo = composition;
        return true;
    }

    /** Stops the animation (release, first step). */
    public void oOO00oO0() {
        oOOOO00O.cancel();
    }

    /** Clears the composition (release, second step). */
    public void oO0OooO() {
        oo0Ooo = null;
        invalidateSelf();
    }

    public void start() {
        oOOOO00O.start();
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

    /** Lottie's animator: progress 0..1 over one second, handed to the listener set oO0OoooO. */
    public static class LottieValueAnimator extends ValueAnimator {
        public final Set<AnimatorUpdateListener> oO0OoooO = new CopyOnWriteArraySet<>();

        public LottieValueAnimator() {
            setFloatValues(0f, 1f);
            setDuration(1000);
            super.addUpdateListener(animation -> {
                for (AnimatorUpdateListener listener : oO0OoooO) listener.onAnimationUpdate(animation);
            });
        }
    }
}
