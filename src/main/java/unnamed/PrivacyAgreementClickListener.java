/*
 * Click handler that closes the compliance privacy dialog, notifies its optional action listener
 * and then reports the click to Sensors Data analytics.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.permission.CompliancePrivacyAgreementDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PrivacyAgreementClickListener implements View.OnClickListener {
    public final CompliancePrivacyAgreementDialog dialog;

    public PrivacyAgreementClickListener(CompliancePrivacyAgreementDialog compliancePrivacyAgreementDialog) {
        this.dialog = compliancePrivacyAgreementDialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the listener runs with the dialog already closed. A null listener
        // is skipped, but the click is still tracked.
        dialog.dismiss();
        CompliancePrivacyAgreementDialog.OnActionListener listener = dialog.actionListener;
        if (listener != null) {
            listener.onAction();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
