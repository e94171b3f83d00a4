/*
 * Wraps the item_filter_grid layout, a LinearLayout root holding one ImageView and one TextView,
 * and exposes those two children as final fields. Both inflate overloads lead into bind. bind
 * finds each child by id and then either builds the holder through the private constructor or
 * throws, naming the first id it could not find.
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

public final class ItemFilterGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFilterItem;

    @NonNull
    public final TextView tvFilterItem;

    private ItemFilterGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterItem, @NonNull TextView tvFilterItem) {
        this.rootView = rootView;
        this.ivFilterItem = ivFilterItem;
        this.tvFilterItem = tvFilterItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFilterGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the inflater can build layout parameters for the new
        // view. Attaching is done separately below, so a call with attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.Layout.item_filter_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterGridBinding bind(@NonNull View rootView) {
        // The same id variable is reused for every lookup, so at the throw it still holds the id
        // whose lookup came back null. For example, if the image is found but the text is not, id
        // ends at tv_filter_item.
        int id = AppResources.Id.iv_filter_item;
        ImageView ivFilterItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFilterItem != null) {
            id = AppResources.Id.tv_filter_item;
            TextView tvFilterItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFilterItem != null) {
                return new ItemFilterGridBinding((LinearLayout) rootView, ivFilterItem, tvFilterItem);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
