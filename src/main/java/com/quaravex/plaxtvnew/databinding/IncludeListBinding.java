/*
 * Declares the data-binding type for the list include layout, which exposes a floating action
 * button and the nested binding of an included recyclerview layout. Every inflate and bind path
 * resolves through ViewDataBinding with the include_list layout id, and the data binding library
 * returns the matching concrete subclass. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaravex.plaxtvnew.AppResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  /**
   * The parameter order, button first and then include, differs from the slot order used by the
   * concrete subclass, which passes slot 2 first and slot 1 second.
   */
  public IncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatbtn, IncludeRecyclerviewBinding includeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
    this.includeRecyclerview = includeRecyclerview;
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this class.
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, AppResources.Layout.include_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, AppResources.Layout.include_list, null, false, component);
  }

  @Deprecated
  public static IncludeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the include_list layout id through the base class and casts the
    // result to this type.
    return (IncludeListBinding)bind(component, view, AppResources.Layout.include_list);
  }
}
