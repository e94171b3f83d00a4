/*
 * Binds the layout_video_display layout: a FrameLayout root with an ImageView with ID cover_iv, a
 * CustomVideoView with ID player and a ProgressBar with ID progress. Both inflate methods end in
 * bind, which resolves the three children in that order and fails on the first one it cannot find.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.CustomVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutVideoDisplayBinding implements ViewBinding {
    @NonNull
    public final ImageView coverIv;
    /**
     * Typed as the app's CustomVideoView. The cast in bind throws ClassCastException if the view
     * under the player ID has a different class.
     */
    @NonNull
    public final CustomVideoView player;
    @NonNull
    public final ProgressBar progress;
    /**
     * Private and returned by getRoot as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    private LayoutVideoDisplayBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull CustomVideoView customVideoView, @NonNull ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.coverIv = imageView;
        this.player = customVideoView;
        this.progress = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutVideoDisplayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutVideoDisplayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached (attachToRoot false) and attaches with addView only on request. A null
        // parent combined with attachToParent true makes that call throw.
        View inflate = layoutInflater.inflate(R.layout.layout_video_display, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutVideoDisplayBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when a lookup returns null the exception below
        // names that ID. Later views are not searched once one is missing.
        int id = R.id.cover_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.player;
            CustomVideoView customVideoView = (CustomVideoView) ViewBindings.findChildViewById(view, id);
            if (customVideoView != null) {
                id = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    // The root is cast only after all three children are found, so a wrong root
                    // type surfaces here as ClassCastException.
                    return new LayoutVideoDisplayBinding((FrameLayout) view, imageView, customVideoView, progressBar);
                }
            }
        }
        // The message gives the readable resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
