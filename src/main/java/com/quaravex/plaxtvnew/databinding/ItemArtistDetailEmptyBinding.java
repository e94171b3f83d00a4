/*
 * Binds the empty-state item layout, an image and a tip text under a LinearLayout root. bind
 * resolves both children and throws a NullPointerException naming the first one it cannot find;
 * inflate forwards the new root to bind.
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

public final class ItemArtistDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final TextView tvEmptyTip;

  private ItemArtistDetailEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyImg, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent giving only layout params; addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_artist_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistDetailEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs are snake_case while the fields are camelCase; the lookup uses the ID
      // exactly as declared.
      id = AppResources.Id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = AppResources.Id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before a
      // wrong root type is detected.
      return new ItemArtistDetailEmptyBinding((LinearLayout) rootView, ivEmptyImg, tvEmptyTip);
    }
    // For example, a missing tip text leaves id at AppResources.Id.tv_empty_tip, and that name
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
