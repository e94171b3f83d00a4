/*
 * Binds the shared toolbar layout, whose RelativeLayout root contains a Toolbar plus back, title,
 * subtitle, menu, follow, user-info and line views. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves each child by ID in declaration order, stops at the
 * first one that is absent and reports it by resource name. The result keeps every reference in a
 * final public field, so screens that reuse this toolbar reach its views directly without repeated
 * lookups.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView mRedTip;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolBarBack;

  @NonNull
  public final ImageView toolBarBackImg;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View toolBarLine;

  @NonNull
  public final TextView toolBarMenu;

  @NonNull
  public final ImageView toolBarMenuImg;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final Toolbar toolbarCommon;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final LinearLayout userInfoRoot;

  @NonNull
  public final TextView userName;

  private BaseToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView followBtn,
      @NonNull ImageView mRedTip, @NonNull RelativeLayout rlToolBar, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull FrameLayout toolBarBack, @NonNull ImageView toolBarBackImg,
      @NonNull View toolBarLine, @NonNull TextView toolBarMenu, @NonNull ImageView toolBarMenuImg,
      @NonNull TextView toolBarTitle, @NonNull Toolbar toolbarCommon, @NonNull ImageView userHeadImg,
      @NonNull LinearLayout userInfoRoot, @NonNull TextView userName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.mRedTip = mRedTip;
    this.rlToolBar = rlToolBar;
    this.subTitle = subTitle;
    this.title = title;
    this.toolBarBack = toolBarBack;
    this.toolBarBackImg = toolBarBackImg;
    this.toolBarLine = toolBarLine;
    this.toolBarMenu = toolBarMenu;
    this.toolBarMenuImg = toolBarMenuImg;
    this.toolBarTitle = toolBarTitle;
    this.toolbarCommon = toolbarCommon;
    this.userHeadImg = userHeadImg;
    this.userInfoRoot = userInfoRoot;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the toolbar root itself, which bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.Layout.baseToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = AppResources.Id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = AppResources.Id.mRedTip;
      ImageView mRedTip = ViewBindings.findChildViewById(rootView, id);
      if (mRedTip == null) {
        break missingId;
      }

      // The root layout itself is the rlToolBar view.
      RelativeLayout rlToolBar = (RelativeLayout) rootView;

      // Because rlToolBar needs no lookup it can never be reported missing, and id still holds the
      // mRedTip ID until this assignment.
      id = AppResources.Id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.toolBarBack;
      FrameLayout toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = AppResources.Id.toolBarBackImg;
      ImageView toolBarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBackImg == null) {
        break missingId;
      }

      id = AppResources.Id.toolBarLine;
      View toolBarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLine == null) {
        break missingId;
      }

      id = AppResources.Id.toolBarMenu;
      TextView toolBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenu == null) {
        break missingId;
      }

      id = AppResources.Id.toolBarMenuImg;
      ImageView toolBarMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenuImg == null) {
        break missingId;
      }

      id = AppResources.Id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = AppResources.Id.toolbarCommon;
      // findChildViewById is generic, so if a view of another class sits under this ID, the
      // ClassCastException surfaces at this assignment rather than as a null result.
      Toolbar toolbarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommon == null) {
        break missingId;
      }

      id = AppResources.Id.userHeadImg;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = AppResources.Id.userInfoRoot;
      LinearLayout userInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRoot == null) {
        break missingId;
      }

      id = AppResources.Id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast again here. rlToolBar and the rootView argument are the same object, so
      // the binding stores it twice.
      return new BaseToolbarBinding((RelativeLayout) rootView, followBtn, mRedTip, rlToolBar,
          subTitle, title, toolBarBack, toolBarBackImg, toolBarLine, toolBarMenu, toolBarMenuImg,
          toolBarTitle, toolbarCommon, userHeadImg, userInfoRoot, userName);
    }
    // For example, if every view down to toolbarCommon exists but userHeadImg does not, id equals
    // AppResources.Id.userHeadImg here and userInfoRoot and userName are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
