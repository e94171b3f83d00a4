package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the project name item layout.
 * This class provides direct access to the views within the layout.
 */
public final class ItemProjectNameBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemProjectName;

    /**
     * This field is the root itself, not a separate child. bind passes the same view for both, so
     * it has no lookup or null check of its own.
     */
    @NonNull
    public final LinearLayout itemProjectToplinear;

    private ItemProjectNameBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView itemProjectName,
            @NonNull LinearLayout itemProjectToplinear
    ) {
        this.rootView = rootView;
        this.itemProjectName = itemProjectName;
        this.itemProjectToplinear = itemProjectToplinear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of ItemProjectNameBinding from a view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ItemProjectNameBinding bound to the given view.
     */
    @NonNull
    public static ItemProjectNameBinding bind(@NonNull View rootView) {
        int id;
        
        // itemProjectName is the only child that must exist. A missing one stops binding.
        int itemProjectNameId = AppResources.Id.itemProjectName;
        TextView itemProjectName = ViewBindings.findChildViewById(rootView, itemProjectNameId);
        if (itemProjectName == null) {
            id = itemProjectNameId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
        // Both casts act on the same view. If the root is not a LinearLayout, the first cast
        // throws a ClassCastException.
        return new ItemProjectNameBinding(
                (LinearLayout) rootView,
                itemProjectName,
                (LinearLayout) rootView
        );
    }

    /**
     * Creates a new instance of ItemProjectNameBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return A new instance of ItemProjectNameBinding.
     */
    @NonNull
    public static ItemProjectNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of ItemProjectNameBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent view.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of ItemProjectNameBinding.
     */
    @NonNull
    public static ItemProjectNameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the root, which doubles as itemProjectToplinear, reaches bind
        // directly.
        View root = inflater.inflate(AppResources.Layout.itemProjectName, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
