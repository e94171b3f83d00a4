/*
 * Exposes the views of the item_top3_item layout as final fields, together with static factories
 * that inflate that layout or attach to a view tree already inflated from it. Every factory ends
 * in the data binding library's bind or inflateInternal with the item_top3_item layout id. The
 * object returned is an ItemTop3ItemBindingImpl, which locates the views and fills these fields.
 * Overloads without a component argument pass the library's default component.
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
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;

public abstract class ItemTop3ItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDramaPic;

  @NonNull
  public final ImageView ivTopFlag;

  /**
   * Declared as DramaLabelView, so the view at label_view in the layout must be that class or a
   * subclass, or the subclass's cast fails.
   */
  @NonNull
  public final DramaLabelView labelView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvDramaDesc;

  @NonNull
  public final TextView tvDramaName;

  /**
   * Subclasses call this after locating each view. The local field count tells the base class how
   * many observable fields to track, and ItemTop3ItemBindingImpl passes zero.
   */
  public ItemTop3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivDramaPic, ImageView ivTopFlag,
      DramaLabelView labelView, ImageView topBg, TextView tvDramaDesc, TextView tvDramaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDramaPic = ivDramaPic;
    this.ivTopFlag = ivTopFlag;
    this.labelView = labelView;
    this.topBg = topBg;
    this.tvDramaDesc = tvDramaDesc;
    this.tvDramaName = tvDramaName;
  }

  /**
   * For a view that was inflated from item_top3_item elsewhere. The library resolves the binding
   * from the layout id given below, and the result is cast to this type.
   */
  public static ItemTop3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTop3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTop3ItemBinding)bind(component, view, AppResources.Layout.item_top3_item);
  }

  @NonNull
  public static ItemTop3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTop3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays unattached.
    // With true, the library adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTop3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTop3ItemBinding)inflateInternal(inflater, AppResources.Layout.item_top3_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTop3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so parent-dependent layout attributes are not applied and the view is left
    // unattached.
    return (ItemTop3ItemBinding)inflateInternal(inflater, AppResources.Layout.item_top3_item, null, false, component);
  }
}
