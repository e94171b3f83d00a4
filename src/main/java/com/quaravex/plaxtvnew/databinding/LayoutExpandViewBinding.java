/*
 * Binds the expandable-text layout. inflate loads AppResources.Layout.layoutExpandView and passes
 * the tree to bind, which fetches the four required children in order (etvContent, ivMoreDown,
 * llTip, tvTip) and wraps them with the root. The root must be a LinearLayout and also fills
 * llExpandView. The first child not found stops the lookups and its id is named in the thrown
 * NullPointerException, so a layout missing both llTip and tvTip reports llTip.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.expandlayout.ExpandTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutExpandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etvContent;

  @NonNull
  public final ImageView ivMoreDown;

  @NonNull
  public final LinearLayout llExpandView;

  @NonNull
  public final ConstraintLayout llTip;

  @NonNull
  public final TextView tvTip;

  private LayoutExpandViewBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etvContent,
      @NonNull ImageView ivMoreDown, @NonNull LinearLayout llExpandView,
      @NonNull ConstraintLayout llTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etvContent = etvContent;
    this.ivMoreDown = ivMoreDown;
    this.llExpandView = llExpandView;
    this.llTip = llTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps a single path into bind. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(AppResources.Layout.layoutExpandView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.Id.etvContent;
      ExpandTextView etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = AppResources.Id.ivMoreDown;
      ImageView ivMoreDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDown == null) {
        break missingId;
      }

      // This is not a lookup but the root view reused, so this cast, not a missing id, fails if
      // the layout's top view changes type.
      LinearLayout llExpandView = (LinearLayout) rootView;

      id = AppResources.Id.llTip;
      ConstraintLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = AppResources.Id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutExpandViewBinding((LinearLayout) rootView, etvContent, ivMoreDown,
          llExpandView, llTip, tvTip);
    }
    // Resolves the int id held at the break to its resource name for the message. The id always
    // belongs to the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
