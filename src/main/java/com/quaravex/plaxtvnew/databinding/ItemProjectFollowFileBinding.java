package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the project follow file item layout.
 * This class provides direct access to the views within the layout.
 */
public final class ItemProjectFollowFileBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvFileName;

    private ItemProjectFollowFileBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivImage,
            @NonNull TextView tvFileName
    ) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of ItemProjectFollowFileBinding from a view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ItemProjectFollowFileBinding bound to the given view.
     */
    @NonNull
    public static ItemProjectFollowFileBinding bind(@NonNull View rootView) {
        int id;
        
        // The ivImage id is also used by the follow image layout. The lookup is confined to this
        // root, so the two layouts do not clash.
        int ivImageId = AppResources.Id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, ivImageId);
        if (ivImage == null) {
            id = ivImageId;
            String errorName = rootView.getResources().getResourceName(id);
            // Naming the missing resource points straight at the layout entry that is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int tvFileNameId = AppResources.Id.tvFileName;
        TextView tvFileName = ViewBindings.findChildViewById(rootView, tvFileNameId);
        if (tvFileName == null) {
            id = tvFileNameId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        // A ClassCastException is thrown if the root is not a LinearLayout.
        return new ItemProjectFollowFileBinding(
                (LinearLayout) rootView,
                ivImage,
                tvFileName
        );
    }

    /**
     * Creates a new instance of ItemProjectFollowFileBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return A new instance of ItemProjectFollowFileBinding.
     */
    @NonNull
    public static ItemProjectFollowFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of ItemProjectFollowFileBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent view.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of ItemProjectFollowFileBinding.
     */
    @NonNull
    public static ItemProjectFollowFileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the root rather than the parent. The parent still
        // supplies layout params.
        View root = inflater.inflate(AppResources.Layout.itemProjectFollowFile, parent, false);
        // This needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
