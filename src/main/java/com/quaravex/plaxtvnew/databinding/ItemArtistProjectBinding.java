/*
 * Gives typed access to the views of a project card in the artist section: a cover image and four
 * text views for date, name, status and type. inflate builds the layout without attaching it, adds
 * it to the parent only on request, and hands the root to bind. Bind looks up the five children in
 * a fixed order and returns the holder only when all are found. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemArtistProjectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProjectCover;

  @NonNull
  public final TextView tvProjectDate;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectStatus;

  @NonNull
  public final TextView tvProjectType;

  private ItemArtistProjectBinding(@NonNull CardView rootView, @NonNull ImageView ivProjectCover,
      @NonNull TextView tvProjectDate, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectStatus, @NonNull TextView tvProjectType) {
    this.rootView = rootView;
    this.ivProjectCover = ivProjectCover;
    this.tvProjectDate = tvProjectDate;
    this.tvProjectName = tvProjectName;
    this.tvProjectStatus = tvProjectStatus;
    this.tvProjectType = tvProjectType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it without
    // adding the view; a true attachToParent then adds it once, and needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_artist_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast in the constructor call fails; that cast runs only
   * after all five lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ItemArtistProjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.Id.ivProjectCover;
      ImageView ivProjectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCover == null) {
        break missingId;
      }

      id = AppResources.Id.tvProjectDate;
      TextView tvProjectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = AppResources.Id.tvProjectStatus;
      TextView tvProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectStatus == null) {
        break missingId;
      }

      id = AppResources.Id.tvProjectType;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      return new ItemArtistProjectBinding((CardView) rootView, ivProjectCover, tvProjectDate,
          tvProjectName, tvProjectStatus, tvProjectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
