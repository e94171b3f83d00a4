/*
 * Gives typed access to the twelve required views of the fragment_artist_upload_idcard layout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks the views in a
 * fixed order and either returns a fully populated binding or throws for the first id it cannot
 * find. The private constructor only stores the references bind has already verified, so every
 * public field is non-null once a binding exists.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class FragmentArtistUploadIdcardBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is returned by getRoot and is the view bind cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ImageView ivIdBack;

    @NonNull
    public final ImageView ivIdFront;

    @NonNull
    public final ConstraintLayout layoutIdBack;

    @NonNull
    public final ConstraintLayout layoutIdFront;

    @NonNull
    public final LinearLayout layoutUploadBack;

    @NonNull
    public final LinearLayout layoutUploadFront;

    @NonNull
    public final RelativeLayout rlToolBar;

    @NonNull
    public final FrameLayout toolBarBack;

    @NonNull
    public final ImageView toolBarBackImg;

    @NonNull
    public final TextView toolBarTitle;

    @NonNull
    public final TextView tvHint;

    /**
     * Only called from bind after all twelve lookups have passed, so no argument here is ever
     * null.
     */
    private FragmentArtistUploadIdcardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSubmit, @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFront,
            @NonNull ConstraintLayout layoutIdBack, @NonNull ConstraintLayout layoutIdFront,
            @NonNull LinearLayout layoutUploadBack, @NonNull LinearLayout layoutUploadFront,
            @NonNull RelativeLayout rlToolBar, @NonNull FrameLayout toolBarBack,
            @NonNull ImageView toolBarBackImg, @NonNull TextView toolBarTitle,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivIdBack = ivIdBack;
        this.ivIdFront = ivIdFront;
        this.layoutIdBack = layoutIdBack;
        this.layoutIdFront = layoutIdFront;
        this.layoutUploadBack = layoutUploadBack;
        this.layoutUploadFront = layoutUploadFront;
        this.rlToolBar = rlToolBar;
        this.toolBarBack = toolBarBack;
        this.toolBarBackImg = toolBarBackImg;
        this.toolBarTitle = toolBarTitle;
        this.tvHint = tvHint;
    }

    /**
     * Hands back the same root instance that bind received, with no new lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params come only from the
     * layout itself.
     */
    @NonNull
    public static FragmentArtistUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent after inflation, so a non-null
     * parent is required in that case. When it is false, parent only shapes the root's layout
     * params.
     */
    @NonNull
    public static FragmentArtistUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. With true,
        // the inflater would return parent, and bind would search the wrong tree.
        View root = inflater.inflate(AppResources.Layout.fragment_artist_upload_idcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs twelve lookups in a fixed order, from btnSubmit through tvHint. Each searches beneath
     * rootView via ViewBindings.findChildViewById, so an id that exists only on rootView itself
     * counts as missing.
     */
    @NonNull
    public static FragmentArtistUploadIdcardBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking out of this labeled block is the single failure exit. It skips the constructor
        // call and leaves id on the lookup that failed.
        missingId: {
            // id is reassigned before every lookup, so whichever check fails, the error path
            // reports that exact id rather than an earlier one.
            id = AppResources.Id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = AppResources.Id.iv_id_back;
            ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
            if (ivIdBack == null) {
                break missingId;
            }

            id = AppResources.Id.iv_id_front;
            ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
            if (ivIdFront == null) {
                break missingId;
            }

            id = AppResources.Id.layout_id_back;
            ConstraintLayout layoutIdBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdBack == null) {
                break missingId;
            }

            id = AppResources.Id.layout_id_front;
            ConstraintLayout layoutIdFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdFront == null) {
                break missingId;
            }

            id = AppResources.Id.layout_upload_back;
            LinearLayout layoutUploadBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutUploadBack == null) {
                break missingId;
            }

            id = AppResources.Id.layout_upload_front;
            LinearLayout layoutUploadFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutUploadFront == null) {
                break missingId;
            }

            id = AppResources.Id.rl_tool_bar;
            RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolBar == null) {
                break missingId;
            }

            id = AppResources.Id.tool_bar_back;
            FrameLayout toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = AppResources.Id.tool_bar_back_img;
            ImageView toolBarBackImg = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBackImg == null) {
                break missingId;
            }

            id = AppResources.Id.tool_bar_title;
            TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarTitle == null) {
                break missingId;
            }

            id = AppResources.Id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Only reached when every lookup returned a view. A root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // exception.
            return new FragmentArtistUploadIdcardBinding((ConstraintLayout) rootView, btnSubmit,
                    ivIdBack, ivIdFront, layoutIdBack, layoutIdFront, layoutUploadBack,
                    layoutUploadFront, rlToolBar, toolBarBack, toolBarBackImg, toolBarTitle, tvHint);
        }
        // Example: if ivIdBack is found but iv_id_front is absent, the third check breaks. The
        // message names iv_id_front, and the later views up to tv_hint are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
