/*
 * Declares the data-binding class for the fragment_system layout, which exposes two included
 * layouts as nested bindings rather than as plain views. Its static inflate and bind methods all
 * pass the layout id to ViewDataBinding, using DataBindingUtil.getDefaultComponent when no
 * component is given. FragmentSystemBindingImpl in this package extends it and supplies the
 * binding logic.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public abstract class FragmentSystemBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to reserve; the included
   * bindings arrive already created.
   */
  public FragmentSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, IncludeViewpagerBinding includeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.includeViewpager = includeViewpager;
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only fixes
    // the static return type.
    return ViewDataBinding.<FragmentSystemBinding>inflateInternal(inflater, AppResources.Layout.fragment_system, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemBinding>inflateInternal(inflater, AppResources.Layout.fragment_system, null, false, component);
  }

  public static FragmentSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is a FragmentSystemBinding.
    return (FragmentSystemBinding)bind(component, view, AppResources.Layout.fragment_system);
  }
}
