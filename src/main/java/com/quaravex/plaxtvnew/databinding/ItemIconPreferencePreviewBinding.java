/*
 * Binds the item_icon_preference_preview layout, a RelativeLayout root holding one
 * MyColorCircleView. The inflate overloads create the root and hand it to bind, which finds the
 * single child by id. bind returns a holder exposing the child as ivPreview, or throws when the
 * child is absent.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.preference.MyColorCircleView;

public final class ItemIconPreferencePreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyColorCircleView ivPreview;

    private ItemIconPreferencePreviewBinding(@NonNull RelativeLayout rootView, @NonNull MyColorCircleView ivPreview) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemIconPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. A true attachToParent is handled by addView
        // on the parent, which must then be non-null.
        View root = inflater.inflate(AppResources.Layout.item_icon_preference_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconPreferencePreviewBinding bind(@NonNull View rootView) {
        // With only one child to find, a missing view is caught by an early throw instead of
        // nested checks.
        int id = AppResources.Id.iv_preview;
        MyColorCircleView ivPreview = (MyColorCircleView) ViewBindings.findChildViewById(rootView, id);
        if (ivPreview == null) {
            // The numeric id is turned into its resource name so the error message identifies the
            // missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to RelativeLayout, so binding a view whose root has another type raises
        // a ClassCastException.
        return new ItemIconPreferencePreviewBinding((RelativeLayout) rootView, ivPreview);
    }
}
