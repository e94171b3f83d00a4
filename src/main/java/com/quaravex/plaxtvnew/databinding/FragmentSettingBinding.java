/*
 * Binds the fragment_setting layout: a logout text, a notification switch, several
 * ConstraintLayout rows, a toolbar and status text fields, fourteen children in all under a
 * ConstraintLayout root. inflate creates the view tree and bind resolves each child by id in a
 * fixed order. On the first miss, bind stops with a NullPointerException carrying the resource
 * name. The resulting instance cannot change, since each field is assigned once in the private
 * constructor from the values bind found.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may declare this id as a TextView or any subclass such as
   * Button; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnLogout;

  /**
   * The view with cb_notify must be a SwitchCompat or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final SwitchCompat cbNotify;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clDeleteAccount;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTopRoot;

  /**
   * Looked up by its own id cl_top_root2, independently of clTopRoot.
   */
  @NonNull
  public final ConstraintLayout clTopRoot2;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogout,
      @NonNull SwitchCompat cbNotify, @NonNull ConstraintLayout clClear,
      @NonNull ConstraintLayout clDeleteAccount, @NonNull ConstraintLayout clNotification,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clTopRoot,
      @NonNull ConstraintLayout clTopRoot2, @NonNull ConstraintLayout clWechat,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvBindStatus, @NonNull TextView tvCacheSize,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cbNotify = cbNotify;
    this.clClear = clClear;
    this.clDeleteAccount = clDeleteAccount;
    this.clNotification = clNotification;
    this.clPhone = clPhone;
    this.clTopRoot = clTopRoot;
    this.clTopRoot2 = clTopRoot2;
    this.clWechat = clWechat;
    this.toolbar = toolbar;
    this.tvBindStatus = tvBindStatus;
    this.tvCacheSize = tvCacheSize;
    this.tvPhone = tvPhone;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(AppResources.Layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow field order; when several ids are absent, the message names the earliest,
      // for example btn_logout before tv_title1.
      id = AppResources.Id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = AppResources.Id.cb_notify;
      SwitchCompat cbNotify = ViewBindings.findChildViewById(rootView, id);
      if (cbNotify == null) {
        break missingId;
      }

      id = AppResources.Id.cl_clear;
      ConstraintLayout clClear = ViewBindings.findChildViewById(rootView, id);
      if (clClear == null) {
        break missingId;
      }

      id = AppResources.Id.cl_delete_account;
      ConstraintLayout clDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteAccount == null) {
        break missingId;
      }

      id = AppResources.Id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = AppResources.Id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = AppResources.Id.cl_top_root;
      ConstraintLayout clTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopRoot == null) {
        break missingId;
      }

      id = AppResources.Id.cl_top_root2;
      ConstraintLayout clTopRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (clTopRoot2 == null) {
        break missingId;
      }

      id = AppResources.Id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      // findChildViewById searches only under this root, so this id resolves within this layout's
      // tree even if other layouts use the same id.
      id = AppResources.Id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = AppResources.Id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so a missing child is reported even when
      // the root type is also wrong.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnLogout, cbNotify, clClear,
          clDeleteAccount, clNotification, clPhone, clTopRoot, clTopRoot2, clWechat, toolbar,
          tvBindStatus, tvCacheSize, tvPhone, tvTitle1);
    }
    // Only reachable through a break; id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
