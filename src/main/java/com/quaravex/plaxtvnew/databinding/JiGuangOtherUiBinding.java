/*
 * Wraps ji_guang_other_ui: a RelativeLayout root with one TextView child found by id
 * iv_phone_login. inflate builds the view unattached, adds it to the parent on request and hands
 * it to bind. bind throws a NullPointerException naming iv_phone_login when that child is missing.
 * vgParent is the root itself, so it and getRoot return the same object.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class JiGuangOtherUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivPhoneLogin;

  @NonNull
  public final RelativeLayout vgParent;

  private JiGuangOtherUiBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivPhoneLogin,
      @NonNull RelativeLayout vgParent) {
    this.rootView = rootView;
    this.ivPhoneLogin = ivPhoneLogin;
    this.vgParent = vgParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiGuangOtherUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's parent-dependent layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiGuangOtherUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the root for bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.ji_guang_other_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiGuangOtherUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.Id.iv_phone_login;
      // The generic lookup casts to the assigned type, so a view under this id that is not a
      // TextView fails here with ClassCastException.
      TextView ivPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLogin == null) {
        break missingId;
      }

      // Not a lookup: the root cast to RelativeLayout, so it cannot be missing, and only
      // iv_phone_login can trigger the exception.
      RelativeLayout vgParent = (RelativeLayout) rootView;

      return new JiGuangOtherUiBinding((RelativeLayout) rootView, ivPhoneLogin, vgParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name, in package:id/iv_phone_login form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
