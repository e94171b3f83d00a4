/*
 * Declares the data-binding type for the viewpager fragment layout, which exposes only the nested
 * binding of its included viewpager layout. Every factory method ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the same layout id, and the data
 * binding library picks the concrete subclass from that id. The shorter overloads only fill in
 * DataBindingUtil's default component.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaravex.plaxtvnew.AppResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  /**
   * _localFieldCount sets how many observed-field slots the base class allocates; the concrete
   * subclass passes 1 for the included binding.
   */
  public FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeViewpagerBinding includeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewpager = includeViewpager;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.fragment_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.fragment_viewpager, null, false, component);
  }

  @Deprecated
  public static FragmentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the base class and casts the result to this
    // type.
    return (FragmentViewpagerBinding)bind(component, view, AppResources.Layout.fragment_viewpager);
  }
}
