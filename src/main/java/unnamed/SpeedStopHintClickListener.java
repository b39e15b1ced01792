/*
 * Click handler that closes the speed stop hint dialog without its animation, runs the dialog's
 * confirm step and then reports the click to Sensors Data analytics.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SpeedStopHintClickListener implements View.OnClickListener {
    public final SpeedStopHintDialog dialog;

    public SpeedStopHintClickListener(SpeedStopHintDialog speedStopHintDialog) {
        this.dialog = speedStopHintDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismissNoAnimation();
        this.dialog.confirm();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
