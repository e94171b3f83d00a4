/*
 * Binds the project filter layout: a LinearLayout root, also exposed as filterLayoutRoot, holding
 * three SortTextView children, tvSortDate, tvSortStatus and tvSortType. inflate loads
 * AppResources.Layout.layoutProjectFilterView and hands it to bind, which looks the three up in
 * that order and returns the binding only when all exist. A missing one ends the chain, and its
 * resource name goes into the thrown NullPointerException.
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

public final class LayoutProjectFilterViewBinding implements ViewBinding {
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

  private LayoutProjectFilterViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutProjectFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attachment stays under attachToParent. A true
    // value with a null parent fails at addView.
    View root = inflater.inflate(AppResources.Layout.layoutProjectFilterView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectFilterViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This reuses the root rather than doing a lookup, so the top view must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout filterLayoutRoot = (LinearLayout) rootView;

      id = AppResources.Id.tvSortDate;
      SortTextView tvSortDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvSortStatus;
      SortTextView tvSortStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSortStatus == null) {
        break missingId;
      }

      // If tvSortDate and tvSortStatus were found but tvSortType was not, id stays tvSortType's
      // and the message names it.
      id = AppResources.Id.tvSortType;
      SortTextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      return new LayoutProjectFilterViewBinding((LinearLayout) rootView, filterLayoutRoot,
          tvSortDate, tvSortStatus, tvSortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
