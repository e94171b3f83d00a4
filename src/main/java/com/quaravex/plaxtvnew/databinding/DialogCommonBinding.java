/*
 * Binds the common dialog layout: a LinearLayout root with title, message, left and right text
 * views and two image views. inflate creates the tree from the layout resource and passes it to
 * bind, which resolves the six children by ID in a fixed order. If any child is absent, bind
 * throws a NullPointerException naming the first one missing. A caller therefore gets either a
 * binding with every field filled or no binding at all.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonNormalLeft;

  @NonNull
  public final TextView commonNormalMessage;

  @NonNull
  public final TextView commonNormalRight;

  @NonNull
  public final TextView commonNormalTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLine;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView commonNormalLeft,
      @NonNull TextView commonNormalMessage, @NonNull TextView commonNormalRight,
      @NonNull TextView commonNormalTitle, @NonNull ImageView ivImage, @NonNull ImageView ivLine) {
    this.rootView = rootView;
    this.commonNormalLeft = commonNormalLeft;
    this.commonNormalMessage = commonNormalMessage;
    this.commonNormalRight = commonNormalRight;
    this.commonNormalTitle = commonNormalTitle;
    this.ivImage = ivImage;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the dialog root, not the parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(AppResources.Layout.dialogCommon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = AppResources.Id.commonNormalLeft;
      TextView commonNormalLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonNormalLeft == null) {
        break missingId;
      }

      id = AppResources.Id.commonNormalMessage;
      TextView commonNormalMessage = ViewBindings.findChildViewById(rootView, id);
      if (commonNormalMessage == null) {
        break missingId;
      }

      id = AppResources.Id.commonNormalRight;
      TextView commonNormalRight = ViewBindings.findChildViewById(rootView, id);
      if (commonNormalRight == null) {
        break missingId;
      }

      id = AppResources.Id.commonNormalTitle;
      TextView commonNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonNormalTitle == null) {
        break missingId;
      }

      id = AppResources.Id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.Id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // instead of the missing-view error.
      return new DialogCommonBinding((LinearLayout) rootView, commonNormalLeft,
          commonNormalMessage, commonNormalRight, commonNormalTitle, ivImage, ivLine);
    }
    // For example, with the four text views present but ivImage absent, the block breaks at
    // ivImage and ivLine is never checked. The message then carries ivImage's full resource name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
