/*
 * Binds a layout that consists of a single ImageView. bind does no child lookups; it checks for a
 * null root and exposes the root both as getRoot and as ivPic.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemArtistInfoPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, because the layout's root is the picture itself.
   */
  @NonNull
  public final ImageView ivPic;

  private ItemArtistInfoPicBinding(@NonNull ImageView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView attaches the view only when attachToParent
    // is set.
    View root = inflater.inflate(AppResources.Layout.item_artist_info_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistInfoPicBinding bind(@NonNull View rootView) {
    // The only failure check here: the exception message is the parameter name rather than a
    // missing view ID, because no child lookups happen.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException at this cast.
    ImageView ivPic = (ImageView) rootView;

    return new ItemArtistInfoPicBinding((ImageView) rootView, ivPic);
  }
}
