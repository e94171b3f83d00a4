/*
 * Binds the fragment_recruitment layout, a ConstraintLayout root with an app bar, two
 * CustomToolbar views, a filter row of two SortTextView controls, a SmartRefreshLayout with a
 * ClassicsHeader, a ProjectListPanel and an empty-state block with its TextView. The inflate
 * methods and bind share one path. Inflation produces the tree, bind resolves all eleven children
 * by ID in declaration order, and only a full set reaches the private constructor.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.CustomToolbar;
import com.quaravex.plaxtvnew.app.weight.SortTextView;
import com.quaravex.plaxtvnew.ui.view.ProjectListPanel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecruitmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout emptyRoot;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final ProjectListPanel projectListPanel;

  /**
   * The header is required like every other field, so a layout lacking this ID fails bind even
   * when the SmartRefreshLayout itself is present.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite the Title name, this is a CustomToolbar, the same type as toolbar. The two are
   * distinct views resolved from distinct IDs.
   */
  @NonNull
  public final CustomToolbar toolBarTitle;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SortTextView tvFilterCategory;

  @NonNull
  public final SortTextView tvFilterTiCai;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private FragmentRecruitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyRoot,
      @NonNull LinearLayout filterView, @NonNull ProjectListPanel projectListPanel,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomToolbar toolBarTitle, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvEmpty, @NonNull SortTextView tvFilterCategory,
      @NonNull SortTextView tvFilterTiCai) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyRoot = emptyRoot;
    this.filterView = filterView;
    this.projectListPanel = projectListPanel;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvFilterCategory = tvFilterCategory;
    this.tvFilterTiCai = tvFilterTiCai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container, and the
   * view is returned detached.
   */
  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_recruitment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers that attach must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Order matters only for the error text. If both tvEmpty and tvFilterTiCai are absent, the
    // tvEmpty check runs first, and its name is the one reported.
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

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.projectListPanel;
      ProjectListPanel projectListPanel = ViewBindings.findChildViewById(rootView, id);
      if (projectListPanel == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      // A view with this ID that is not a ClassicsHeader throws ClassCastException at this
      // assignment, not the missing-view error.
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
      CustomToolbar toolBarTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvFilterCategory;
      SortTextView tvFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCategory == null) {
        break missingId;
      }

      id = R.id.tvFilterTiCai;
      SortTextView tvFilterTiCai = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTiCai == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentRecruitmentBinding((ConstraintLayout) rootView, appBarLayout, emptyRoot,
          filterView, projectListPanel, refreshHeader, refreshLayout, toolBarTitle, toolbar,
          tvEmpty, tvFilterCategory, tvFilterTiCai);
    }
    // id holds the first ID that was not found, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
