/*
 * Binds the base loading layout, a FrameLayout root that holds a Lottie animation view named
 * loading and a LinearLayout named reload. inflate creates the tree from the layout resource and
 * passes it to bind. bind looks up both views by ID in that order and stops at the first one that
 * is absent.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BaseLoadingAndroidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout reload;

  private BaseLoadingAndroidBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout reload) {
    this.rootView = rootView;
    this.loading = loading;
    this.reload = reload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the FrameLayout root, not the parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.baseLoadingAndroid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingAndroidBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error below can report which one failed.
    int id;
    missingId: {
      id = AppResources.Id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = AppResources.Id.reload;
      LinearLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and any other class fails this cast with
      // ClassCastException.
      return new BaseLoadingAndroidBinding((FrameLayout) rootView, loading, reload);
    }
    // If loading is found but reload is not, id still holds the reload ID when the block is left,
    // so the message names reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
