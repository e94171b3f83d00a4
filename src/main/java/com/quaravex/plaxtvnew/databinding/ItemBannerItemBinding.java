/*
 * Declares the data-binding holder for the banner item, exposing its ConstraintLayout container
 * and the banner picture. Each inflate and bind overload passes the layout id and a binding
 * component to the ViewDataBinding helpers, using the library's default component when the caller
 * gives none. ItemBannerItemBindingImpl extends this class and supplies the views.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public abstract class ItemBannerItemBinding extends ViewDataBinding {
  /**
   * Filled by the Impl from slot 0 of its bindings array, which is the root of the layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBannerPic;

  public ItemBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivBannerPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBannerPic = ivBannerPic;
  }

  @NonNull
  public static ItemBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_banner_item, null, false, component);
  }

  public static ItemBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemBannerItemBinding)bind(bindingComponent, view, AppResources.Layout.item_banner_item);
  }
}
