/*
 * Binds the login entry layout, rooted at a FrameLayout, to typed fields for the privacy checkbox
 * and text, the logo, the phone and wx login controls, and their last-login status labels. inflate
 * creates the view tree and passes it to bind. bind looks up eleven children by ID one after
 * another and constructs the binding only after all are found. The first failed lookup stops the
 * search and raises a NullPointerException naming that resource, so later views are not checked.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * ActivityLoginBinding 为登录入口页绑定微信登录、手机登录、隐私协议勾选等控件。
 */
public final class ActivityLoginBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView phoneLastLoginStatus;

  @NonNull
  public final TextView toAccountLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView wechatLastLoginStatus;

  @NonNull
  public final ImageView wxLogin;

  @NonNull
  public final ConstraintLayout wxLoginRoot;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPhone, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llPrivacy, @NonNull TextView phoneLastLoginStatus,
      @NonNull TextView toAccountLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView wechatLastLoginStatus, @NonNull ImageView wxLogin,
      @NonNull ConstraintLayout wxLoginRoot) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.llLogin = llLogin;
    this.llPrivacy = llPrivacy;
    this.phoneLastLoginStatus = phoneLastLoginStatus;
    this.toAccountLogin = toAccountLogin;
    this.tvPrivacy = tvPrivacy;
    this.wechatLastLoginStatus = wechatLastLoginStatus;
    this.wxLogin = wxLogin;
    this.wxLoginRoot = wxLoginRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; with attachToParent true and a null parent, addView
    // on the next line throws.
    View root = inflater.inflate(AppResources.Layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = AppResources.Id.cb_select;
      // findChildViewById searches only within rootView; if the view under an ID has the wrong
      // type, the assignment throws ClassCastException rather than taking the missing-view path.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = AppResources.Id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = AppResources.Id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = AppResources.Id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = AppResources.Id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = AppResources.Id.phone_last_login_status;
      TextView phoneLastLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (phoneLastLoginStatus == null) {
        break missingId;
      }

      id = AppResources.Id.to_account_login;
      TextView toAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (toAccountLogin == null) {
        break missingId;
      }

      id = AppResources.Id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = AppResources.Id.wechat_last_login_status;
      TextView wechatLastLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (wechatLastLoginStatus == null) {
        break missingId;
      }

      id = AppResources.Id.wx_login;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      id = AppResources.Id.wx_login_root;
      ConstraintLayout wxLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginRoot == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found.
      return new ActivityLoginBinding((FrameLayout) rootView, cbSelect, ivLogo, ivPhone,
          llLogin, llPrivacy, phoneLastLoginStatus, toAccountLogin, tvPrivacy,
          wechatLastLoginStatus, wxLogin, wxLoginRoot);
    }
    // Example: if only tv_privacy is absent, the first seven lookups succeed, id stays at
    // AppResources.Id.tv_privacy, and the message ends with that ID's full resource name;
    // wechat_last_login_status and later views are never searched.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
