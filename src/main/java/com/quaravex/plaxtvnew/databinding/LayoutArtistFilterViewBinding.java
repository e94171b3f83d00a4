/*
 * Binds the artist filter bar: a LinearLayout root with three SortTextView children for
 * appearance, comprehensive and gender sorting. inflate creates the layout and calls bind. bind
 * resolves the children in a fixed order and either returns a binding with every field set or
 * throws naming the first missing id.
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

public final class LayoutArtistFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterLayoutRoot;

  @NonNull
  public final SortTextView tvSortAppearance;

  @NonNull
  public final SortTextView tvSortComprehensive;

  @NonNull
  public final SortTextView tvSortGender;

  private LayoutArtistFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLayoutRoot, @NonNull SortTextView tvSortAppearance,
      @NonNull SortTextView tvSortComprehensive, @NonNull SortTextView tvSortGender) {
    this.rootView = rootView;
    this.filterLayoutRoot = filterLayoutRoot;
    this.tvSortAppearance = tvSortAppearance;
    this.tvSortComprehensive = tvSortComprehensive;
    this.tvSortGender = tvSortGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtistFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtistFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lends layout params. When attachToParent is true
    // the view is added by addView, so parent must not be null then.
    View root = inflater.inflate(AppResources.Layout.layout_artist_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtistFilterViewBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as filterLayoutRoot, so filterLayoutRoot and getRoot() return the
      // same LinearLayout. No id lookup happens here, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout filterLayoutRoot = (LinearLayout) rootView;

      id = AppResources.Id.tv_sort_appearance;
      // findChildViewById searches the views below rootView, so a matching id on the root itself
      // would not count; each cast assumes the layout declares a SortTextView.
      SortTextView tvSortAppearance = (SortTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortAppearance == null) {
        break missingId;
      }

      id = AppResources.Id.tv_sort_comprehensive;
      SortTextView tvSortComprehensive = (SortTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortComprehensive == null) {
        break missingId;
      }

      // Last of the three lookups; the order appearance, comprehensive, gender decides which id
      // the exception reports when several are missing.
      id = AppResources.Id.tv_sort_gender;
      SortTextView tvSortGender = (SortTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortGender == null) {
        break missingId;
      }

      return new LayoutArtistFilterViewBinding((LinearLayout) rootView, filterLayoutRoot,
          tvSortAppearance, tvSortComprehensive, tvSortGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
