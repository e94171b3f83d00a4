/*
 * Binds the mini video control layer. inflate loads
 * AppResources.Layout.layoutMiniVideoControlLayer, and bind collects fullScreenBtn, ivPlayStatus,
 * muteBtn and tvTime under a FrameLayout root. controlRoot is the root itself, while the other
 * four are searched for beneath it in a fixed order. If any is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a binding with null
 * fields.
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

public final class LayoutMiniVideoControlLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout controlRoot;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final TextView tvTime;

  private LayoutMiniVideoControlLayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout controlRoot, @NonNull ImageView fullScreenBtn,
      @NonNull ImageView ivPlayStatus, @NonNull ImageView muteBtn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.controlRoot = controlRoot;
    this.fullScreenBtn = fullScreenBtn;
    this.ivPlayStatus = ivPlayStatus;
    this.muteBtn = muteBtn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniVideoControlLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniVideoControlLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand means attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(AppResources.Layout.layoutMiniVideoControlLayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniVideoControlLayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root doubles as controlRoot. This cast runs first, so a non-FrameLayout root fails
      // with ClassCastException before any id check.
      FrameLayout controlRoot = (FrameLayout) rootView;

      // Lookup order decides which id is reported. With both muteBtn and tvTime missing, the break
      // happens at muteBtn and the message names it.
      id = AppResources.Id.fullScreenBtn;
      ImageView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = AppResources.Id.ivPlayStatus;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = AppResources.Id.muteBtn;
      ImageView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutMiniVideoControlLayerBinding((FrameLayout) rootView, controlRoot, fullScreenBtn, ivPlayStatus, muteBtn, tvTime);
    }
    // id was set by the failing lookup, so the resource name here matches one of the four child
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
