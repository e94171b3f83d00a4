/*
 * Binds the title item layout under a LinearLayout root: a divider view, a title image, a name
 * text and a SortTextView from the app's own widget package. bind resolves the four children in
 * order and throws a NullPointerException naming the first missing one. inflate hands the freshly
 * inflated root to bind.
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
import com.quaravex.plaxtvnew.app.weight.SortTextView;

public final class ItemArtistDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivTitlePic;

  @NonNull
  public final TextView tvPdfName;

  /**
   * Declared as the app's SortTextView, so the view found under tvSort must be that class or a
   * subclass.
   */
  @NonNull
  public final SortTextView tvSort;

  private ItemArtistDetailTitleBinding(@NonNull LinearLayout rootView, @NonNull View ivLine,
      @NonNull ImageView ivTitlePic, @NonNull TextView tvPdfName, @NonNull SortTextView tvSort) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivTitlePic = ivTitlePic;
    this.tvPdfName = tvPdfName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested.
    View root = inflater.inflate(AppResources.Layout.item_artist_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.iv_line;
      // The snake_case ID iv_line maps to the field ivLine. Because the target type is View, this
      // lookup can fail only by returning null, not by a class mismatch.
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = AppResources.Id.ivTitlePic;
      ImageView ivTitlePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlePic == null) {
        break missingId;
      }

      id = AppResources.Id.tvPdfName;
      TextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      id = AppResources.Id.tvSort;
      // findChildViewById casts to SortTextView through its generic return type, so a plain
      // TextView here throws ClassCastException.
      SortTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemArtistDetailTitleBinding((LinearLayout) rootView, ivLine, ivTitlePic,
          tvPdfName, tvSort);
    }
    // id still holds the ID of the lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
