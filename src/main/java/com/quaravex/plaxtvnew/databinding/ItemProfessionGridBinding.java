/*
 * Binds item_profession_grid, a LinearLayout root holding one required TextView with the id
 * tv_filter_item. inflate creates the tree and passes it to bind. bind looks up the TextView once
 * and throws if it is absent, so every returned binding has tvFilterItem set.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

/**
 * 简介："专业分类网格项的绑定类"
 */
public final class ItemProfessionGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFilterItem;

    /**
     * Private, so instances only come from bind, after its lookup has succeeded.
     */
    private ItemProfessionGridBinding(@NonNull LinearLayout rootView1, @NonNull TextView tvFilterItem1) {
        rootView = rootView1;
        tvFilterItem = tvFilterItem1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfessionGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfessionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root layout params from parent. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(AppResources.Layout.item_profession_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfessionGridBinding bind(@NonNull View rootView) {
        // Java keeps labels and variables in separate namespaces, so this String and the block
        // label below can share the name missingId.
        String missingId;
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId:
        {
            id = AppResources.Id.tv_filter_item;
            TextView tvFilterItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterItem1 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root fails with a
            // ClassCastException even when the child was found.
            return new ItemProfessionGridBinding((LinearLayout) rootView, tvFilterItem1);
        }
        // Reached only through the break, with id still holding tv_filter_item's id.
        // getResourceName turns it into package:type/name form for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
