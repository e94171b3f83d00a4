/*
 * Wraps the user-type selection layout and holds typed references to its back icon, its title text
 * and two selectable panels, each with an icon. A caller gets an instance in one of two ways:
 * inflate builds the view tree from the layout resource and passes the root to bind, or bind is
 * called directly on an existing root. bind resolves each child by ID once, so later code reads
 * the final public fields without further lookups. The only way to set those fields is the private
 * constructor, which bind calls after every lookup has succeeded.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityUserTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArtistIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerIcon;

  @NonNull
  public final ConstraintLayout layoutArtist;

  @NonNull
  public final ConstraintLayout layoutCustomer;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArtistIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivCustomerIcon, @NonNull ConstraintLayout layoutArtist,
      @NonNull ConstraintLayout layoutCustomer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArtistIcon = ivArtistIcon;
    this.ivBack = ivBack;
    this.ivCustomerIcon = ivCustomerIcon;
    this.layoutArtist = layoutArtist;
    this.layoutCustomer = layoutCustomer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // needs, while the parent still supplies layout parameters. When attachToParent is true the
    // root is added here by hand, so parent must then be non-null.
    View root = inflater.inflate(AppResources.Layout.activityUserTypeSelection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTypeSelectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds the ID of the first view that
    // was not found.
    int id;
    missingId: {
      id = AppResources.Id.ivArtistIcon;
      ImageView ivArtistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistIcon == null) {
        break missingId;
      }

      id = AppResources.Id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.Id.ivCustomerIcon;
      ImageView ivCustomerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerIcon == null) {
        break missingId;
      }

      id = AppResources.Id.layoutArtist;
      ConstraintLayout layoutArtist = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtist == null) {
        break missingId;
      }

      id = AppResources.Id.layoutCustomer;
      ConstraintLayout layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityUserTypeSelectionBinding((ConstraintLayout) rootView, ivArtistIcon,
          ivBack, ivCustomerIcon, layoutArtist, layoutCustomer, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if ivBack is absent, the lookups stop there, the message names ivBack, and
    // ivCustomerIcon and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
