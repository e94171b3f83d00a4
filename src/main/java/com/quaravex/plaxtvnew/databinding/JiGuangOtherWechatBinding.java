/*
 * Wraps ji_guang_other_wechat: a ConstraintLayout root with one ImageView child found by id
 * iv_wechat. inflate builds the view unattached, adds it to the parent on request and passes the
 * root to bind. bind throws a NullPointerException naming iv_wechat when that child is missing.
 * llWechat is the root itself, so it and getRoot return the same object.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class JiGuangOtherWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ConstraintLayout llWechat;

  private JiGuangOtherWechatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWechat,
      @NonNull ConstraintLayout llWechat) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiGuangOtherWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's parent-dependent layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiGuangOtherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the root for bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.ji_guang_other_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiGuangOtherWechatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.Id.iv_wechat;
      // The generic lookup casts to the assigned type, so a view under this id that is not an
      // ImageView fails here with ClassCastException.
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // Not a lookup: the root cast to ConstraintLayout, so iv_wechat is the only view that can be
      // missing.
      ConstraintLayout llWechat = (ConstraintLayout) rootView;

      return new JiGuangOtherWechatBinding((ConstraintLayout) rootView, ivWechat, llWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name, in package:id/iv_wechat form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
