/*
 * Holds the views of the item_filter_pop layout: a LinearLayout root with an ImageView stored as
 * firstImage and a TextView stored as tvTitleName. The inflate overloads create the root without
 * attaching it to the parent, add it only on request and then hand it to bind. bind searches for
 * the two children and refuses to build the holder unless both exist.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemFilterPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView tvTitleName;

    private ItemFilterPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here while attachToParent is handled below means the inflater returns the
        // layout root itself, so bind always starts from the LinearLayout.
        View root = inflater.inflate(AppResources.Layout.item_filter_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterPopBinding bind(@NonNull View rootView) {
        // first_image must be found before tv_title_name is looked up. If first_image is missing,
        // the second lookup never runs and the error names first_image.
        int id = AppResources.Id.first_image;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = AppResources.Id.tv_title_name;
            TextView tvTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName != null) {
                // The root is cast to LinearLayout, so binding a view of another root type ends in
                // a ClassCastException rather than the missing-view error.
                return new ItemFilterPopBinding((LinearLayout) rootView, firstImage, tvTitleName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
