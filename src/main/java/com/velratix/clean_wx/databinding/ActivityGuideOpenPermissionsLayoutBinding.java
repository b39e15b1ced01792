/*
 * Wraps the inflated activity_guide_open_permissions_layout, whose root is a FrameLayout. It looks
 * up seven child views by id once, at construction, and keeps them in public fields. Those views
 * are rl and two sets of panel, confirm and cancel views; the second set's ids end in 2.
 */
package com.velratix.clean_wx.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velratix.clean_wx.R;

/** Binding of layout activity_guide_open_permissions_layout. */
public final class ActivityGuideOpenPermissionsLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RelativeLayout rl;
    public final LinearLayout clGuidePermissions;
    public final LinearLayout clGuidePermissions2;
    public final TextView tvConfirm;
    public final TextView tvCancel;
    public final TextView tvConfirm2;
    public final TextView tvCancel2;

    /**
     * Private, so inflate is the only way to build one. findViewById returns null for an id the
     * layout lacks, and the field then stays null.
     */
    private ActivityGuideOpenPermissionsLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
        rl = rootView.findViewById(R.id.rl);
        clGuidePermissions = rootView.findViewById(R.id.cl_guide_permissions);
        clGuidePermissions2 = rootView.findViewById(R.id.cl_guide_permissions2);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvConfirm2 = rootView.findViewById(R.id.tv_confirm2);
        tvCancel2 = rootView.findViewById(R.id.tv_cancel2);
    }

    /**
     * With a null parent and no attaching, the root's XML layout_ attributes are not applied until
     * the caller adds it. A root that is not a FrameLayout throws ClassCastException.
     */
    public static ActivityGuideOpenPermissionsLayoutBinding inflate(LayoutInflater inflater) {
        return new ActivityGuideOpenPermissionsLayoutBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_guide_open_permissions_layout, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
