package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the project progress step item layout.
 * This class provides direct access to the views within the layout.
 */
public final class ItemProjectProgressStepBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so the layout must keep a LinearLayout as its top
     * element.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The name suggests a container, but the field is an ImageView, and the lookup is typed that
     * way.
     */
    @NonNull
    public final ImageView stepContainer;

    private ItemProjectProgressStepBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView stepContainer
    ) {
        this.rootView = rootView;
        this.stepContainer = stepContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of ItemProjectProgressStepBinding from a view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ItemProjectProgressStepBinding bound to the given view.
     */
    @NonNull
    public static ItemProjectProgressStepBinding bind(@NonNull View rootView) {
        int id;
        
        int stepContainerId = AppResources.Id.stepContainer;
        ImageView stepContainer = ViewBindings.findChildViewById(rootView, stepContainerId);
        // A missing stepContainer aborts binding with the resource name of the id.
        if (stepContainer == null) {
            id = stepContainerId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
        // A ClassCastException is thrown if the root is not a LinearLayout.
        return new ItemProjectProgressStepBinding(
                (LinearLayout) rootView,
                stepContainer
        );
    }

    /**
     * Creates a new instance of ItemProjectProgressStepBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return A new instance of ItemProjectProgressStepBinding.
     */
    @NonNull
    public static ItemProjectProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of ItemProjectProgressStepBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent view.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of ItemProjectProgressStepBinding.
     */
    @NonNull
    public static ItemProjectProgressStepBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the root and not the parent. The parent still supplies
        // layout params.
        View root = inflater.inflate(AppResources.Layout.itemProjectProgressStep, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
