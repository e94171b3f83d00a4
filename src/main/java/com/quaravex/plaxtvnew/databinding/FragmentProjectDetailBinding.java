/*
 * Binds the fragment_project_detail layout, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, cover images, collect and share controls, category, status, count and date
 * texts, an ExpandLayout description, a tab layout and a ViewPager2. The two inflate methods
 * funnel into bind, which resolves all twenty-three children by ID before it calls the private
 * constructor, so a binding only exists with every field set. getRoot exposes the
 * CoordinatorLayout root itself.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;
import com.quaravex.plaxtvnew.app.weight.expandlayout.ExpandLayout;

public final class FragmentProjectDetailBinding implements ViewBinding {
  /**
   * This field is private and typed as CoordinatorLayout. It is reached only through getRoot,
   * which returns the same instance bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivProjectCover;

  @NonNull
  public final ImageView ivProjectCoverBg;

  @NonNull
  public final DramaLabelView labelView;

  @NonNull
  public final LinearLayout llCollectRoot;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a TextView separate from the Toolbar field below. Each is resolved from its own ID,
   * and neither is looked up inside the other.
   */
  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCategory1 to tvCategory3 are resolved in that order, so if several are absent, the error
   * names the lowest-numbered one.
   */
  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Despite the tv prefix, this field is an ExpandLayout, not a TextView, so only ExpandLayout's
   * own methods apply to it.
   */
  @NonNull
  public final ExpandLayout tvProjectDescription;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentProjectDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnShare,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout container,
      @NonNull ImageView ivCollect, @NonNull ImageView ivProjectCover,
      @NonNull ImageView ivProjectCoverBg, @NonNull DramaLabelView labelView,
      @NonNull LinearLayout llCollectRoot, @NonNull TabLayout tabLayout,
      @NonNull TextView toolBarTitle, @NonNull Toolbar toolbar, @NonNull TextView tvCategory1,
      @NonNull TextView tvCategory2, @NonNull TextView tvCategory3, @NonNull TextView tvCollect,
      @NonNull TextView tvCommentCount, @NonNull ExpandLayout tvProjectDescription,
      @NonNull TextView tvProjectName, @NonNull TextView tvReleaseDate,
      @NonNull TextView tvStatus, @NonNull TextView tvViewCount, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnShare = btnShare;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.ivCollect = ivCollect;
    this.ivProjectCover = ivProjectCover;
    this.ivProjectCoverBg = ivProjectCoverBg;
    this.labelView = labelView;
    this.llCollectRoot = llCollectRoot;
    this.tabLayout = tabLayout;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.tvCollect = tvCollect;
    this.tvCommentCount = tvCommentCount;
    this.tvProjectDescription = tvProjectDescription;
    this.tvProjectName = tvProjectName;
    this.tvReleaseDate = tvReleaseDate;
    this.tvStatus = tvStatus;
    this.tvViewCount = tvViewCount;
    this.viewpager = viewpager;
  }

  /**
   * This returns the CoordinatorLayout that bind cast from its argument. It is the same object
   * that inflate may have added to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the layout root's own layout parameters are not resolved
   * against any container and the view is left detached.
   */
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted. The parent is then used only to build correct
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_project_detail, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, rather than passing true to inflate, keeps root equal to
      // the inflated view. With true, LayoutInflater returns the parent instead. A null parent
      // with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets each failed check jump past the constructor call. id is declared
    // outside the block so the ID that failed is still readable after the break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivProjectCover;
      ImageView ivProjectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCover == null) {
        break missingId;
      }

      id = R.id.ivProjectCoverBg;
      ImageView ivProjectCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCoverBg == null) {
        break missingId;
      }

      id = R.id.labelView;
      DramaLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.llCollectRoot;
      LinearLayout llCollectRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCollectRoot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCategory1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tvCategory2;
      TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = R.id.tvCategory3;
      TextView tvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3 == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvProjectDescription;
      ExpandLayout tvProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDescription == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvReleaseDate;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException instead of reaching the error below.
      return new FragmentProjectDetailBinding((CoordinatorLayout) rootView, appBarLayout, btnShare,
          collapsingToolbar, container, ivCollect, ivProjectCover, ivProjectCoverBg, labelView,
          llCollectRoot, tabLayout, toolBarTitle, toolbar, tvCategory1, tvCategory2, tvCategory3,
          tvCollect, tvCommentCount, tvProjectDescription, tvProjectName, tvReleaseDate, tvStatus,
          tvViewCount, viewpager);
    }
    // For example, if appBarLayout and btnShare are present but collapsingToolbar is absent, id is
    // R.id.collapsingToolbar here. getResourceName then yields its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
