/*
 * Exposes the views of the dialog_common_share layout as typed fields: a cancel text, a content
 * container and two LinearLayout share entries. The inflate overloads build the view tree and pass
 * its root to bind. bind fetches the four views by id in order and builds the binding only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCommonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final LinearLayout shareWechatFriend;

  @NonNull
  public final LinearLayout shareWechatMoment;

  private DialogCommonShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout clContent, @NonNull LinearLayout shareWechatFriend,
      @NonNull LinearLayout shareWechatMoment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.shareWechatFriend = shareWechatFriend;
    this.shareWechatMoment = shareWechatMoment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. The separate addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dialog_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.btn_cancel;
      // Lookup order decides which id is reported. For example, a layout lacking both share
      // entries reports share_wechat_friend, because the search stops there before
      // share_wechat_moment.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.Id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = AppResources.Id.share_wechat_friend;
      LinearLayout shareWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatFriend == null) {
        break missingId;
      }

      id = AppResources.Id.share_wechat_moment;
      LinearLayout shareWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatMoment == null) {
        break missingId;
      }

      // clContent, shareWechatFriend and shareWechatMoment are all LinearLayout, so their argument
      // order must match the constructor's parameters or fields point at the wrong views.
      return new DialogCommonShareBinding((ConstraintLayout) rootView, btnCancel, clContent,
          shareWechatFriend, shareWechatMoment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
