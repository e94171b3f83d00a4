/*
 * Binds the pop_filter_listview layout: a LinearLayout root and a RecyclerView with ID rv_list.
 * The root view is stored twice, as rootView and as llPopRoot, and rv_list is the only child bind
 * searches for.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopFilterListviewBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout llPopRoot;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Private and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private PopFilterListviewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.llPopRoot = linearLayout2;
        this.rvList = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopFilterListviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopFilterListviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and attaching
        // happens in addView. A null parent with attachToParent true makes that call throw.
        View inflate = layoutInflater.inflate(R.layout.pop_filter_listview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PopFilterListviewBinding bind(@NonNull View view) {
        // The cast happens before the lookup, so a non-LinearLayout root throws ClassCastException
        // even when rv_list exists.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root fills both rootView and llPopRoot.
            return new PopFilterListviewBinding(linearLayout, linearLayout, recyclerView);
        }
        // Reached only when rv_list is not found below the root.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
