/*
 * Holds typed references to the views of the artist media banner item layout, so callers reach
 * them without repeated lookups. The inflate overloads create the layout and hand its root to
 * bind. Bind casts the root, looks up three child views by id and builds the holder, or throws an
 * exception naming the first id it cannot find.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemArtistMediaBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind casts the root view itself into this field rather than looking
   * it up as a child.
   */
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final FrameLayout videoContainer;

  private ItemArtistMediaBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFrame, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBg, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.containerFrame = containerFrame;
    this.imageView = imageView;
    this.imageViewBg = imageViewBg;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout, or the first cast fails with ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static ItemArtistMediaBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    FrameLayout containerFrame = (FrameLayout) rootView;
    int id;
    missingId: {
      id = AppResources.Id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.imageViewBg;
      ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = AppResources.Id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ItemArtistMediaBannerBinding((FrameLayout) rootView, containerFrame, imageView,
          imageViewBg, videoContainer);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemArtistMediaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistMediaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater takes layout params from parent while adding
    // stays under this method's control; when attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(AppResources.Layout.item_artist_media_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
