package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the project follow image item layout.
 * This class provides direct access to the views within the layout.
 */
public final class ItemProjectFollowImageBinding implements ViewBinding {

    /**
     * bind casts the root to CardView, so any other top element fails.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    private ItemProjectFollowImageBinding(
            @NonNull CardView rootView,
            @NonNull ImageView ivImage
    ) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of ItemProjectFollowImageBinding from a view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ItemProjectFollowImageBinding bound to the given view.
     */
    @NonNull
    public static ItemProjectFollowImageBinding bind(@NonNull View rootView) {
        int id;
        
        // The ivImage id is shared with the follow file layout, but this search covers only this
        // root.
        int ivImageId = AppResources.Id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, ivImageId);
        if (ivImage == null) {
            id = ivImageId;
            String errorName = rootView.getResources().getResourceName(id);
            // Throwing keeps the non-null annotation on ivImage true for every returned binding.
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
        // A ClassCastException is thrown if the root is not a CardView.
        return new ItemProjectFollowImageBinding(
                (CardView) rootView,
                ivImage
        );
    }

    /**
     * Creates a new instance of ItemProjectFollowImageBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return A new instance of ItemProjectFollowImageBinding.
     */
    @NonNull
    public static ItemProjectFollowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of ItemProjectFollowImageBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent view.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of ItemProjectFollowImageBinding.
     */
    @NonNull
    public static ItemProjectFollowImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the root and not the parent. The parent still sets
        // layout params.
        View root = inflater.inflate(AppResources.Layout.itemProjectFollowImage, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
