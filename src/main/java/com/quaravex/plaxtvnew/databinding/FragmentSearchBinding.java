/*
 * Gives typed access to the fragment_search layout's views: a filter view, an artist list panel, a
 * SmartRefreshLayout with a ClassicsFooter, and two toolbars of different types. The inflate
 * overloads inflate the layout and call bind. bind finds each child by id in a fixed order and
 * returns a new instance only when all six are present. The root is exposed only through getRoot,
 * not as a public field, and it must be a ConstraintLayout for the final cast.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;
import com.quaravex.plaxtvnew.app.weight.CustomToolbar;
import com.quaravex.plaxtvnew.ui.view.ArtistListFilterView;
import com.quaravex.plaxtvnew.ui.view.ArtistListPanel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArtistListFilterView artistFilter;

  @NonNull
  public final ArtistListPanel artistListPanel;

  @NonNull
  public final ClassicsFooter refreshFooter;

  /**
   * Typed as CustomToolbar and bound from search_toolbar, separate from the BaseToolBar bound from
   * the toolbar id.
   */
  @NonNull
  public final CustomToolbar searchToolbar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final BaseToolBar toolbar;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtistListFilterView artistFilter, @NonNull ArtistListPanel artistListPanel,
      @NonNull ClassicsFooter refreshFooter, @NonNull CustomToolbar searchToolbar,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.artistFilter = artistFilter;
    this.artistListPanel = artistListPanel;
    this.refreshFooter = refreshFooter;
    this.searchToolbar = searchToolbar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.fragment_search, parent, false);
    // The parent only supplies layout params to the inflater; when attachToParent is true, parent
    // must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // No container field is taken from the root here; the root is cast only when the instance is
      // built below.
      id = AppResources.Id.artist_filter;
      ArtistListFilterView artistFilter = ViewBindings.findChildViewById(rootView, id);
      if (artistFilter == null) {
        break missingId;
      }

      id = AppResources.Id.artist_list_panel;
      ArtistListPanel artistListPanel = ViewBindings.findChildViewById(rootView, id);
      if (artistListPanel == null) {
        break missingId;
      }

      id = AppResources.Id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = AppResources.Id.search_toolbar;
      CustomToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = AppResources.Id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, artistFilter, artistListPanel,
          refreshFooter, searchToolbar, swipeRefresh, toolbar);
    }
    // id holds the lookup that failed; for example, if swipe_refresh is absent, every id before it
    // was found and the message names swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
