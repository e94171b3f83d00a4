/*
 * Wraps item_zuxun_pic1, whose ConstraintLayout root holds one ImageView with id iv_zuxun. inflate
 * builds the view unattached, adds it to the parent when asked and passes the root to bind. bind
 * throws a NullPointerException naming iv_zuxun when that child is absent.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemZuxunPic1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivZuxun;

  private ItemZuxunPic1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivZuxun) {
    this.rootView = rootView;
    this.ivZuxun = ivZuxun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZuxunPic1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZuxunPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the root that bind needs. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_zuxun_pic1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZuxunPic1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ItemZuxunPicBinding looks up the same id, so this bind also accepts a root from that
      // layout, provided it is a ConstraintLayout holding iv_zuxun.
      id = AppResources.Id.iv_zuxun;
      ImageView ivZuxun = ViewBindings.findChildViewById(rootView, id);
      if (ivZuxun == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type fails here with
      // ClassCastException.
      return new ItemZuxunPic1Binding((ConstraintLayout) rootView, ivZuxun);
    }
    // Produces the full name, in package:id/iv_zuxun form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
