/*
 * Binds the document item layout: a view button text, a PDF image and a name text inside a
 * LinearLayout root, which also serves as btnProjectCollectionArtist. bind casts the root first,
 * then resolves the three children in order, throwing a NullPointerException that names the first
 * missing one. The inflate overloads delegate to bind.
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

public final class ItemArtistDetailZiliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout btnProjectCollectionArtist;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final TextView tvPdfName;

  private ItemArtistDetailZiliaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnProjectCollectionArtist, @NonNull TextView btnView,
      @NonNull ImageView ivPdf, @NonNull TextView tvPdfName) {
    this.rootView = rootView;
    this.btnProjectCollectionArtist = btnProjectCollectionArtist;
    this.btnView = btnView;
    this.ivPdf = ivPdf;
    this.tvPdfName = tvPdfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistDetailZiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistDetailZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below when requested.
    View root = inflater.inflate(AppResources.Layout.item_artist_detail_ziliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistDetailZiliaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when children are missing.
      LinearLayout btnProjectCollectionArtist = (LinearLayout) rootView;

      // This is the first ID assigned, so when btnView is absent the error names btnView.
      id = AppResources.Id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = AppResources.Id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = AppResources.Id.tvPdfName;
      TextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as btnProjectCollectionArtist.
      return new ItemArtistDetailZiliaoBinding((LinearLayout) rootView, btnProjectCollectionArtist,
          btnView, ivPdf, tvPdfName);
    }
    // id holds the ID of the child that was not found, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
