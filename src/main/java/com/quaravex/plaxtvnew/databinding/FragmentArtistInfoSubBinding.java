/*
 * Binds the layout AppResources.Layout.fragmentArtistInfoSub to a LinearLayout root and six
 * required child views. The lookup and failure logic is the same as in
 * FragmentArtistDetailBinding: inflate builds the tree and calls bind, and bind checks each ID in
 * declaration order. The first missing ID ends the search with a NullPointerException naming it.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentArtistInfoSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the project's BaseToolBar, so bind needs the view under this ID to be assignable to
   * that class.
   */
  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Only bind calls this, and its argument order must match the positional call there. Two
   * arguments are ConstraintLayout, so swapping container and emptyRoot would still compile.
   */
  private FragmentArtistInfoSubBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout emptyRoot,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.container = container;
    this.emptyRoot = emptyRoot;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistInfoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistInfoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.fragmentArtistInfoSub, parent, false);
    // Requires a non-null parent when attachToParent is true. The inflater was only given parent
    // for LayoutParams and was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistInfoSubBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding that view's ID. The other six checks
    // are skipped, so only one missing view is ever reported.
    missingId: {
      id = AppResources.Id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.Id.emptyRoot;
      ConstraintLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = AppResources.Id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.Id.tvEmptyTip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all lookups have succeeded.
      return new FragmentArtistInfoSubBinding((LinearLayout) rootView, container, emptyRoot, ivEmpty,
          recyclerView, toolbar, tvEmptyTip);
    }
    // If, say, only tvEmptyTip is absent, the five earlier lookups succeed and the message ends
    // with the full resource name id/tvEmptyTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
