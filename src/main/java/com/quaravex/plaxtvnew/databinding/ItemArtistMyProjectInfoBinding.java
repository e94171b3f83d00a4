/*
 * Declares the data-binding holder for the artist project info item, exposing its title and
 * content text views. Every inflate and bind overload passes the layout id and a binding component
 * to the ViewDataBinding helpers, using the library's default component when the caller gives
 * none. ItemArtistMyProjectInfoBindingImpl extends this class and fills the fields.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public abstract class ItemArtistMyProjectInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes zero.
   */
  public ItemArtistMyProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemArtistMyProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArtistMyProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistMyProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds; the component may be null, as the
    // annotation allows.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_artist_my_project_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArtistMyProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_artist_my_project_info, null, false, component);
  }

  public static ItemArtistMyProjectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistMyProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind, and the cast narrows its result to
    // this type.
    return (ItemArtistMyProjectInfoBinding)bind(component, view, AppResources.Layout.item_artist_my_project_info);
  }
}
