/*
 * Click handler that dismisses the permission dialog, then calls its confirm(), then reports the
 * click to the Sensors Data auto-track helper.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.permission.CommonPermissionStyle2Dialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final CommonPermissionStyle2Dialog dialog;

    public PermissionDialogClickListener(CommonPermissionStyle2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
        // confirm() runs after dismiss(), so whatever it triggers happens with the dialog already
        // closing.
        dialog.confirm();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
