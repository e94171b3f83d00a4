/*
 * Binds the home tab's custom view: a RelativeLayout root with a background image, a status icon
 * and a title. inflate creates the view detached and attaches it only on request. bind then looks
 * up the three children in order and builds the binding from them.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

/**
 * TabHomeViewBinding 是首页标签的自定义视图：背景、标题和选中标记。
 */
public final class TabHomeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  private TabHomeViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView statusIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.tab_home_view, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a failed lookup reports the first missing view. For
    // example, if bg is found but status_icon is absent, the message names status_icon and title
    // is never looked up.
    int id;
    missingId: {
      id = AppResources.Id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.Id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; binding any other root throws
      // ClassCastException.
      return new TabHomeViewBinding((RelativeLayout) rootView, bg, statusIcon, title);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
