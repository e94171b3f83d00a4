/*
 * Binds the artist collection item layout: a selection checkbox, avatar and more-button images,
 * and three text views under a ConstraintLayout root. Layouts made by the inflate overloads go
 * through bind, which resolves views in declaration order and throws a NullPointerException naming
 * the first missing one. The root is also exposed as container.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemArtistCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, before the root is cast to ConstraintLayout.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArtistAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCollectionType;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemArtistCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ConstraintLayout container,
      @NonNull ImageView ivArtistAvatar, @NonNull ImageView ivMore,
      @NonNull TextView tvCollectionType, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.container = container;
    this.ivArtistAvatar = ivArtistAvatar;
    this.ivMore = ivMore;
    this.tvCollectionType = tvCollectionType;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached separately below so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(AppResources.Layout.item_artist_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this lookup runs before the cast below, a root missing cbSelect is reported as a
      // missing ID even if the root is also the wrong type.
      id = AppResources.Id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The root doubles as container, since the child lookup never matches the root itself. A
      // wrong root type throws ClassCastException at this point.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.ivArtistAvatar;
      ImageView ivArtistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = AppResources.Id.tvCollectionType;
      TextView tvCollectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionType == null) {
        break missingId;
      }

      id = AppResources.Id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed. rootView and container then refer to
      // the same view.
      return new ItemArtistCollectionBinding((ConstraintLayout) rootView, cbSelect, container,
          ivArtistAvatar, ivMore, tvCollectionType, tvSubtitle, tvTitle);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
