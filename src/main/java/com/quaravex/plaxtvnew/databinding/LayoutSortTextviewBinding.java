/*
 * Binds the layout_sort_textview layout: a LinearLayout root with an ImageView with ID status_icon
 * and a TextView with ID tv_content. Both inflate methods end in bind, which resolves the two
 * children once and stores them in final fields.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutSortTextviewBinding implements ViewBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    private final LinearLayout rootView;

    private LayoutSortTextviewBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.statusIcon = imageView;
        this.tvContent = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSortTextviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSortTextviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters, and addView
        // attaches the view when requested. A null parent with attachToParent true makes addView
        // throw.
        View inflate = layoutInflater.inflate(R.layout.layout_sort_textview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSortTextviewBinding bind(@NonNull View view) {
        // id tracks the ID being looked up, so a null result leaves the exception below naming the
        // first missing view. tv_content is checked only after status_icon is found.
        int id = R.id.status_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root cast fails with ClassCastException when the inflated root is not a
                // LinearLayout.
                return new LayoutSortTextviewBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
