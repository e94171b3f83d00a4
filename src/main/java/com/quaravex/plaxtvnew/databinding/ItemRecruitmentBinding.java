/*
 * Wraps the inflated recruitment list item layout and exposes its root and thirteen child views as
 * typed final fields. Callers either call inflate, which inflates the layout and hands the root to
 * bind, or call bind directly on a view that is already inflated. bind looks up every required
 * child by id in a fixed order and builds the holder only when all are found. The holder keeps no
 * state beyond these references, so it can be stored and reused without repeating the lookups.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRecruitmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivProjectCover;

  @NonNull
  public final DramaLabelView labelView;

  @NonNull
  public final TextView tvApplicants;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViews;

  /**
   * Private, so every instance comes from bind, which checks every reference for null before
   * construction.
   */
  private ItemRecruitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivProjectCover,
      @NonNull DramaLabelView labelView, @NonNull TextView tvApplicants,
      @NonNull TextView tvCategory1, @NonNull TextView tvCategory2, @NonNull TextView tvCategory3,
      @NonNull TextView tvCreateTime, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.container = container;
    this.ivProjectCover = ivProjectCover;
    this.labelView = labelView;
    this.tvApplicants = tvApplicants;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.tvCreateTime = tvCreateTime;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching happens below, so the returned root is always the item view rather
    // than the parent.
    View root = inflater.inflate(AppResources.Layout.itemRecruitment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the first missing view for the
    // error message.
    int id;
    missingId: {
      // This cast requires rootView to be a ConstraintLayout; any other root fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if ivProjectCover and
      // labelView are found but tvApplicants is not, id equals AppResources.Id.tvApplicants when
      // the block exits.
      id = AppResources.Id.ivProjectCover;
      ImageView ivProjectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCover == null) {
        break missingId;
      }

      id = AppResources.Id.labelView;
      DramaLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = AppResources.Id.tvApplicants;
      TextView tvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicants == null) {
        break missingId;
      }

      id = AppResources.Id.tvCategory1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvCategory2;
      TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvCategory3;
      TextView tvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = AppResources.Id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new ItemRecruitmentBinding((ConstraintLayout) rootView, container, ivProjectCover,
          labelView, tvApplicants, tvCategory1, tvCategory2, tvCategory3, tvCreateTime, tvEndDate,
          tvStartDate, tvStatus, tvTitle, tvType, tvViews);
    }
    // getResourceName turns the int id into a readable "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout whose required view was removed or renamed fails at once, at bind time, rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
