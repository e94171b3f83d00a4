/*
 * Exposes the views of the item_task layout as final fields, together with static factories that
 * either inflate that layout or attach to a view tree already inflated from it. Every factory ends
 * in the data binding library's bind or inflateInternal with the item_task layout id. The object
 * that comes back is an ItemTaskBindingImpl, which locates the views and fills these fields.
 * Overloads without a component argument pass the library's default component, so the deprecated
 * overloads are reached either way.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout goBtn;

  @NonNull
  public final FrameLayout goBtnRoot;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvUserCoin;

  /**
   * Subclasses call this after locating each view. The local field count tells the base class how
   * many observable fields it must track, and ItemTaskBindingImpl passes zero.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout goBtn, FrameLayout goBtnRoot, ImageView ivCoin,
      TextView tvBtn, TextView tvTaskDesc, TextView tvUserCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.goBtn = goBtn;
    this.goBtnRoot = goBtnRoot;
    this.ivCoin = ivCoin;
    this.tvBtn = tvBtn;
    this.tvTaskDesc = tvTaskDesc;
    this.tvUserCoin = tvUserCoin;
  }

  /**
   * For a view that was inflated from item_task elsewhere. The library resolves the binding from
   * the item_task id given below, and the result is cast to this type.
   */
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskBinding)bind(component, view, AppResources.Layout.item_task);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params and the inflated view stays
    // unattached. With true, the library adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskBinding)inflateInternal(inflater, AppResources.Layout.item_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout attributes that need a parent's LayoutParams are not applied,
    // and the view is left unattached.
    return (ItemTaskBinding)inflateInternal(inflater, AppResources.Layout.item_task, null, false, component);
  }
}
