/*
 * Dialog shown from NewQuickenActivity's Back handling; it keeps the host activity so that confirm
 * can finish it. The layout and both button listeners are set in onCreate, which Dialog runs on
 * the first show, so the buttons exist only from then on.
 */
package com.lorvaria.cleaner.module.home.speed;

import android.app.Activity;
import android.os.Bundle;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.dialog.AnimationDialog;

import unnamed.DismissClickListener;
import unnamed.SpeedStopHintClickListener;

/** Asks whether to stop the running speed-up: confirm leaves the speed-up screen, cancel stays. */
public class SpeedStopHintDialog extends AnimationDialog {
    private final Activity host;

    public SpeedStopHintDialog(Activity host) {
        super(host);
        this.host = host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speed_stop_hint);
        // The listener receives the dialog itself, which gives it access to confirm.
        findViewById(R.id.btn_speed_stop_confirm).setOnClickListener(new SpeedStopHintClickListener(this));
        findViewById(R.id.btn_speed_stop_cancel).setOnClickListener(new DismissClickListener(this));
    }

    public void confirm() {
        host.finish();
    }
}
