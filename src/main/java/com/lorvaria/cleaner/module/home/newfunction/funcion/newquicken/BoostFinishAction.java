package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.view.BoostingView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end of the speed-up: opens the result page with the number of apps, then closes the
 * screen; a speed-up that the user stopped (the screen is finishing) opens nothing.
 */
public final class BoostFinishAction implements Function0<Unit> {
    private final NewQuickenActivity activity;

    public BoostFinishAction(NewQuickenActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        ArrayList<BoostAppInfo> apps = ((BoostingView) activity._$_findCachedViewById(R.id.boosting_view)).appList;
        NewResultPageActivity.start(1, "加速完成", "手机加速", "手机加速", "已加速应用",
                (apps == null ? 0 : apps.size()) + "个", activity, false);
        activity.finish();
        return Unit.INSTANCE;
    }
}
