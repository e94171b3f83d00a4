/*
 * Declares the binding for the welcome screen's data-binding layout, exposing its banner pager,
 * base container, image, join text and a bindable click-listener variable. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the welcome layout ID. When no
 * component is given, DataBindingUtil's default component is used. setClick is abstract, so a
 * concrete subclass decides how the listener is stored and applied, while getClick only reads
 * mClick.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaravex.plaxtvnew.ui.activity.WelcomeActivity;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.quaravex.plaxtvnew.AppResources;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout welcomeBaseview;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final TextView welcomeJoin;

  /**
   * getClick returns this field as it is, so it reads null until something assigns it.
   */
  @Bindable
  protected WelcomeActivity.ClickListener mClick;

  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ConstraintLayout welcomeBaseview, ImageView welcomeImage,
      TextView welcomeJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.welcomeBaseview = welcomeBaseview;
    this.welcomeImage = welcomeImage;
    this.welcomeJoin = welcomeJoin;
  }

  public abstract void setClick(@Nullable WelcomeActivity.ClickListener click);

  @Nullable
  public WelcomeActivity.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, the attach step is left to inflateInternal, which receives
    // attachToRoot unchanged.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, AppResources.Layout.activityWelcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, AppResources.Layout.activityWelcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind with the welcome layout ID and casts the result.
    // The cast assumes the view was inflated from that layout.
    return (ActivityWelcomeBinding)bind(component, view, AppResources.Layout.activityWelcome);
  }
}
