/*
 * Gives typed access to the fragment_artist_collection views: a ConstraintLayout root, the
 * TextViews btnConfirm, btnCreate and tvCollectionCount, and the LinearLayouts emptyView and
 * llBottom. It also exposes a SwipeRecyclerView, a SmartRefreshLayout and a BaseToolBar. The
 * inflate overloads build the tree and pass it to bind, which resolves all eight children by id
 * before calling the private constructor. The references are final and do not change after
 * construction.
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

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentArtistCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm is a TextView here, unlike the Button of the same id in the dialog binding. Both
   * bindings use R.id.btn_confirm but resolve it within different roots.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCollectionCount;

  private FragmentArtistCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnCreate, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout llBottom, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvCollectionCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCreate = btnCreate;
    this.emptyView = emptyView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCollectionCount = tvCollectionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the root is added afterwards via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_artist_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control leaves the block either by the final return or by a break. After a break, id is the
    // first id in this order that was not found. For example, a missing recycler_view with every
    // earlier view present leaves id at R.id.recycler_view.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all eight children were found.
      return new FragmentArtistCollectionBinding((ConstraintLayout) rootView, btnConfirm, btnCreate,
          emptyView, llBottom, recyclerView, refreshLayout, toolbar, tvCollectionCount);
    }
    // The message names the full resource, e.g. "Missing required view with ID:
    // com.quaravex.plaxtvnew:id/ll_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
