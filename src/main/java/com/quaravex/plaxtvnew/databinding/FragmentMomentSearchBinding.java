/*
 * Binds the fragment_moment_search layout. inflate creates the view tree and may attach it to a
 * parent. bind then looks up ten required views by id, and only if all are present does the
 * private constructor store them, with the root ConstraintLayout, in final fields. Two separate
 * RecyclerView lookups, rv_history_list and rv_moment_list, sit alongside the refresh header and
 * refresh layout, so one binding carries both lists. A failed lookup ends in a
 * NullPointerException naming the first missing id.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * A view binding class for the layout {@code fragment_moment_search}.
 */
public final class FragmentMomentSearchBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout. bind's final cast checks this only after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code empty_root}.
   */
  @NonNull
  public final ConstraintLayout emptyRoot;

  /**
   * The view with ID {@code fl_history}.
   */
  @NonNull
  public final LinearLayout flHistory;

  /**
   * The view with ID {@code iv_delete_history}.
   */
  @NonNull
  public final ImageView ivDeleteHistory;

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
   * The view with ID {@code rv_history_list}.
   */
  @NonNull
  public final RecyclerView rvHistoryList;

  /**
   * The view with ID {@code rv_moment_list}.
   */
  @NonNull
  public final RecyclerView rvMomentList;

  /**
   * View with ID toolbar, typed CustomToolbar. An incompatible class under that id makes bind
   * throw ClassCastException at the lookup.
   */
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The view with ID {@code tv_empty_tip}.
   */
  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Private, so bind is the only caller. It passes views already checked to be non-null, in field
   * order.
   */
  private FragmentMomentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyRoot, @NonNull LinearLayout flHistory,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivEmpty,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHistoryList, @NonNull RecyclerView rvMomentList,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.flHistory = flHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivEmpty = ivEmpty;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvHistoryList = rvHistoryList;
    this.rvMomentList = rvMomentList;
    this.toolbar = toolbar;
    this.tvEmptyTip = tvEmptyTip;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens through addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(AppResources.Layout.fragment_moment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMomentSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step sets id before its search, and the first null breaks with id still naming that
    // view, so no later id is looked up.
    missingId: {
      id = AppResources.Id.empty_root;
      ConstraintLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      // Bound as LinearLayout. The declared type governs the implicit cast, so a view of an
      // incompatible class under fl_history throws ClassCastException instead of being reported as
      // missing.
      id = AppResources.Id.fl_history;
      LinearLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = AppResources.Id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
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

      // rv_history_list and rv_moment_list are looked up separately. History comes first
      // alphabetically, so if both are missing, the message names rv_history_list.
      id = AppResources.Id.rv_history_list;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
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

      // Reached only when all ten lookups succeed. A root that is not a ConstraintLayout fails
      // with ClassCastException at this cast.
      return new FragmentMomentSearchBinding((ConstraintLayout) rootView, emptyRoot, flHistory,
          ivDeleteHistory, ivEmpty, refreshHeader, refreshLayout, rvHistoryList, rvMomentList,
          toolbar, tvEmptyTip);
    }
    // Reached only after a break. The message uses the package-qualified resource name of the
    // first missing id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
