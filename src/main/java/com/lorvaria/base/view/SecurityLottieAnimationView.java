/*
 * An ImageView whose play and cancel calls drive a one-second ValueAnimator from 0 to 1. It passes
 * that animator's start, cancel and end events on to the listeners added through
 * addAnimatorListener. The Safely methods only delegate, and isAnimating reports whether that
 * animator is running.
 */
package com.lorvaria.base.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorvaria.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Lottie animation view (the Lottie renderer is not used): an animation "plays" for
 * DURATION_MS and tells the listeners its start and end. As with Lottie, a cancelled animation
 * tells onAnimationCancel and no end. lottie_autoPlay plays it once the view is attached.
 */
public class SecurityLottieAnimationView extends ImageView {
    public static final long DURATION_MS = 1000L;

    /**
     * Kept apart from the animator's own listeners, so removeAllAnimatorListeners clears the
     * callers' listeners but keeps the relay set up in the constructor.
     */
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    /**
     * Follows the system animator duration scale, so with animations turned off it ends almost at
     * once and listeners get start and end back to back.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS);
    private boolean autoPlay;
    private boolean cancelled;

    public SecurityLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads lottie_autoPlay from the XML attributes; the array is recycled right after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SecurityLottieAnimationView);
        autoPlay = a.getBoolean(R.styleable.SecurityLottieAnimationView_lottie_autoPlay, false);
        a.recycle();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Reset at each start, so a play after a cancel reports its end again.
                cancelled = false;
                // Each relay loops over a copy, so a listener may add or clear listeners inside
                // its callback without a ConcurrentModificationException.
                for (Animator.AnimatorListener l : new ArrayList<>(listeners)) l.onAnimationStart(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                for (Animator.AnimatorListener l : new ArrayList<>(listeners)) l.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator.cancel calls onAnimationEnd right after onAnimationCancel, and
                // this flag swallows that second call.
                if (cancelled) return;
                for (Animator.AnimatorListener l : new ArrayList<>(listeners)) l.onAnimationEnd(animation);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            // Cleared before playing, so a view that is detached and attached again does not
            // replay.
            autoPlay = false;
            playAnimation();
        }
    }

    public void playAnimation() {
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    public void playAnimationSafely() {
        playAnimation();
    }

    public void cancelAnimationSafely() {
        cancelAnimation();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }

    public void removeAllAnimatorListeners() {
        listeners.clear();
    }
}
