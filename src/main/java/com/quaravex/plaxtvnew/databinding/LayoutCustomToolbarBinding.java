/*
 * Binds a custom toolbar layout: a RelativeLayout root whose twelve required descendants, an
 * EditText, FrameLayouts, ImageViews, LinearLayouts, TextViews and the plain Views spliter and
 * spliter1, become public fields. inflate builds the tree and calls bind. bind resolves every
 * child by id in a fixed order and either returns a binding holding all twelve or throws a
 * NullPointerException naming the first id not found.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final View spliter;

  @NonNull
  public final View spliter1;

  @NonNull
  public final FrameLayout toolBarBack;

  @NonNull
  public final ImageView toolBarBackImg;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flDelete, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout searchRoot, @NonNull View spliter,
      @NonNull View spliter1, @NonNull FrameLayout toolBarBack, @NonNull ImageView toolBarBackImg,
      @NonNull LinearLayout topBar, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flDelete = flDelete;
    this.ivLogo = ivLogo;
    this.layoutSearch = layoutSearch;
    this.searchRoot = searchRoot;
    this.spliter = spliter;
    this.spliter1 = spliter1;
    this.toolBarBack = toolBarBack;
    this.toolBarBackImg = toolBarBackImg;
    this.topBar = topBar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params, and attachToParent true
    // adds the root via addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.layout_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order from et_search to tv_title, and only the first missing id in
      // that order is reported. For example, with fl_delete and tv_title both absent, the message
      // names fl_delete.
      id = AppResources.Id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = AppResources.Id.fl_delete;
      FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = AppResources.Id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = AppResources.Id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = AppResources.Id.search_root;
      LinearLayout searchRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      id = AppResources.Id.spliter;
      // spliter and spliter1 are kept as plain View with no cast, so a view of any type with these
      // ids satisfies the binding.
      View spliter = ViewBindings.findChildViewById(rootView, id);
      if (spliter == null) {
        break missingId;
      }

      id = AppResources.Id.spliter1;
      View spliter1 = ViewBindings.findChildViewById(rootView, id);
      if (spliter1 == null) {
        break missingId;
      }

      id = AppResources.Id.tool_bar_back;
      // Each cast relies on the layout declaring that exact type; a view with the right id but
      // another class throws ClassCastException instead of the missing-id error.
      FrameLayout toolBarBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = AppResources.Id.tool_bar_back_img;
      ImageView toolBarBackImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolBarBackImg == null) {
        break missingId;
      }

      id = AppResources.Id.top_bar;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      // Last lookup: reaching the constructor call means all twelve children were found, so every
      // public field is non-null.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; the twelve children are passed in the order of the
      // constructor's parameters.
      return new LayoutCustomToolbarBinding((RelativeLayout) rootView, etSearch, flDelete, ivLogo,
          layoutSearch, searchRoot, spliter, spliter1, toolBarBack, toolBarBackImg, topBar,
          tvSearch, tvTitle);
    }
    // Maps the numeric id to its package:type/entry resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
