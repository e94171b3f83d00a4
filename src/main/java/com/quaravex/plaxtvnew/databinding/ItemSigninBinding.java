/*
 * Declares the data binding type for the sign-in item layout: four typed view fields plus static
 * inflate and bind entry points. Every entry point routes into the data binding library, using the
 * default component when none is given. The class is abstract, so inflate and bind return an
 * instance of a subclass, cast to this type. ItemSigninBindingImpl in this package extends it and
 * fills the fields.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSigninBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCheckInPic;

  @NonNull
  public final ImageView ivCheckInPicTop;

  @NonNull
  public final TextView tvDaynum;

  /**
   * Public so subclasses can call it; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  public ItemSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivCheckInPic, ImageView ivCheckInPicTop,
      TextView tvDaynum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCheckInPic = ivCheckInPic;
    this.ivCheckInPicTop = ivCheckInPicTop;
    this.tvDaynum = tvDaynum;
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads delegate with DataBindingUtil.getDefaultComponent(), so they behave
    // like the deprecated forms that take a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; the layout id tells the library
    // which binding to create.
    return ViewDataBinding.<ItemSigninBinding>inflateInternal(inflater, AppResources.Layout.itemSignin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSigninBinding>inflateInternal(inflater, AppResources.Layout.itemSignin, null, false, component);
  }

  public static ItemSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (ItemSigninBinding)bind(component, view, AppResources.Layout.itemSignin);
  }
}
