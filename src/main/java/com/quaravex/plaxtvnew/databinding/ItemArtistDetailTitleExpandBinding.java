/*
 * Binds the expandable title item layout under a LinearLayout root: an inner LinearLayout, a
 * status image, a name text and a plain view. bind finds all four as children of the root, in
 * declaration order, and throws a NullPointerException naming the first missing one. The inflate
 * overloads only create the layout and delegate to bind.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemArtistDetailTitleExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root, found by ID lookup, unlike the same-named field in
   * ItemArtistDetailZiliaoBinding, where it is the root itself.
   */
  @NonNull
  public final LinearLayout btnProjectCollectionArtist;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so its concrete class does not matter to the binding.
   */
  @NonNull
  public final View vTemp;

  private ItemArtistDetailTitleExpandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnProjectCollectionArtist, @NonNull ImageView ivStatus,
      @NonNull TextView tvName, @NonNull View vTemp) {
    this.rootView = rootView;
    this.btnProjectCollectionArtist = btnProjectCollectionArtist;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.vTemp = vTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistDetailTitleExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistDetailTitleExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout params; addView attaches it only if
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_artist_detail_title_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistDetailTitleExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById does not match the root, so this ID must sit on a descendant for the
      // lookup to succeed.
      id = AppResources.Id.btnProjectCollectionArtist;
      LinearLayout btnProjectCollectionArtist = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectCollectionArtist == null) {
        break missingId;
      }

      id = AppResources.Id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the three views before it were all found.
      id = AppResources.Id.v_temp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);
      if (vTemp == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeded.
      return new ItemArtistDetailTitleExpandBinding((LinearLayout) rootView,
          btnProjectCollectionArtist, ivStatus, tvName, vTemp);
    }
    // For example, a missing status image leaves id at AppResources.Id.ivStatus, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
