/*
 * Holds typed references to the views of the home fragment layout, each found once by ID. Either
 * inflate overload inflates that layout and passes the resulting tree to bind. bind resolves
 * sixteen children in a fixed order and hands them, with the root, to the private constructor.
 * Every reference is required: if any lookup comes back empty, bind throws instead of returning a
 * partial binding, so a returned instance has every field set. The fields are final, so a binding
 * describes only the one tree it was built from.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.CustomVideoView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed as ConstraintLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView filterStatusIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llGenderFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final CustomVideoView player;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGender;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BannerViewPager banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout emptyView, @NonNull ImageView filterStatusIcon,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSearch, @NonNull LinearLayout llGenderFilter,
      @NonNull LinearLayout llSearch, @NonNull CustomVideoView player,
      @NonNull SwipeRecyclerView recyclerView, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.filterStatusIcon = filterStatusIcon;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.llGenderFilter = llGenderFilter;
    this.llSearch = llSearch;
    this.player = player;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvGender = tvGender;
  }

  /**
   * Returns the same view that was passed to bind. For inflate, that is the freshly inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: passing parent still
    // lets the inflater build layout params for the root, and attaching is done by hand below.
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(AppResources.Layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be a ConstraintLayout, because it is cast only after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a jump it still holds the ID that was not found. For example,
    // if the banner lookup returns null, id equals AppResources.Id.banner and none of the later
    // checks run.
    missingId: {
      id = AppResources.Id.appBarLayout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing there has the ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.Id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.Id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = AppResources.Id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.Id.filterStatusIcon;
      ImageView filterStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusIcon == null) {
        break missingId;
      }

      id = AppResources.Id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = AppResources.Id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = AppResources.Id.llGenderFilter;
      LinearLayout llGenderFilter = ViewBindings.findChildViewById(rootView, id);
      if (llGenderFilter == null) {
        break missingId;
      }

      id = AppResources.Id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = AppResources.Id.player;
      CustomVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.refreshHeader;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = AppResources.Id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.Id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is some other view type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, banner,
          collapsingToolbar, emptyView, filterStatusIcon, ivLogo, ivSearch, llGenderFilter,
          llSearch, player, recyclerView, refreshHeader, refreshLayout, tabLayout, toolbar,
          tvGender);
    }
    // Turns the numeric ID into its qualified resource name, so the exception message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
