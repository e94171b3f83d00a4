/*
 * Inflates or binds a list item layout whose root is a ConstraintLayout containing one required
 * image view. inflate always builds the view without attaching it and then adds it to the parent
 * only when asked. After that, inflate hands the view to bind, which looks up the image by id and
 * either returns a binding or fails with the resource name of the id it could not find.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemActingExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoleImage;

  private ItemActingExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoleImage) {
    this.rootView = rootView;
    this.ivRoleImage = ivRoleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters. If attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(AppResources.Layout.itemActingExperience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActingExperienceBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails breaks out of this labeled block, leaving id set to the id that was
    // missing.
    missingId: {
      id = com.quaravex.plaxtvnew.AppResources.Id.ivRoleImage;
      ImageView ivRoleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemActingExperienceBinding((ConstraintLayout) rootView, ivRoleImage);
    }
    // Turns the numeric id into its resource name, so the message names the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
