/*
 * Gives typed access to the views of the activity_profession_selection screen. The inflate
 * overloads create that layout's tree and hand its root to bind. bind looks up five views by id in
 * turn: a confirm TextView, a back ImageView, a RecyclerView and two TextViews. It builds the
 * binding only when all five are found; the first absent view ends the search, and bind throws
 * with that view's resource name. getRoot returns the ConstraintLayout root.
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

public final class ActivityProfessionSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    private ActivityProfessionSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ImageView ivBack, @NonNull RecyclerView rvList,
            @NonNull TextView tvHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfessionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent: no LayoutParams come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfessionSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the root afterwards means bind always gets the inflated
        // root. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(AppResources.Layout.activity_profession_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfessionSelectionBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        // id is updated before each lookup, so after a break it names the first absent view in
        // this order.
        missingId: {
            id = AppResources.Id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = AppResources.Id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.Id.rv_list;
            // A view of a different class under this id fails the assignment with
            // ClassCastException rather than returning null.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = AppResources.Id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all five views present. The root must be a ConstraintLayout for
            // the cast to succeed.
            return new ActivityProfessionSelectionBinding((ConstraintLayout) rootView, btnConfirm,
                    ivBack, rvList, tvHint, tvTitle);
        }
        // Resolves the id to its full resource name for the message, e.g. ending in id/rv_list
        // when the list is the view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
