/*
 * Binds the fragment_moment_list layout. inflate creates the tree and may attach it to a parent,
 * then bind finds seven required views by id, in alphabetical order of their id names. The private
 * constructor stores them, with the root, as final fields. A binding is returned only when every
 * view exists, and getRoot returns the root ConstraintLayout.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.CustomToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout {@code fragment_moment_list}.
 */
public final class FragmentMomentListBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout. bind's final cast enforces this only after all seven lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code empty_root}.
   */
  @NonNull
  public final ConstraintLayout emptyRoot;

  /**
   * The view with ID {@code iv_empty}.
   */
  @NonNull
  public final ImageView ivEmpty;

  /**
   * The view with ID {@code refreshHeader}.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * The view with ID {@code refreshLayout}.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view with ID {@code rv_moment_list}.
   */
  @NonNull
  public final RecyclerView rvMomentList;

  /**
   * View with ID toolbar, typed CustomToolbar here. The lookup's implicit cast throws
   * ClassCastException if the layout puts an incompatible class under that id.
   */
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The view with ID {@code tv_empty_tip}.
   */
  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Private, so bind is the only caller, and it passes views already checked to be non-null.
   */
  private FragmentMomentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyRoot, @NonNull ImageView ivEmpty,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMomentList, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.ivEmpty = ivEmpty;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvMomentList = rvMomentList;
    this.toolbar = toolbar;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(AppResources.Layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view leaves the root already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step sets id before searching, and the first null breaks with id still naming that
    // view, so later ids are skipped. For example, if refreshHeader is absent, refreshLayout is
    // never looked up and the message names refreshHeader.
    missingId: {
      id = AppResources.Id.empty_root;
      ConstraintLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = AppResources.Id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = AppResources.Id.rv_moment_list;
      RecyclerView rvMomentList = ViewBindings.findChildViewById(rootView, id);
      if (rvMomentList == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentMomentListBinding((ConstraintLayout) rootView, emptyRoot, ivEmpty,
          refreshHeader, refreshLayout, rvMomentList, toolbar, tvEmptyTip);
    }
    // Reached only after a break. The message is built from the resource name of the id, not its
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
