/*
 * Gives typed access to the views of the login-by-code screen. The inflate overloads build the
 * activity_login_verify_code view tree and pass its root to bind. bind finds fourteen child views
 * by id and stores them in final fields, next to the FrameLayout root. It looks the views up one
 * at a time in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. So a binding object exists only when every view was found, and getRoot returns
 * the root to show.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginVerifyCodeBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, typed as the
     * FrameLayout that bind casts to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView accountLoginStr;

    @NonNull
    public final Button btnCode;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final CheckBox cbSelect1;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final
    LinearLayout llCode;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final
    ConstraintLayout photoLoginRoot;

    @NonNull
    public final TextView tvPrivacy1;

    @NonNull
    public final TextView tvTip;

    /**
     * Only bind calls this, and only after every lookup succeeded, so none of these fields is ever
     * null.
     */
    private ActivityLoginVerifyCodeBinding(@NonNull FrameLayout rootView,
            @NonNull TextView accountLoginStr, @NonNull Button btnCode, @NonNull TextView btnLogin,
            @NonNull CheckBox cbSelect1, @NonNull EditText etPassword, @NonNull EditText etSearch,
            @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull ImageView ivWechat,
            @NonNull LinearLayout llCode, @NonNull LinearLayout llPrivacy,
            @NonNull ConstraintLayout photoLoginRoot, @NonNull TextView tvPrivacy1,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.accountLoginStr = accountLoginStr;
        this.btnCode = btnCode;
        this.btnLogin = btnLogin;
        this.cbSelect1 = cbSelect1;
        this.etPassword = etPassword;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivWechat = ivWechat;
        this.llCode = llCode;
        this.llPrivacy = llPrivacy;
        this.photoLoginRoot = photoLoginRoot;
        this.tvPrivacy1 = tvPrivacy1;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes get no parent LayoutParams
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is wanted, so the parent only supplies
        // LayoutParams. The root is added by hand below, which means bind always receives the new
        // root and never the parent, which LayoutInflater would return on attach true.
        View root = inflater.inflate(AppResources.Layout.activity_login_verify_code, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; with a null parent this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginVerifyCodeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        // Each step stores the id before searching, so after a break id still names the view that
        // was absent. When several views are absent, this order decides which one is reported.
        missingId: {
            id = AppResources.Id.account_login_str;
            // Returns null when no view with this id is found below the root. A view of another
            // class under the id fails this assignment with ClassCastException instead.
            TextView accountLoginStr = ViewBindings.findChildViewById(rootView, id);
            if (accountLoginStr == null) {
                break missingId;
            }

            id = AppResources.Id.btn_code;
            Button btnCode = ViewBindings.findChildViewById(rootView, id);
            if (btnCode == null) {
                break missingId;
            }

            id = AppResources.Id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = AppResources.Id.cb_select1;
            CheckBox cbSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect1 == null) {
                break missingId;
            }

            id = AppResources.Id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = AppResources.Id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = AppResources.Id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.Id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = AppResources.Id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = AppResources.Id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = AppResources.Id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = AppResources.Id.photo_login_root;
            ConstraintLayout photoLoginRoot = ViewBindings.findChildViewById(rootView, id);
            if (photoLoginRoot == null) {
                break missingId;
            }

            id = AppResources.Id.tv_privacy1;
            TextView tvPrivacy1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy1 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast requires the layout's
            // root to be a FrameLayout, otherwise it throws ClassCastException.
            return new ActivityLoginVerifyCodeBinding((FrameLayout) rootView, accountLoginStr,
                    btnCode, btnLogin, cbSelect1, etPassword, etSearch, ivBack, ivLogo, ivWechat,
                    llCode, llPrivacy, photoLoginRoot, tvPrivacy1, tvTip);
        }
        // Turns the numeric id into its full resource name in the "package:id/name" form, e.g.
        // ending in id/tv_tip when that was the view not found, to give a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout without a required view fail at bind time rather than
        // later, at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
