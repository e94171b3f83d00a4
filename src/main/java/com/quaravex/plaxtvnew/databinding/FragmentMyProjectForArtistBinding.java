/*
 * Binds the views of the fragment_my_project_for_artist layout to typed final fields, so callers
 * reach them without their own id lookups. Either inflate overload creates the layout and hands
 * its root to bind, or bind can be called on a view that already holds this layout. bind looks up
 * ten required children in a fixed order and builds the object only when all ten are found. Once
 * built, an instance never changes, and each field refers to a view inside the tree returned by
 * getRoot.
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
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;
import com.quaravex.plaxtvnew.app.weight.CustomToolbar;
import com.quaravex.plaxtvnew.ui.view.MyProjectListPanel;
import com.quaravex.plaxtvnew.ui.view.ProjectListFilterView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentMyProjectForArtistBinding implements ViewBinding {
  /**
   * Root of the tree; it is the view passed to bind after a cast, so the layout's top-level
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout emptyRoot;

  @NonNull
  public final ProjectListFilterView projectFilter;

  @NonNull
  public final MyProjectListPanel projectListPanel;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolBarTitle;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvProjectCount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentMyProjectForArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyRoot,
      @NonNull ProjectListFilterView projectFilter,
      @NonNull MyProjectListPanel projectListPanel, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolBarTitle,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvEmpty, @NonNull TextView tvProjectCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyRoot = emptyRoot;
    this.projectFilter = projectFilter;
    this.projectListPanel = projectListPanel;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvProjectCount = tvProjectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProjectForArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProjectForArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can derive layout parameters
    // from it, and the view is added by hand below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_project_for_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProjectForArtistBinding bind(@NonNull View rootView) {
    // Each step sets the id before searching, so after a failed lookup breaks out of the labelled
    // block this names the first missing view in the order listed.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyRoot;
      LinearLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.projectFilter;
      ProjectListFilterView projectFilter = ViewBindings.findChildViewById(rootView, id);
      if (projectFilter == null) {
        break missingId;
      }

      id = R.id.projectListPanel;
      MyProjectListPanel projectListPanel = ViewBindings.findChildViewById(rootView, id);
      if (projectListPanel == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      BaseToolBar toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvProjectCount;
      TextView tvProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentMyProjectForArtistBinding((ConstraintLayout) rootView, appBarLayout,
          emptyRoot, projectFilter, projectListPanel, refreshHeader, refreshLayout, toolBarTitle,
          toolbar, tvEmpty, tvProjectCount);
    }
    // Turns the numeric id into its resource name, for example the name of R.id.tvEmpty when that
    // view is absent, so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
