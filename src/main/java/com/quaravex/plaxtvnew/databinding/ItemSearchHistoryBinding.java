/*
 * Binds the search history item layout: a FrameLayout root holding one required TextView. inflate
 * builds the view, and bind resolves that child, throwing if it is absent.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  private ItemSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSearchHistoryTitle) {
    this.rootView = rootView;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.itemSearchHistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block is needed; the check and the throw sit inline.
    int id = AppResources.Id.tvSearchHistoryTitle;
    TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvSearchHistoryTitle == null) {
      // Throws NullPointerException with the id's resource name, e.g.
      // "package:id/tvSearchHistoryTitle", so the missing view is named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemSearchHistoryBinding((FrameLayout) rootView, tvSearchHistoryTitle);
  }
}
