/*
 * Binds the account-and-password login layout, rooted at a FrameLayout, to typed fields for its
 * two input boxes, login button, back and logo images, privacy checkbox and text, and grouping
 * layouts. Both inflate overloads end in bind. bind looks up eleven children in declaration order
 * and builds the binding only after every lookup succeeds. A missing child ends the search with a
 * NullPointerException naming its resource, and the root is cast to FrameLayout only in the final
 * constructor call.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * ActivityLoginPasswordBinding 用于显示账号密码登录表单，含有输入框、按钮以及返回按钮。
 */
public final class ActivityLoginPasswordBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountLoginStr;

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
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final ConstraintLayout photoLoginRoot;

  @NonNull
  public final TextView tvPrivacy1;

  private ActivityLoginPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountLoginStr, @NonNull TextView btnLogin, @NonNull CheckBox cbSelect1,
      @NonNull EditText etPassword, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llCode, @NonNull LinearLayout llPrivacy,
      @NonNull ConstraintLayout photoLoginRoot, @NonNull TextView tvPrivacy1) {
    this.rootView = rootView;
    this.accountLoginStr = accountLoginStr;
    this.btnLogin = btnLogin;
    this.cbSelect1 = cbSelect1;
    this.etPassword = etPassword;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.llPrivacy = llPrivacy;
    this.photoLoginRoot = photoLoginRoot;
    this.tvPrivacy1 = tvPrivacy1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(AppResources.Layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can name it after a break.
    int id;
    missingId: {
      id = AppResources.Id.account_login_str;
      TextView accountLoginStr = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginStr == null) {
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
      // iv_logo and ll_privacy are also used by the login entry layout; lookups are scoped to this
      // root, so each binding finds only its own views.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before any root type error.
      return new ActivityLoginPasswordBinding((FrameLayout) rootView, accountLoginStr, btnLogin,
          cbSelect1, etPassword, etSearch, ivBack, ivLogo, llCode, llPrivacy, photoLoginRoot,
          tvPrivacy1);
    }
    // Example: if et_password is absent, the three earlier lookups pass, id stays at
    // AppResources.Id.et_password, and the message ends with that name; et_search and later views
    // are never searched.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
