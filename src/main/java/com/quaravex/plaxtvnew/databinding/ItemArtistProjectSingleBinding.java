/*
 * Holds typed references to the views of the single-project item: a DramaLabelView, a plain View,
 * four text views and an image. inflate creates the layout without attaching it, adds it to the
 * parent on request and passes the root to bind. Bind resolves seven child ids one after another
 * and builds the holder only when all of them exist.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;

public final class ItemArtistProjectSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DramaLabelView llTags;

  /**
   * Typed as plain View, so only generic View operations are available through this field.
   */
  @NonNull
  public final View llTagsMask;

  @NonNull
  public final TextView tvProjectDate;

  @NonNull
  public final TextView tvProjectDesc;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectStatus;

  /**
   * Holds an ImageView, so text setters are not available through this field.
   */
  @NonNull
  public final ImageView tvProjectType;

  private ItemArtistProjectSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DramaLabelView llTags, @NonNull View llTagsMask, @NonNull TextView tvProjectDate,
      @NonNull TextView tvProjectDesc, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectStatus, @NonNull ImageView tvProjectType) {
    this.rootView = rootView;
    this.llTags = llTags;
    this.llTagsMask = llTagsMask;
    this.tvProjectDate = tvProjectDate;
    this.tvProjectDesc = tvProjectDesc;
    this.tvProjectName = tvProjectName;
    this.tvProjectStatus = tvProjectStatus;
    this.tvProjectType = tvProjectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistProjectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistProjectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater only uses parent for layout params; adding happens in
    // the next step, only when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_artist_project_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, llTags first and tvProjectType last, so when several ids are
   * absent the exception names the earliest one. The root is cast to ConstraintLayout only after
   * all seven are found.
   */
  @NonNull
  public static ItemArtistProjectSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.Id.llTags;
      DramaLabelView llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = AppResources.Id.llTagsMask;
      View llTagsMask = ViewBindings.findChildViewById(rootView, id);
      if (llTagsMask == null) {
        break missingId;
      }

      id = AppResources.Id.tvProjectDate;
      TextView tvProjectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvProjectDesc;
      TextView tvProjectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDesc == null) {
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
      ImageView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      return new ItemArtistProjectSingleBinding((ConstraintLayout) rootView, llTags, llTagsMask,
          tvProjectDate, tvProjectDesc, tvProjectName, tvProjectStatus, tvProjectType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
