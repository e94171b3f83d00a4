/*
 * Binds a layout whose only view is a LabelLayout root, so bind does no child lookups and just
 * casts the given view. The root and labelLayout fields refer to the same object.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.labelview.LabelLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutLabelViewRootBinding implements ViewBinding {
  @NonNull
  private final LabelLayout rootView;

  @NonNull
  public final LabelLayout labelLayout;

  private LayoutLabelViewRootBinding(@NonNull LabelLayout rootView,
      @NonNull LabelLayout labelLayout) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
  }

  @Override
  @NonNull
  public LabelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelViewRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelViewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads AppResources.Layout.layoutLabelViewRoot without attaching. The manual add below needs
    // a non-null parent.
    View root = inflater.inflate(AppResources.Layout.layoutLabelViewRoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelViewRootBinding bind(@NonNull View rootView) {
    // Besides the cast, this is the only failure. A null view throws NullPointerException naming
    // rootView, since there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LabelLayout throws ClassCastException here.
    LabelLayout labelLayout = (LabelLayout) rootView;

    return new LayoutLabelViewRootBinding((LabelLayout) rootView, labelLayout);
  }
}
