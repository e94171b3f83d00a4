/*
 * Exposes the views of the dialog_update_version layout: a confirm button, a close image, an inner
 * LinearLayout, a tip text and a version text. Its root is a LinearLayout. It looks up the same
 * four ids as DialogOpenNotifyBinding plus tv_version, but inflates its own layout. bind resolves
 * the five ids in order and builds the binding or throws naming the first missing one.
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

public final class DialogUpdateVersionBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout, so other root types throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResultConfirm;

  @NonNull
  public final ImageView closeImg;

  /**
   * Looked up by id beneath the root, so it is a separate LinearLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout notifyRoot;

  @NonNull
  public final TextView tvVerifyResultTip;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResultConfirm, @NonNull ImageView closeImg,
      @NonNull LinearLayout notifyRoot, @NonNull TextView tvVerifyResultTip,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnResultConfirm = btnResultConfirm;
    this.closeImg = closeImg;
    this.notifyRoot = notifyRoot;
    this.tvVerifyResultTip = tvVerifyResultTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the inflated root rather than the parent. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.btn_result_confirm;
      Button btnResultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnResultConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.close_img;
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

      id = AppResources.Id.tv_version;
      // Checked last, so a layout that has only the four ids shared with dialog_open_notify fails
      // here, and the error names tv_version.
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // tvVerifyResultTip and tvVersion are both TextView, so swapping them here compiles but
      // binds each field to the other view.
      return new DialogUpdateVersionBinding((LinearLayout) rootView, btnResultConfirm, closeImg,
          notifyRoot, tvVerifyResultTip, tvVersion);
    }
    // The numeric id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
