/*
 * Binds the fragment_project_collection layout, a ConstraintLayout root that holds a list panel, a
 * refresh layout and a toolbar. Both inflate methods build the view tree and pass it to bind;
 * callers that already have an inflated root can call bind directly. bind resolves each child by
 * ID and calls the private constructor only after all three are found, so every public field is
 * non-null for as long as the binding exists.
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

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;
import com.quaravex.plaxtvnew.ui.view.ProjectListPanel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProjectCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProjectListPanel projectListPanel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolbar;

  private FragmentProjectCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProjectListPanel projectListPanel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.projectListPanel = projectListPanel;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout parameters. Attaching
    // happens by hand below, which means attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_project_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.projectListPanel;
      ProjectListPanel projectListPanel = ViewBindings.findChildViewById(rootView, id);
      if (projectListPanel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentProjectCollectionBinding((ConstraintLayout) rootView, projectListPanel,
          refreshLayout, toolbar);
    }
    // id still holds the last ID tried, which is the first one not found, so the message names
    // that view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
