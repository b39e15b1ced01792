/*
 * Wraps the inflated fragment_wx_clean_layout tree and keeps direct references to four of its
 * views, so callers look each one up only once. inflate() is the only way to get an instance. It
 * inflates the layout, casts the root to LinearLayout and passes it to the private constructor,
 * which finds the child views by id. getRoot() returns that same root.
 */
package com.velratix.clean_wx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velratix.clean_wx.R;

/** Binding of layout fragment_wx_clean_layout. */
public final class FragmentWxCleanLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTotalSize;
    public final LinearLayout llJunk;
    public final LinearLayout llPages;
    public final FrameLayout adContainer;

    private FragmentWxCleanLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no view with that id, and the field then
        // stays null without any check.
        tvTotalSize = rootView.findViewById(R.id.tv_total_size);
        llJunk = rootView.findViewById(R.id.ll_junk);
        llPages = rootView.findViewById(R.id.ll_pages);
        adContainer = rootView.findViewById(R.id.ad_container);
    }

    public static FragmentWxCleanLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new FragmentWxCleanLayoutBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_wx_clean_layout, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
