/*
 * Gives typed access to the ten child views of the project follow item layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout unattached, add it to the parent on
 * request, and pass the root to bind. bind finds each child by resource id in a fixed order,
 * throwing a NullPointerException that names the first id not found, so a returned binding always
 * holds all ten views. The two RecyclerView fields are bound only as views; setting their adapters
 * and layout managers is left to callers.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the project follow item layout.
 * This class provides direct access to the views within the layout.
 */
public final class ItemProjectFollowBinding implements ViewBinding {

    /**
     * The view given to bind, kept as a ConstraintLayout so getRoot can return that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Bound only as a view; it gets no adapter or layout manager here.
     */
    @NonNull
    public final RecyclerView rvFiles;

    /**
     * Like rvFiles, it is found by id and returned with no setup.
     */
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDepartment;

    /**
     * Declared as an ImageView despite its prefix, and the lookup in bind returns it as an
     * ImageView, so callers must treat it as one.
     */
    @NonNull
    public final ImageView tvItemStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so only bind creates instances; the parameter order must match the argument list at
     * the end of bind.
     */
    private ItemProjectFollowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull RecyclerView rvFiles,
            @NonNull RecyclerView rvImages,
            @NonNull TextView tvContent,
            @NonNull TextView tvDate,
            @NonNull TextView tvDepartment,
            @NonNull ImageView tvItemStatus,
            @NonNull TextView tvName,
            @NonNull TextView tvRole,
            @NonNull TextView tvTime
    ) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rvFiles = rvFiles;
        this.rvImages = rvImages;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDepartment = tvDepartment;
        this.tvItemStatus = tvItemStatus;
        this.tvName = tvName;
        this.tvRole = tvRole;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root narrowed to ConstraintLayout, a covariant override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of ItemProjectFollowBinding from a view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ItemProjectFollowBinding bound to the given view.
     */
    @NonNull
    public static ItemProjectFollowBinding bind(@NonNull View rootView) {
        // Set only on a failed lookup, to the id that was not found, so the error message can name
        // it.
        int id;
        
        int ivAvatarId = AppResources.Id.ivAvatar;
        // findChildViewById searches below rootView, not rootView itself, and gives null when no
        // descendant carries this id.
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, ivAvatarId);
        if (ivAvatar == null) {
            id = ivAvatarId;
            // getResourceName converts the numeric id into its full resource name for the error
            // message.
            String errorName = rootView.getResources().getResourceName(id);
            // Throws on the first missing view, so lookups after it are skipped and no partial
            // binding escapes.
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int rvFilesId = AppResources.Id.rvFiles;
        RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, rvFilesId);
        if (rvFiles == null) {
            id = rvFilesId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int rvImagesId = AppResources.Id.rvImages;
        RecyclerView rvImages = ViewBindings.findChildViewById(rootView, rvImagesId);
        if (rvImages == null) {
            id = rvImagesId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int tvContentId = AppResources.Id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(rootView, tvContentId);
        if (tvContent == null) {
            id = tvContentId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int tvDateId = AppResources.Id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(rootView, tvDateId);
        if (tvDate == null) {
            id = tvDateId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int tvDepartmentId = AppResources.Id.tvDepartment;
        TextView tvDepartment = ViewBindings.findChildViewById(rootView, tvDepartmentId);
        if (tvDepartment == null) {
            id = tvDepartmentId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int tvItemStatusId = AppResources.Id.tvItemStatus;
        // The generic lookup returns whatever type is assigned, so a view at this id that is not
        // an ImageView fails with ClassCastException rather than null.
        ImageView tvItemStatus = ViewBindings.findChildViewById(rootView, tvItemStatusId);
        if (tvItemStatus == null) {
            id = tvItemStatusId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int tvNameId = AppResources.Id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, tvNameId);
        if (tvName == null) {
            id = tvNameId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int tvRoleId = AppResources.Id.tvRole;
        TextView tvRole = ViewBindings.findChildViewById(rootView, tvRoleId);
        if (tvRole == null) {
            id = tvRoleId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int tvTimeId = AppResources.Id.tvTime;
        TextView tvTime = ViewBindings.findChildViewById(rootView, tvTimeId);
        if (tvTime == null) {
            id = tvTimeId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        // The root is cast only after all ten lookups succeed; a root of another type throws
        // ClassCastException here.
        return new ItemProjectFollowBinding(
                (ConstraintLayout) rootView,
                ivAvatar,
                rvFiles,
                rvImages,
                tvContent,
                tvDate,
                tvDepartment,
                tvItemStatus,
                tvName,
                tvRole,
                tvTime
        );
    }

    /**
     * Creates a new instance of ItemProjectFollowBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return A new instance of ItemProjectFollowBinding.
     */
    @NonNull
    public static ItemProjectFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout attributes are not turned into layout
        // params until the view is added to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of ItemProjectFollowBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent view.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of ItemProjectFollowBinding.
     */
    @NonNull
    public static ItemProjectFollowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attachment is done
        // separately below.
        View root = inflater.inflate(AppResources.Layout.itemProjectFollow, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        // Binding follows attachment, so a missing child throws after the view has already joined
        // the parent.
        return bind(root);
    }
}
