/*
 * Declares the data-binding type for the login background include layout, which exposes a single
 * ImageView, ivLogo. Every inflate and bind path resolves through ViewDataBinding with the
 * include_login_svga_bg layout id, and the data binding library returns the matching concrete
 * subclass. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaravex.plaxtvnew.AppResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLoginSvgaBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * The concrete subclass passes 0 as _localFieldCount because this layout observes no fields.
   */
  public IncludeLoginSvgaBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static IncludeLoginSvgaBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLoginSvgaBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeLoginSvgaBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoginSvgaBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this class.
    return ViewDataBinding.<IncludeLoginSvgaBgBinding>inflateInternal(inflater, AppResources.Layout.include_login_svga_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLoginSvgaBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLoginSvgaBgBinding>inflateInternal(inflater, AppResources.Layout.include_login_svga_bg, null, false, component);
  }

  @Deprecated
  public static IncludeLoginSvgaBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the base class and casts the result to this
    // type.
    return (IncludeLoginSvgaBgBinding)bind(component, view, AppResources.Layout.include_login_svga_bg);
  }
}
