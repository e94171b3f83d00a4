/*
 * Binds the media item layout, a picture and a video-play image inside a ConstraintLayout root.
 * Inflating forwards the root to bind, which checks the two children in order and fails with a
 * NullPointerException naming the missing one.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemArtistDetailMediaInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoPlay;

  private ItemArtistDetailMediaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistDetailMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistDetailMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; the view is attached by addView below, and only when
    // asked.
    View root = inflater.inflate(AppResources.Layout.item_artist_detail_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistDetailMediaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picture is resolved first, so when both views are absent the error names iv_pic.
      id = AppResources.Id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this ID that is not an ImageView throws
      // ClassCastException on assignment rather than returning null.
      id = AppResources.Id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred until both children are found.
      return new ItemArtistDetailMediaInfoBinding((ConstraintLayout) rootView, ivPic,
          ivVideoPlay);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
