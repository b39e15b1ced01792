/*
 * Wraps the inflated activity_wx_clean_mimetypes_layout and exposes the list container and the ad
 * container that WxCleanMimetypesActivity fills.
 */
package com.velratix.clean_wx.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velratix.clean_wx.R;

/** Binding of layout activity_wx_clean_mimetypes_layout. */
public final class ActivityWxCleanMimetypesLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llList;
    public final FrameLayout adContainer;

    private ActivityWxCleanMimetypesLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Both lookups run once here, so the fields are null if either id is missing from the
        // layout.
        llList = rootView.findViewById(R.id.ll_list);
        adContainer = rootView.findViewById(R.id.ad_container);
    }

    public static ActivityWxCleanMimetypesLayoutBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout, or the cast throws.
        return new ActivityWxCleanMimetypesLayoutBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_wx_clean_mimetypes_layout, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
