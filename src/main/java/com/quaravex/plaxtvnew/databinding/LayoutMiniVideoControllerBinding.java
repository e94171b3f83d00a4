/*
 * Binds a mini video controller layout with a FrameLayout root that serves as controlRoot, plus a
 * mute ImageView and a time TextView found beneath it. inflate loads
 * AppResources.Layout.layoutMiniVideoController and passes the tree to bind, which throws a
 * NullPointerException naming the first of those two ids it cannot find.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutMiniVideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout controlRoot;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final TextView tvTime;

  private LayoutMiniVideoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout controlRoot, @NonNull ImageView muteBtn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.controlRoot = controlRoot;
    this.muteBtn = muteBtn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent if one is given. Attachment happens only through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(AppResources.Layout.layoutMiniVideoController, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniVideoControllerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is the same object as rootView, so a non-FrameLayout root throws ClassCastException
      // before muteBtn is sought.
      FrameLayout controlRoot = (FrameLayout) rootView;

      id = AppResources.Id.muteBtn;
      ImageView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      // This is reached only once muteBtn is found, so a failure here reports tvTime's id.
      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutMiniVideoControllerBinding((FrameLayout) rootView, controlRoot, muteBtn,
          tvTime);
    }
    // Resolves whichever id was last assigned to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
