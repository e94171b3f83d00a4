/*
 * Keeps typed references to the four views of an included paging layout: a toolbar, a tab
 * indicator, a ViewPager2 and the FrameLayout that contains them. Its static inflate and bind
 * methods send the caller's inflater or view to the data binding library with one shared layout
 * resource. A default component is used whenever none is given. The concrete subclass made by the
 * library passes the four views to the constructor, and from then on they are reachable through
 * public final fields.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar includeViewpagerToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  /**
   * The argument order is toolbar, indicator, pager, container. Subclasses must pass the views in
   * this order, because each one goes straight into its field.
   */
  public IncludeViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar includeViewpagerToolbar, MagicIndicator magicIndicator, ViewPager2 viewPager,
      FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewpagerToolbar = includeViewpagerToolbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters.
    return ViewDataBinding.<IncludeViewpagerBinding>inflateInternal(inflater, AppResources.Layout.includeViewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeViewpagerBinding>inflateInternal(inflater, AppResources.Layout.includeViewpager, null, false, component);
  }

  public static IncludeViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this paging layout, or the cast cannot succeed.
    return (IncludeViewpagerBinding)bind(component, view, AppResources.Layout.includeViewpager);
  }
}
