/*
 * Click handler that dismisses the speed-stop hint dialog and then reports the click to the
 * Sensors Data auto-track helper.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class DismissClickListener implements View.OnClickListener {
    public final SpeedStopHintDialog dialog;

    public DismissClickListener(SpeedStopHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Tracking runs after dismiss, so the click is recorded even though the dialog is already
        // closing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
