/*
 * Exposes the views of the dialog_open_notify layout: a confirm button, a close image, an inner
 * LinearLayout and a tip text. Its root is also a LinearLayout. inflate creates the tree and bind
 * resolves the four views by id in order. bind builds the binding only when all four are present,
 * and otherwise throws with the first missing id's name.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogOpenNotifyBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResultConfirm;

  @NonNull
  public final ImageView closeImg;

  /**
   * Found by id under the root, so it is a different LinearLayout from the one getRoot returns,
   * even though both share a type.
   */
  @NonNull
  public final LinearLayout notifyRoot;

  @NonNull
  public final TextView tvVerifyResultTip;

  private DialogOpenNotifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnResultConfirm,
      @NonNull ImageView closeImg, @NonNull LinearLayout notifyRoot,
      @NonNull TextView tvVerifyResultTip) {
    this.rootView = rootView;
    this.btnResultConfirm = btnResultConfirm;
    this.closeImg = closeImg;
    this.notifyRoot = notifyRoot;
    this.tvVerifyResultTip = tvVerifyResultTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of the parent. The addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dialog_open_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.btn_result_confirm;
      Button btnResultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnResultConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.close_img;
      // Example: if btn_result_confirm exists but close_img does not, id holds close_img's id at
      // the break. notify_root and tv_verify_result_tip are then never searched.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = AppResources.Id.notify_root;
      LinearLayout notifyRoot = ViewBindings.findChildViewById(rootView, id);
      if (notifyRoot == null) {
        break missingId;
      }

      id = AppResources.Id.tv_verify_result_tip;
      TextView tvVerifyResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResultTip == null) {
        break missingId;
      }

      return new DialogOpenNotifyBinding((LinearLayout) rootView, btnResultConfirm, closeImg,
          notifyRoot, tvVerifyResultTip);
    }
    // The resource name gives the exception a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
