/*
 * Gives typed access to the item_label_view layout, whose root view is itself the label TextView.
 * Both inflate overloads end in bind, which is also the entry point for a view that already
 * exists.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemLabelViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvLabel;


    /**
     * rootView and tvLabel always refer to the same TextView, because bind passes one view for
     * both arguments.
     */
    private ItemLabelViewBinding(@NonNull TextView rootView1, @NonNull TextView tvLabel2) {
        rootView = rootView1;
        tvLabel = tvLabel2;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(AppResources.Layout.item_label_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelViewBinding bind(@NonNull View rootView) {
        if (rootView == null){
            throw new NullPointerException("rootView");
        }
        // The root view itself is the label.
        TextView tvLabel1 = (TextView) rootView;
        // A root that is not a TextView fails at the cast with a ClassCastException.
        return new ItemLabelViewBinding((TextView) rootView, tvLabel1);
    }
}
