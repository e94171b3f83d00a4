/*
 * Declares a data binding class for the project worker layout that exposes its two child views as
 * final fields. Each inflate and bind overload fills in the default binding component when none is
 * given and hands off to ViewDataBinding, which creates the concrete instance for this layout id.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.AlignBothTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from the data binding library through the static factories below.
 */
public abstract class ItemProjectWorkerBinding extends ViewDataBinding {
  @NonNull
  public final AlignBothTextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * The first three arguments go unchanged to ViewDataBinding.
   */
  public ItemProjectWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlignBothTextView title, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemProjectWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through the library, using this layout id to pick the concrete
    // class.
    return ViewDataBinding.<ItemProjectWorkerBinding>inflateInternal(inflater, AppResources.Layout.itemProjectWorker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the result has no parent until a caller adds it.
    return ViewDataBinding.<ItemProjectWorkerBinding>inflateInternal(inflater, AppResources.Layout.itemProjectWorker, null, false, component);
  }

  public static ItemProjectWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind gives a general ViewDataBinding, cast here to this type.
    return (ItemProjectWorkerBinding)bind(component, view, AppResources.Layout.itemProjectWorker);
  }
}
