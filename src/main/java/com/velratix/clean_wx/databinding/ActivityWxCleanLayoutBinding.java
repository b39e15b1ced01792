/*
 * Wraps the inflated activity_wx_clean_layout and exposes only its root FrameLayout, with no child
 * views looked up.
 */
package com.velratix.clean_wx.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.velratix.clean_wx.R;

/** Binding of layout activity_wx_clean_layout. */
public final class ActivityWxCleanLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityWxCleanLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * A root that is not a FrameLayout throws ClassCastException; the caller attaches the view,
     * for example through setContentView.
     */
    public static ActivityWxCleanLayoutBinding inflate(LayoutInflater inflater) {
        return new ActivityWxCleanLayoutBinding((FrameLayout) inflater.inflate(R.layout.activity_wx_clean_layout, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
