/*
 * Declares the data-binding type for the list fragment layout, exposing the bindings of its two
 * included layouts, a toolbar and a list. The public inflate and bind overloads fill in
 * DataBindingUtil's default component and defer to the deprecated overloads. Those pass the
 * fragment_list layout ID to ViewDataBinding, which creates the instance for that layout.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeListBinding includeList;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Receives include bindings that already exist; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeListBinding includeList, IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, AppResources.Layout.fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, AppResources.Layout.fragment_list, null, false, component);
  }

  /**
   * Hands the view and the fragment_list layout ID to ViewDataBinding's binder, then casts the
   * result to this type.
   */
  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListBinding)bind(component, view, AppResources.Layout.fragment_list);
  }
}
