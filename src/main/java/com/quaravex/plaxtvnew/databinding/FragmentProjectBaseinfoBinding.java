/*
 * Abstract base for the fragment_project_baseinfo data-binding layout. It holds the views that
 * have ids as final fields, together with the bound ProjectDetailBean, and leaves it to the
 * concrete subclass to write that bean into the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and
 * those calls return the concrete implementation. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.ProjectDetailBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProjectBaseinfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvZuxun;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout workersRoot;

  /**
   * Last bean passed to setData; it is null until setData is called and is read back through
   * getData.
   */
  @Bindable
  protected ProjectDetailBean mData;

  /**
   * Public so the implementing subclass can pass in views it has already mapped; _localFieldCount
   * is the number of observable fields the binding watches.
   */
  public FragmentProjectBaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView rvZuxun, TextView tvAllTime, TextView tvEndDate,
      TextView tvLocation, TextView tvSelectTeam, TextView tvStartDate, TextView tvType,
      LinearLayout workersRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvZuxun = rvZuxun;
    this.tvAllTime = tvAllTime;
    this.tvEndDate = tvEndDate;
    this.tvLocation = tvLocation;
    this.tvSelectTeam = tvSelectTeam;
    this.tvStartDate = tvStartDate;
    this.tvType = tvType;
    this.workersRoot = workersRoot;
  }

  /**
   * Implemented by the subclass, which stores the bean, marks the binding dirty and schedules a
   * rebind; the views do not change until the bindings run.
   */
  public abstract void setData(@Nullable ProjectDetailBean data);

  @Nullable
  public ProjectDetailBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentProjectBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, under this layout's resource id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_baseinfo, null, false, component);
  }

  @NonNull
  public static FragmentProjectBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_baseinfo, container, attachToParent, component);
  }

  public static FragmentProjectBaseinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectBaseinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which implementation to create for this view; the
    // result is cast to this base type.
    return (FragmentProjectBaseinfoBinding)bind(component, view, R.layout.fragment_project_baseinfo);
  }
}
