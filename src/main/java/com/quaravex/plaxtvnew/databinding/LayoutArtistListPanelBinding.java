/*
 * Binds the artist list panel: a ConstraintLayout root holding an empty-state LinearLayout and a
 * SwipeRecyclerView. inflate produces the view tree and hands it to bind, which resolves both
 * children by id. A binding is returned only when both exist; otherwise a NullPointerException
 * names the missing id.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutArtistListPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private LayoutArtistListPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtistListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtistListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the panel root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.Layout.layout_artist_list_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtistListPanelBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Checked after empty_view, so if both are missing the message names empty_view; the cast
      // requires the layout's recycler_view to be a SwipeRecyclerView.
      id = AppResources.Id.recycler_view;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutArtistListPanelBinding((ConstraintLayout) rootView, emptyView, recyclerView);
    }
    // getResourceName yields the package:type/entry form, giving a readable id in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
