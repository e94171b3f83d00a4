/*
 * Looks up the views of the fragment_mine layout by resource ID and keeps a typed, final reference
 * to each, so callers use fields instead of repeated findViewById calls. Both inflate overloads
 * create the layout and pass its root to bind. bind does all thirty lookups and calls the private
 * constructor only if every one of them succeeds. If any view is absent, bind stops at the first
 * missing one and throws an exception carrying that view's resource name. getRoot returns the
 * ConstraintLayout that bind received as the root.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.CustomToolbar;
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding so code written against that interface can reach the hierarchy through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, unlike the view fields below. It is the same
     * object that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and non-null once an instance exists, because bind breaks
     * out on any null lookup before it reaches the constructor.
     */
    @NonNull
    public final LinearLayout btnAboutUs;

    @NonNull
    public final LinearLayout btnArtistCollection;

    @NonNull
    public final LinearLayout btnCollOrder;

    @NonNull
    public final LinearLayout btnCustomerService;

    @NonNull
    public final LinearLayout btnMessage;

    @NonNull
    public final LinearLayout btnMyInvitation;

    @NonNull
    public final LinearLayout btnProjectCollection;

    @NonNull
    public final LinearLayout btnProjectCollectionArtist;

    @NonNull
    public final LinearLayout btnSetting;

    @NonNull
    public final LinearLayout btnSettlement;

    @NonNull
    public final LinearLayout btnTestPage;

    @NonNull
    public final CardView cardFunction;

    @NonNull
    public final CardView cardOptions;

    @NonNull
    public final FrameLayout flVerifyStatus;

    @NonNull
    public final ImageView ivEditUser;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final ImageView ivUserType;

    @NonNull
    public final ImageView ivVerifyStatus;

    @NonNull
    public final DramaLabelView labelView;

    @NonNull
    public final LinearLayout layoutFunction;

    @NonNull
    public final LinearLayout layoutFunctionArtist;

    /**
     * This is a nested ConstraintLayout found by its own ID, separate from rootView. Do not
     * confuse the two when adding views or constraints.
     */
    @NonNull
    public final ConstraintLayout layoutUserInfo;

    @NonNull
    public final LinearLayout llVerifyResult;

    @NonNull
    public final LinearLayout myProject;

    @NonNull
    public final LinearLayout mySchedule;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvMessageBadge;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserVerify;

    /**
     * Only stores the references. All null checks have already happened in bind, so the argument
     * order here must match the single call site in bind exactly.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAboutUs,
            @NonNull LinearLayout btnArtistCollection, @NonNull LinearLayout btnCollOrder,
            @NonNull LinearLayout btnCustomerService, @NonNull LinearLayout btnMessage,
            @NonNull LinearLayout btnMyInvitation, @NonNull LinearLayout btnProjectCollection,
            @NonNull LinearLayout btnProjectCollectionArtist, @NonNull LinearLayout btnSetting,
            @NonNull LinearLayout btnSettlement, @NonNull LinearLayout btnTestPage, @NonNull CardView cardFunction,
            @NonNull CardView cardOptions, @NonNull FrameLayout flVerifyStatus, @NonNull ImageView ivEditUser,
            @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserType, @NonNull ImageView ivVerifyStatus,
            @NonNull DramaLabelView labelView, @NonNull LinearLayout layoutFunction,
            @NonNull LinearLayout layoutFunctionArtist, @NonNull ConstraintLayout layoutUserInfo,
            @NonNull LinearLayout llVerifyResult, @NonNull LinearLayout myProject,
            @NonNull LinearLayout mySchedule, @NonNull CustomToolbar toolbar,
            @NonNull TextView tvCustomerService, @NonNull TextView tvMessageBadge,
            @NonNull TextView tvUserName, @NonNull TextView tvUserVerify) {
        this.rootView = rootView;
        this.btnAboutUs = btnAboutUs;
        this.btnArtistCollection = btnArtistCollection;
        this.btnCollOrder = btnCollOrder;
        this.btnCustomerService = btnCustomerService;
        this.btnMessage = btnMessage;
        this.btnMyInvitation = btnMyInvitation;
        this.btnProjectCollection = btnProjectCollection;
        this.btnProjectCollectionArtist = btnProjectCollectionArtist;
        this.btnSetting = btnSetting;
        this.btnSettlement = btnSettlement;
        this.btnTestPage = btnTestPage;
        this.cardFunction = cardFunction;
        this.cardOptions = cardOptions;
        this.flVerifyStatus = flVerifyStatus;
        this.ivEditUser = ivEditUser;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserType = ivUserType;
        this.ivVerifyStatus = ivVerifyStatus;
        this.labelView = labelView;
        this.layoutFunction = layoutFunction;
        this.layoutFunctionArtist = layoutFunctionArtist;
        this.layoutUserInfo = layoutUserInfo;
        this.llVerifyResult = llVerifyResult;
        this.myProject = myProject;
        this.mySchedule = mySchedule;
        this.toolbar = toolbar;
        this.tvCustomerService = tvCustomerService;
        this.tvMessageBadge = tvMessageBadge;
        this.tvUserName = tvUserName;
        this.tvUserVerify = tvUserVerify;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout. This holds because bind
     * casts the root to ConstraintLayout before construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and the caller
     * must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, so the returned View is the layout's own root
        // rather than parent. When parent is given, it still supplies the layout params for that
        // root.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever overload is used, the inflated root goes through the same checked lookup path.
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, for the error message below.
        int id;
        // Any failed lookup breaks out of this block to the throw below. The block ends in a
        // return, so control reaches the throw only through a break.
        missingId: {
            // Lookups run in a fixed order and each sets id first, so only the first absent view
            // in this order is reported. For example, if btnMessage and toolbar are both missing,
            // the exception names btnMessage and toolbar is never looked up.
            id = R.id.btnAboutUs;
            // findChildViewById is generic, so the declared type here acts as a cast. A view with
            // this ID but an unrelated class throws ClassCastException instead of breaking out.
            LinearLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (btnAboutUs == null) {
                break missingId;
            }

            id = R.id.btnArtistCollection;
            LinearLayout btnArtistCollection = ViewBindings.findChildViewById(rootView, id);
            if (btnArtistCollection == null) {
                break missingId;
            }

            id = R.id.btnCollOrder;
            LinearLayout btnCollOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnCollOrder == null) {
                break missingId;
            }

            id = R.id.btnCustomerService;
            LinearLayout btnCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (btnCustomerService == null) {
                break missingId;
            }

            id = R.id.btnMessage;
            LinearLayout btnMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.btnMyInvitation;
            LinearLayout btnMyInvitation = ViewBindings.findChildViewById(rootView, id);
            if (btnMyInvitation == null) {
                break missingId;
            }

            id = R.id.btnProjectCollection;
            LinearLayout btnProjectCollection = ViewBindings.findChildViewById(rootView, id);
            if (btnProjectCollection == null) {
                break missingId;
            }

            id = R.id.btnProjectCollectionArtist;
            LinearLayout btnProjectCollectionArtist = ViewBindings.findChildViewById(rootView, id);
            if (btnProjectCollectionArtist == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btnSettlement;
            LinearLayout btnSettlement = ViewBindings.findChildViewById(rootView, id);
            if (btnSettlement == null) {
                break missingId;
            }

            id = R.id.btnTestPage;
            LinearLayout btnTestPage = ViewBindings.findChildViewById(rootView, id);
            if (btnTestPage == null) {
                break missingId;
            }

            // Resource IDs mix snake_case and camelCase, while the fields use camelCase
            // throughout. For example, card_function is stored in cardFunction.
            id = R.id.card_function;
            CardView cardFunction = ViewBindings.findChildViewById(rootView, id);
            if (cardFunction == null) {
                break missingId;
            }

            id = R.id.card_options;
            CardView cardOptions = ViewBindings.findChildViewById(rootView, id);
            if (cardOptions == null) {
                break missingId;
            }

            id = R.id.fl_verify_status;
            FrameLayout flVerifyStatus = ViewBindings.findChildViewById(rootView, id);
            if (flVerifyStatus == null) {
                break missingId;
            }

            id = R.id.ivEditUser;
            ImageView ivEditUser = ViewBindings.findChildViewById(rootView, id);
            if (ivEditUser == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ivUserType;
            ImageView ivUserType = ViewBindings.findChildViewById(rootView, id);
            if (ivUserType == null) {
                break missingId;
            }

            id = R.id.iv_verify_status;
            ImageView ivVerifyStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifyStatus == null) {
                break missingId;
            }

            id = R.id.labelView;
            DramaLabelView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.layout_function;
            LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
            if (layoutFunction == null) {
                break missingId;
            }

            id = R.id.layout_function_artist;
            LinearLayout layoutFunctionArtist = ViewBindings.findChildViewById(rootView, id);
            if (layoutFunctionArtist == null) {
                break missingId;
            }

            // The ID spelling layout_userInfo must match the layout exactly. A renamed ID in the
            // XML would make this lookup return null and fail binding.
            id = R.id.layout_userInfo;
            ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.ll_verify_result;
            LinearLayout llVerifyResult = ViewBindings.findChildViewById(rootView, id);
            if (llVerifyResult == null) {
                break missingId;
            }

            id = R.id.my_project;
            LinearLayout myProject = ViewBindings.findChildViewById(rootView, id);
            if (myProject == null) {
                break missingId;
            }

            id = R.id.my_schedule;
            LinearLayout mySchedule = ViewBindings.findChildViewById(rootView, id);
            if (mySchedule == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tvMessageBadge;
            TextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageBadge == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_verify;
            TextView tvUserVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVerify == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned views. The cast also requires the
            // layout root itself to be a ConstraintLayout, otherwise a ClassCastException is
            // thrown here.
            return new FragmentMineBinding((ConstraintLayout) rootView, btnAboutUs, btnArtistCollection,
                    btnCollOrder, btnCustomerService, btnMessage, btnMyInvitation, btnProjectCollection,
                    btnProjectCollectionArtist, btnSetting, btnSettlement, btnTestPage, cardFunction, cardOptions,
                    flVerifyStatus, ivEditUser, ivUserAvatar, ivUserType, ivVerifyStatus, labelView, layoutFunction,
                    layoutFunctionArtist, layoutUserInfo, llVerifyResult, myProject, mySchedule, toolbar,
                    tvCustomerService, tvMessageBadge, tvUserName, tvUserVerify);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches it, so a layout that lacks any required view fails at bind time
        // rather than later at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
