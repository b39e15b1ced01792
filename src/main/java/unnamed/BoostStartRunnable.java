/*
 * Starts the boost animation sequence on a NewQuickenActivity. It stops the scan view, then shows
 * and plays the rocket animation and schedules completion after 2000 ms. It fills the app-count
 * text, the icon animations and the countdown from the activity-scoped QuickenModel's app list. It
 * then fades the root gradient, swaps the header and ad views, and may load an ad. The activity's
 * isBoostStarted flag keeps a second run from repeating this, while the tracking event at the end
 * is sent on every run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lorvaria.base.view.SecurityLottieAnimationView;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.BoostFinishAction;
import com.lorvaria.cleaner.view.BoostScanView;
import com.lorvaria.cleaner.view.BoostingView;
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout;

import java.util.ArrayList;

public final class BoostStartRunnable implements Runnable {
    public final NewQuickenActivity activity;

    public BoostStartRunnable(NewQuickenActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogUtils.log("\u65b0\u57cb\u70b9\u2014\u2014\u81ea\u52a8\u52a0\u901f");
        LogUtils.log("\u81ea\u52a8\u52a0\u901f");
        EventRecorder.getInstance().record("");
        // The flag is set before any view work, so a repeated run skips the whole block and only
        // sends the tracking event below.
        if (!activity.isBoostStarted) {
            activity.isBoostStarted = true;
            ((SecurityLottieAnimationView) activity._$_findCachedViewById(R.id.lottie_view_scan)).cancelAnimationSafely();
            ((BoostScanView) activity._$_findCachedViewById(R.id.boost_scan)).setVisibility(View.GONE);
            BoostingView boostingView = (BoostingView) activity._$_findCachedViewById(R.id.boosting_view);
            // Built here but used only by the delayed completion task scheduled below.
            BoostFinishAction onFinish = new BoostFinishAction(activity);
            LogUtils.log(StringDecoder.decode(""));
            int rocketId = R.id.lottie_view_rocket;
            // The rocket view is looked up three times by the same id, and each lookup is
            // null-checked separately, so a missing view skips visibility, playback and the
            // listener without error.
            ImageView rocketImage = (SecurityLottieAnimationView) boostingView.findCachedView(rocketId);
            if (rocketImage != null) {
                rocketImage.setVisibility(View.VISIBLE);
            }
            SecurityLottieAnimationView rocketPlay = (SecurityLottieAnimationView) boostingView.findCachedView(rocketId);
            if (rocketPlay != null) {
                rocketPlay.playAnimationSafely();
            }
            SecurityLottieAnimationView rocketListen = (SecurityLottieAnimationView) boostingView.findCachedView(rocketId);
            if (rocketListen != null) {
                rocketListen.addAnimatorListener(new RocketAnimationListener());
            }
            // Completion runs on the UI thread 2000 ms later, regardless of how long the rocket or
            // icon animations take.
            ThreadUtils.runInUiThreadDelayed(new BoostCompleteTask(onFinish, boostingView), 2000L);
            // The view model is attached only when the view's context is a NewQuickenActivity;
            // otherwise quickenModel keeps any earlier value and the list read below may be null.
            if (boostingView.getContext() != null && boostingView.getContext() instanceof NewQuickenActivity) {
                NewQuickenActivity host = (NewQuickenActivity) boostingView.getContext();
                // A provider scoped to the host returns the same QuickenModel instance the
                // activity gets, so the app list is shared with it.
                boostingView.quickenModel = new ViewModelProvider(host).get(QuickenModel.class);
                TextView softwareView = (TextView) boostingView.findCachedView(R.id.tv_software);
                StringBuilder builder = new StringBuilder();
                QuickenModel hostModel = boostingView.quickenModel;
                LiveData<ArrayList<BoostAppInfo>> hostData;
                ArrayList<BoostAppInfo> hostApps;
                int size;
                // A missing model, LiveData or value counts as zero apps.
                if (hostModel != null && (hostData = hostModel.getBoostAppList()) != null
                        && (hostApps = hostData.getValue()) != null) {
                    size = hostApps.size();
                } else {
                    size = 0;
                }
                // Shows the count followed by a fixed suffix character; when the list is present,
                // the later setText replaces this with the bare number.
                softwareView.setText(builder.append(size).append('\u6b3e').toString());
            }
            QuickenModel model = boostingView.quickenModel;
            ArrayList<BoostAppInfo> list = null;
            if (model != null) {
                LiveData<ArrayList<BoostAppInfo>> data = model.getBoostAppList();
                if (data != null) {
                    list = data.getValue();
                }
            }
            // The list is read once and stored on the view; all later reads go through
            // boostingView.appList.
            boostingView.appList = list;
            if (list == null) {
                for (int i = 0; i < 10; i++) {
                }
            } else {
                TextView softwareView = (TextView) boostingView.findCachedView(R.id.tv_software);
                ArrayList<BoostAppInfo> apps = boostingView.appList;
                softwareView.setText(String.valueOf(apps == null ? 0 : apps.size()));
                ArrayList<BoostAppInfo> appsForIcons = boostingView.appList;
                // Integer halving: 7 apps give 3, while 0 or 1 app gives 0, which skips both icon
                // animations and the countdown.
                int halfCount = (appsForIcons == null ? 0 : appsForIcons.size()) / 2;
                if (halfCount == 0) {
                    for (int i = 0; i < 10; i++) {
                    }
                } else {
                    // The 1500 ms span is split by integer division: halfCount 3 gives 500 ms per
                    // step, and halfCount 4 gives 375.
                    long interval = 1500 / halfCount;
                    ImageView iconView = (ImageView) boostingView.findCachedView(R.id.iv_boost_app_icon);
                    // Both icon views get the same interval and step count and differ only in the
                    // third argument, 100 versus 200.
                    boostingView.startIconAnimation(iconView, interval, 100L, halfCount);
                    ImageView iconView2 = (ImageView) boostingView.findCachedView(R.id.iv_boost_app_icon2);
                    boostingView.startIconAnimation(iconView2, interval, 200L, halfCount);
                    ArrayList<BoostAppInfo> appsForCount = boostingView.appList;
                    int count;
                    if (appsForCount == null) {
                        count = 0;
                    } else {
                        count = appsForCount.size();
                    }
                    if (count == 0) {
                        for (int i = 0; i < 10; i++) {
                        }
                    } else {
                        // Counts the shown number of apps down to zero
                        ValueAnimator animator = ValueAnimator.ofInt(count, 0);
                        animator.setDuration(1500L);
                        animator.setStartDelay(200L);
                        animator.start();
                        // The listener is attached after start(), but the 200 ms start delay means
                        // no update is delivered before this call, so every counted value reaches
                        // it.
                        animator.addUpdateListener(new AppCountUpdateListener(boostingView));
                        for (int i = 0; i < 10; i++) {
                        }
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }
            // The root background moves from its boot dark colors to its boot light colors over
            // 3000 ms, which is longer than the 2000 ms completion delay.
            GradientColorAnimator colorAnimator = GradientColorAnimator.INSTANCE;
            int rootId = R.id.cl_root;
            int[] darkColor = ((GradientDrawableConstraintLayout) activity._$_findCachedViewById(rootId))
                    .getBootDarkColor();
            int[] lightColor = ((GradientDrawableConstraintLayout) activity._$_findCachedViewById(rootId))
                    .getBootLightColor();
            GradientDrawableConstraintLayout rootLayout = (GradientDrawableConstraintLayout) activity._$_findCachedViewById(rootId);
            colorAnimator.animateGradient(darkColor, lightColor, rootLayout, 3000L);
            for (int i = 0; i < 10; i++) {
            }
            ((FrameLayout) activity._$_findCachedViewById(R.id.fl_ad_container)).setVisibility(View.VISIBLE);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_back)).setVisibility(View.INVISIBLE);
            ((TextView) activity._$_findCachedViewById(R.id.tv_phone_speed)).setVisibility(View.INVISIBLE);
            ((SecurityLottieAnimationView) ((BoostScanView) activity._$_findCachedViewById(R.id.boost_scan))
                    .findCachedView(R.id.lottie_view_scan)).cancelAnimationSafely();
            // Ad loading is skipped when AdSwitch reports ads closed, but the ad container above
            // is shown either way.
            if (!AdSwitch.isAdClosed(activity)) {
                activity.loadAd();
            }
        }
        // Sent on every run, including runs that found the boost already started.
        EventTracker.track("app_activity", "activity_name", "\u52a0\u901f\u6d41\u7a0b", "activity_state",
                "\u70b9\u51fb\u7acb\u5373\u52a0\u901f");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
