package com.lorvaria.cleaner.module.permission;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.lorvaria.cleaner.R;

import unnamed.AppCommonUtils;
import unnamed.PermissionDialogClickListener;

/** Asks for a permission; its button opens the app's settings page, where permissions are granted. */
public class CommonPermissionStyle2Dialog extends Dialog {
    private final Activity host;

    public CommonPermissionStyle2Dialog(Activity host) {
        super(host);
        this.host = host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_permission_style2);
        findViewById(R.id.btn_permission_open).setOnClickListener(new PermissionDialogClickListener(this));
    }

    public void confirm() {
        host.startActivity(AppCommonUtils.appDetailsIntent(host));
    }
}
