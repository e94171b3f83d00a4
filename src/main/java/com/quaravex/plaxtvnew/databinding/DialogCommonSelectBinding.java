/*
 * Exposes the views of the dialog_common_select layout as typed fields: a cancel text, two choice
 * texts and a content container. Both inflate overloads end in bind. bind looks up each view by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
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

public final class DialogCommonSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView choice1;

  @NonNull
  public final TextView choice2;

  @NonNull
  public final LinearLayout clContent;

  private DialogCommonSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView choice1, @NonNull TextView choice2, @NonNull LinearLayout clContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.clContent = clContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for it and still
    // return the inflated root rather than the parent. Attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.btn_cancel;
      // Example: if btn_cancel and choice1 are found but choice2 is not, id still holds choice2's
      // id at the break. The message then names choice2, and cl_content is never looked up.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.Id.choice1;
      TextView choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }

      id = AppResources.Id.choice2;
      TextView choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }

      id = AppResources.Id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // choice1 and choice2 share a type, so swapping them here would still compile but would bind
      // each field to the other view.
      return new DialogCommonSelectBinding((ConstraintLayout) rootView, btnCancel, choice1, choice2,
          clContent);
    }
    // The id becomes its resource name so the exception names the view the layout lacks instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
