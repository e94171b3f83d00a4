/*
 * Binds the layout_video_control_layer layout: a FrameLayout root with three ImageViews
 * (full_screen_btn, iv_play_status, mute_btn), a SeekBar with ID seek_bar and a TextView with ID
 * tv_time. Both inflate methods end in bind, which looks up the five children in a fixed order and
 * stops at the first missing one. The root is stored twice, as rootView and as controlRoot, so
 * both fields refer to one view.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutVideoControlLayerBinding implements ViewBinding {
    /**
     * Same object as rootView. bind passes the root for both and performs no separate lookup for
     * it.
     */
    @NonNull
    public final FrameLayout controlRoot;
    @NonNull
    public final ImageView fullScreenBtn;
    @NonNull
    public final ImageView ivPlayStatus;
    @NonNull
    public final ImageView muteBtn;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvTime;
    /**
     * Private and returned by getRoot, which narrows the ViewBinding return type to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The first two parameters receive the same root view from bind; the rest follow the order of
     * the lookups.
     */
    private LayoutVideoControlLayerBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull SeekBar seekBar, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.controlRoot = frameLayout2;
        this.fullScreenBtn = imageView;
        this.ivPlayStatus = imageView2;
        this.muteBtn = imageView3;
        this.seekBar = seekBar;
        this.tvTime = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutVideoControlLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutVideoControlLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so attaching happens only through the addView below. That call
        // needs a non-null parent whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_video_control_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutVideoControlLayerBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException even when every child exists.
        FrameLayout frameLayout = (FrameLayout) view;
        // Each lookup first stores its ID in id and then searches below the root, and each later
        // lookup runs only when the earlier one succeeded. If mute_btn is absent, id ends as
        // R.id.mute_btn, and seek_bar and tv_time are never searched.
        int id = R.id.full_screen_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_play_status;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.mute_btn;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.seek_bar;
                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
                    if (seekBar != null) {
                        id = R.id.tv_time;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            // The root is passed twice, filling both rootView and controlRoot.
                            return new LayoutVideoControlLayerBinding(frameLayout, frameLayout, imageView, imageView2, imageView3, seekBar, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
