/*
 * Binds the fragment_artist layout and exposes an AppBarLayout, an ArtistListFilterView, an
 * ArtistListPanel, a LinearLayout and a TextView. It also exposes a SmartRefreshLayout, a
 * ClassicsHeader and two CustomToolbar instances. Creation goes from inflate to bind to the
 * private constructor, with bind resolving nine required children under a ConstraintLayout root. A
 * missing child aborts binding with an NPE that names it, so a partly filled binding is never
 * returned.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.CustomToolbar;
import com.quaravex.plaxtvnew.ui.view.ArtistListFilterView;
import com.quaravex.plaxtvnew.ui.view.ArtistListPanel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ArtistListFilterView artistFilter;

  @NonNull
  public final ArtistListPanel artistListPanel;

  @NonNull
  public final LinearLayout emptyRoot;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * toolBarTitle and toolbar share the CustomToolbar type but come from the distinct ids
   * tool_bar_title and toolbar. Mixing up their assignments would still compile but would bind the
   * wrong view.
   */
  @NonNull
  public final CustomToolbar toolBarTitle;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ArtistListFilterView artistFilter,
      @NonNull ArtistListPanel artistListPanel, @NonNull LinearLayout emptyRoot,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomToolbar toolBarTitle, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.artistFilter = artistFilter;
    this.artistListPanel = artistListPanel;
    this.emptyRoot = emptyRoot;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. Attachment happens in the explicit
    // addView that follows, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the earliest one is
    // reported. For example, if both empty_root and tv_empty are missing, the message names
    // empty_root.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.artist_filter;
      ArtistListFilterView artistFilter = ViewBindings.findChildViewById(rootView, id);
      if (artistFilter == null) {
        break missingId;
      }

      id = R.id.artist_list_panel;
      ArtistListPanel artistListPanel = ViewBindings.findChildViewById(rootView, id);
      if (artistListPanel == null) {
        break missingId;
      }

      id = R.id.empty_root;
      LinearLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // The ids mix styles: refreshLayout and appBarLayout are camelCase, while the rest are
      // snake_case. Each R.id field here must match the layout's spelling exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      CustomToolbar toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All nine children are non-null at this point. The only remaining failure is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentArtistBinding((ConstraintLayout) rootView, appBarLayout, artistFilter,
          artistListPanel, emptyRoot, refreshHeader, refreshLayout, toolBarTitle, toolbar, tvEmpty);
    }
    // Reached only through a break. getResourceName turns the int id into a package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
