/*
 * Declares the data-binding holder for a coin record row: a container, a coin icon and four text
 * views. The inflate overloads pass the coin record layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads go through the inherited bind helper. Each overload uses the
 * DataBindingUtil default component when the caller passes none.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public abstract class ItemCoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public so subclasses can pass in views that are already resolved; this constructor only stores
   * them.
   */
  public ItemCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivCoin, TextView tvCoin, TextView tvDesc,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_coin_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; this is the path the one-argument inflate takes.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_coin_record, null, false, component);
  }

  public static ItemCoinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the coin record layout; the returned binding is typed
    // to this class.
    return (ItemCoinRecordBinding)bind(component, view, AppResources.Layout.item_coin_record);
  }
}
