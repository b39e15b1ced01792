package com.lorvaria.cleaner.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** A dialog that fades its content out before it goes away; dismissNoAnimation closes it at once. */
public class AnimationDialog extends Dialog {
    public AnimationDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        View content = getWindow() == null ? null : getWindow().getDecorView();
        if (content == null || !isShowing()) {
            super.dismiss();
            return;
        }
        content.animate().alpha(0f).setDuration(200L).withEndAction(() -> AnimationDialog.super.dismiss());
    }

    public void dismissNoAnimation() {
        super.dismiss();
    }
}
