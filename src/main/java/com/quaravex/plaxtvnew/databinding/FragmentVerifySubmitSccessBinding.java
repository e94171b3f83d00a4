/*
 * Binds the six required child views of the verify-submit success layout to final fields, with a
 * ConstraintLayout as the root. Both inflate overloads end in bind, and a root that is already
 * inflated can also be passed to bind directly. bind looks up each view by id in a fixed order and
 * throws on the first one it cannot find, so any instance it returns holds non-null references to
 * all six views. No field changes after construction.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class FragmentVerifySubmitSccessBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which checks every view before calling it.
     */
    private FragmentVerifySubmitSccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBack, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
            @NonNull ImageView ivImg, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivImg = ivImg;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifySubmitSccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifySubmitSccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching, so the parent's layout params are used
        // while addView does the attaching; attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.fragment_verify_submit_sccess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifySubmitSccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view;
        // with btn_back present and iv_back absent, id holds iv_back's id.
        missingId: {
            id = AppResources.Id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = AppResources.Id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.Id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = AppResources.Id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = AppResources.Id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentVerifySubmitSccessBinding((ConstraintLayout) rootView, btnBack,
                    ivBack, ivBg, ivImg, tvSubtitle, tvTitle);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
