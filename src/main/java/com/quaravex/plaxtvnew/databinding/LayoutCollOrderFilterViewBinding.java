/*
 * Binds the order filter bar: a LinearLayout root with three SortTextView children for date,
 * status and type sorting. inflate creates the tree and calls bind. bind looks the children up in
 * that order and returns a fully set binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.SortTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutCollOrderFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterLayoutRoot;

  @NonNull
  public final SortTextView tvSortDate;

  @NonNull
  public final SortTextView tvSortStatus;

  @NonNull
  public final SortTextView tvSortType;

  private LayoutCollOrderFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLayoutRoot, @NonNull SortTextView tvSortDate,
      @NonNull SortTextView tvSortStatus, @NonNull SortTextView tvSortType) {
    this.rootView = rootView;
    this.filterLayoutRoot = filterLayoutRoot;
    this.tvSortDate = tvSortDate;
    this.tvSortStatus = tvSortStatus;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollOrderFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollOrderFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(AppResources.Layout.layout_coll_order_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollOrderFilterViewBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      // filterLayoutRoot is the root view itself, not a looked-up child, so it and getRoot() refer
      // to one object; a root of any other type fails this cast.
      LinearLayout filterLayoutRoot = (LinearLayout) rootView;

      id = AppResources.Id.tv_sort_date;
      // Lookups search the root's descendants and each result is cast to SortTextView, so a view
      // with this id but another type throws ClassCastException.
      SortTextView tvSortDate = (SortTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortDate == null) {
        break missingId;
      }

      id = AppResources.Id.tv_sort_status;
      SortTextView tvSortStatus = (SortTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortStatus == null) {
        break missingId;
      }

      // If tv_sort_date and tv_sort_status are present but tv_sort_type is not, id is left at
      // tv_sort_type and the exception names it.
      id = AppResources.Id.tv_sort_type;
      SortTextView tvSortType = (SortTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      return new LayoutCollOrderFilterViewBinding((LinearLayout) rootView, filterLayoutRoot,
          tvSortDate, tvSortStatus, tvSortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
