package com.lorvaria.cleaner.module.permission;

import android.content.Context;
import android.app.Dialog;
import android.os.Bundle;

import com.lorvaria.cleaner.R;

import unnamed.PrivacyAgreementClickListener;

/** The privacy agreement; accepting it hands on to actionListener. */
public class CompliancePrivacyAgreementDialog extends Dialog {
    public OnActionListener actionListener;

    public CompliancePrivacyAgreementDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement);
        findViewById(R.id.btn_privacy_agree).setOnClickListener(new PrivacyAgreementClickListener(this));
    }

    public interface OnActionListener {
        void onAction();
    }
}
