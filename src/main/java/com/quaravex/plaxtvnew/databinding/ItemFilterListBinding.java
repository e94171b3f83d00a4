/*
 * Wraps the item_filter_list layout, whose LinearLayout root holds an ImageView and a TextView,
 * and keeps both children in final fields. The one-argument inflate calls the three-argument one,
 * which inflates, attaches if asked and passes the root to bind. bind resolves the children in
 * order and returns a holder only when both are found.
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

public final class ItemFilterListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFilterItem;

    @NonNull
    public final TextView tvFilterItem;

    private ItemFilterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterItem, @NonNull TextView tvFilterItem) {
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
    public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand afterwards keeps the
        // returned view as the layout's own root rather than the parent. bind then receives the
        // LinearLayout it casts below.
        View root = inflater.inflate(AppResources.Layout.item_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterListBinding bind(@NonNull View rootView) {
        // The image is looked up first and the text only after it is found. A failure at either
        // step falls through to the throw with id still pointing at that step's view.
        int id = AppResources.Id.iv_filter_item;
        ImageView ivFilterItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFilterItem != null) {
            id = AppResources.Id.tv_filter_item;
            TextView tvFilterItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFilterItem != null) {
                return new ItemFilterListBinding((LinearLayout) rootView, ivFilterItem, tvFilterItem);
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message can say which child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
