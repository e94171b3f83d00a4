/*
 * Holds typed references to the views of the fragment_about_us layout: a ConstraintLayout root,
 * five ConstraintLayout children, a LinearLayout, a BaseToolBar and a TextView. inflate creates
 * the tree, detached by default, and delegates to bind, which finds each required child and
 * constructs the binding. bind works on any tree whose root is a ConstraintLayout and that
 * contains all eight ids. Nothing is cached, so every bind call repeats the lookups and returns a
 * new instance.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Mirrors the id cl_chck_update exactly as it is spelled in the layout.
   */
  @NonNull
  public final ConstraintLayout clChckUpdate;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final ConstraintLayout clTopRoot;

  @NonNull
  public final ConstraintLayout clTopRoot2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView versionName;

  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChckUpdate, @NonNull ConstraintLayout clPrivacy,
      @NonNull ConstraintLayout clTerms, @NonNull ConstraintLayout clTopRoot,
      @NonNull ConstraintLayout clTopRoot2, @NonNull LinearLayout llTop,
      @NonNull BaseToolBar toolbar, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.clChckUpdate = clChckUpdate;
    this.clPrivacy = clPrivacy;
    this.clTerms = clTerms;
    this.clTopRoot = clTopRoot;
    this.clTopRoot2 = clTopRoot2;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root has no parent and no container
    // LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand afterwards, which
    // gives the same attached result but means a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break leaves id set to the first child missing in this order. For example, a layout
    // lacking toolbar but holding every earlier id reports toolbar, even if version_name is also
    // absent.
    missingId: {
      id = R.id.cl_chck_update;
      ConstraintLayout clChckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clChckUpdate == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_terms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.cl_top_root;
      ConstraintLayout clTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopRoot == null) {
        break missingId;
      }

      id = R.id.cl_top_root2;
      ConstraintLayout clTopRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (clTopRoot2 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException after all
      // lookups have already succeeded.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, clChckUpdate, clPrivacy,
          clTerms, clTopRoot, clTopRoot2, llTop, toolbar, versionName);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.quaravex.plaxtvnew:id/cl_privacy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
