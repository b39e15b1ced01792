/*
 * Holds the inflated activity_audio_list layout and its ad_container view, which is looked up once
 * when the binding is created.
 */
package com.elravo.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.R;

/** View binding of layout activity_audio_list. */
public final class ActivityAudioListBinding implements ViewBinding {
    private final View root;
    public final FrameLayout adContainer;

    private ActivityAudioListBinding(View root) {
        this.root = root;
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    public static ActivityAudioListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the root, as
        // AudioListActivity does with setContentView.
        return new ActivityAudioListBinding(inflater.inflate(R.layout.activity_audio_list, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
