/*
 * Wraps the inflated dialog_user_verify layout and holds typed references to its eight required
 * children, so callers reach them through fields instead of lookups. Either inflate overload
 * creates the view tree and hands it to bind, which resolves every child once and then calls the
 * private constructor. bind can also be used on a tree inflated elsewhere. All fields are final,
 * and the root must be a FrameLayout. A missing child makes bind throw rather than return a
 * binding with a null field.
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

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogUserVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnResultConfirm;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVerifyResultTitle;

  @NonNull
  public final ConstraintLayout toVerifyRoot;

  @NonNull
  public final TextView tvVerifyResultTip;

  @NonNull
  public final ConstraintLayout verifyResultRoot;

  private DialogUserVerifyBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnResultConfirm, @NonNull ImageView closeImg, @NonNull ImageView ivClose,
      @NonNull ImageView ivVerifyResultTitle, @NonNull ConstraintLayout toVerifyRoot,
      @NonNull TextView tvVerifyResultTip, @NonNull ConstraintLayout verifyResultRoot) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResultConfirm = btnResultConfirm;
    this.closeImg = closeImg;
    this.ivClose = ivClose;
    this.ivVerifyResultTitle = ivVerifyResultTitle;
    this.toVerifyRoot = toVerifyRoot;
    this.tvVerifyResultTip = tvVerifyResultTip;
    this.verifyResultRoot = verifyResultRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still lets it build
    // matching LayoutParams. Attaching is done by hand below, so attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_user_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserVerifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block can only end normally through the return at its end, so reaching the code after it
    // always means a lookup failed and id names that view. Example: if btn_confirm is found but
    // btn_result_confirm is not, id still holds R.id.btn_result_confirm when the break jumps out.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_result_confirm;
      Button btnResultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnResultConfirm == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_verify_result_title;
      ImageView ivVerifyResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyResultTitle == null) {
        break missingId;
      }

      id = R.id.to_verify_root;
      ConstraintLayout toVerifyRoot = ViewBindings.findChildViewById(rootView, id);
      if (toVerifyRoot == null) {
        break missingId;
      }

      id = R.id.tv_verify_result_tip;
      TextView tvVerifyResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResultTip == null) {
        break missingId;
      }

      id = R.id.verify_result_root;
      ConstraintLayout verifyResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (verifyResultRoot == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here even when all eight children were found.
      return new DialogUserVerifyBinding((FrameLayout) rootView, btnConfirm, btnResultConfirm,
          closeImg, ivClose, ivVerifyResultTitle, toVerifyRoot, tvVerifyResultTip,
          verifyResultRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
