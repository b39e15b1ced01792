package com.lorvaria.cleaner.widget.wallpaper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.lorvaria.cleaner.R;

import java.util.Calendar;

import unnamed.ClickTimeStore;
import unnamed.DimenUtils;
import unnamed.TextLookup;

/**
 * The speed-up screen opened from the wallpaper ball: over a transparent window, spins the ball at
 * the height where it was tapped, stores the click time and closes.
 */
public class WallpaperAnimActivity extends Activity {
    public ImageView ball;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the extra is written under the same hidden key by LiveWallpaperService
        float y = getIntent().getFloatExtra(TextLookup.lookup(""), 0f);
        ball = new ImageView(this);
        ball.setImageResource(R.drawable.ic_blue_ball);
        FrameLayout root = new FrameLayout(this);
        int size = DimenUtils.dp(52);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        root.addView(ball, params);
        ball.setTranslationY(y);
        setContentView(root);

        long now = System.currentTimeMillis();
        ClickTimeStore.getInstance().setLastTime(now);
        // the bubble's morning / evening "clicked today" keys, read under the same hidden keys
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 8 && hour <= 11) {
            SPUtils.getInstance().put(TextLookup.lookup(""), now);
        } else if (hour >= 18 && hour <= 21) {
            SPUtils.getInstance().put(TextLookup.lookup(""), now);
        }

        ObjectAnimator spin = ObjectAnimator.ofFloat(ball, "rotation", 0f, 720f);
        spin.setDuration(1200);
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        spin.start();
    }
}
