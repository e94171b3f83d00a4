/*
 * Exposes the views of the dialog_esign layout: a confirm button, a close image, a title image, a
 * tip text and an inner ConstraintLayout. Its root is a FrameLayout. Both inflate overloads end in
 * bind. bind resolves the five views by id in a fixed order and throws a NullPointerException
 * naming the first absent one. Otherwise it builds the binding through the private constructor.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogEsignBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to FrameLayout, so a layout whose root is
   * another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnResultConfirm;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView ivVerifyResultTitle;

  @NonNull
  public final TextView tvVerifyResultTip;

  /**
   * A ConstraintLayout found under the root by id. It is separate from the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout verifyResultRoot;

  private DialogEsignBinding(@NonNull FrameLayout rootView, @NonNull Button btnResultConfirm,
      @NonNull ImageView closeImg, @NonNull ImageView ivVerifyResultTitle,
      @NonNull TextView tvVerifyResultTip, @NonNull ConstraintLayout verifyResultRoot) {
    this.rootView = rootView;
    this.btnResultConfirm = btnResultConfirm;
    this.closeImg = closeImg;
    this.ivVerifyResultTitle = ivVerifyResultTitle;
    this.tvVerifyResultTip = tvVerifyResultTip;
    this.verifyResultRoot = verifyResultRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEsignBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent. Attachment is done by
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dialog_esign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEsignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.btn_result_confirm;
      Button btnResultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnResultConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.close_img;
      // closeImg and ivVerifyResultTitle are both ImageView. Their ids, not their types, keep them
      // apart, so each id must stay paired with its own variable.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = AppResources.Id.iv_verify_result_title;
      ImageView ivVerifyResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyResultTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tv_verify_result_tip;
      TextView tvVerifyResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResultTip == null) {
        break missingId;
      }

      id = AppResources.Id.verify_result_root;
      ConstraintLayout verifyResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (verifyResultRoot == null) {
        break missingId;
      }

      // Argument order must follow the constructor. The two ImageView arguments would compile in
      // either order but would bind the wrong views.
      return new DialogEsignBinding((FrameLayout) rootView, btnResultConfirm, closeImg,
          ivVerifyResultTitle, tvVerifyResultTip, verifyResultRoot);
    }
    // Reports the missing view by resource name, taken from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
