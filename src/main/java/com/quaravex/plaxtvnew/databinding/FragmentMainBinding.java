/*
 * Declares the data-binding type for the main fragment layout, exposing its pager, tab layout and
 * navigator background image. The convenience overloads supply DataBindingUtil's default component
 * and defer to the deprecated ones. Those identify the layout as fragment_main and let
 * ViewDataBinding create and bind the instance.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final ImageView navigatorBarBg;

  @NonNull
  public final TabLayout tbLayout;

  /**
   * Stores the views the subclass found while mapping the layout; they are final and assigned only
   * here.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainViewpager, ImageView navigatorBarBg, TabLayout tbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewpager = mainViewpager;
    this.navigatorBarBg = navigatorBarBg;
    this.tbLayout = tbLayout;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; with a null root, nothing
    // is attached.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, AppResources.Layout.fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, AppResources.Layout.fragment_main, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding's bind for the fragment_main layout to this type.
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, AppResources.Layout.fragment_main);
  }
}
