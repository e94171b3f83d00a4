/*
 * Wraps the inflated artist item layout, whose root is a ConstraintLayout, and keeps typed
 * references to its avatar, four more image views and two text views. The inflate overloads create
 * the layout and pass its root to bind; callers that already have a root can call bind directly.
 * bind looks the children up in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The constructor is private, so a binding is only built once every required
 * view is found.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArtistAvatar;

  @NonNull
  public final ImageView ivDY;

  @NonNull
  public final ImageView ivHG;

  @NonNull
  public final ImageView ivWB;

  @NonNull
  public final ImageView ivXHS;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvArtistSchool;

  private ItemArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivArtistAvatar,
      @NonNull ImageView ivDY, @NonNull ImageView ivHG, @NonNull ImageView ivWB,
      @NonNull ImageView ivXHS, @NonNull TextView tvArtistName, @NonNull TextView tvArtistSchool) {
    this.rootView = rootView;
    this.container = container;
    this.ivArtistAvatar = ivArtistAvatar;
    this.ivDY = ivDY;
    this.ivHG = ivHG;
    this.ivWB = ivWB;
    this.ivXHS = ivXHS;
    this.tvArtistName = tvArtistName;
    this.tvArtistSchool = tvArtistSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // left false here and done by addView only when attachToParent is set.
    View root = inflater.inflate(AppResources.Layout.item_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    missingId: {
      // The root itself is the container. findChildViewById searches only the root's children, so
      // the container is cast rather than looked up. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.ivArtistAvatar;
      ImageView ivArtistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivDY;
      ImageView ivDY = ViewBindings.findChildViewById(rootView, id);
      if (ivDY == null) {
        break missingId;
      }

      id = AppResources.Id.ivHG;
      ImageView ivHG = ViewBindings.findChildViewById(rootView, id);
      if (ivHG == null) {
        break missingId;
      }

      id = AppResources.Id.ivWB;
      ImageView ivWB = ViewBindings.findChildViewById(rootView, id);
      if (ivWB == null) {
        break missingId;
      }

      id = AppResources.Id.ivXHS;
      ImageView ivXHS = ViewBindings.findChildViewById(rootView, id);
      if (ivXHS == null) {
        break missingId;
      }

      id = AppResources.Id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = AppResources.Id.tvArtistSchool;
      TextView tvArtistSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistSchool == null) {
        break missingId;
      }

      return new ItemArtistBinding((ConstraintLayout) rootView, container, ivArtistAvatar, ivDY,
          ivHG, ivWB, ivXHS, tvArtistName, tvArtistSchool);
    }
    // Reached only through a break. For example, if ivDY is absent, id still equals
    // AppResources.Id.ivDY, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
