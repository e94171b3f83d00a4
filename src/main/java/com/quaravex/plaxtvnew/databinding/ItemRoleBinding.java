/*
 * Binds the role list item layout. inflate creates the view tree and passes its root to bind,
 * which resolves six required children by id. bind then returns a holder of final references, or
 * throws naming the first child that is absent. The profile field is typed as ExpandLayout, so the
 * tvProfile view in the layout must be that class for the assignment to hold.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.expandlayout.ExpandLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llProfileInfo;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExpandLayout tvProfile;

  private ItemRoleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llProfileInfo,
      @NonNull TextView tvGenderAge, @NonNull TextView tvName, @NonNull ExpandLayout tvProfile) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAvatar = ivAvatar;
    this.llProfileInfo = llProfileInfo;
    this.tvGenderAge = tvGenderAge;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned view is always this item's root, even when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.itemRole, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      // The order of lookups decides which id is reported: if both btnAction and ivAvatar are
      // missing, only btnAction is named.
      id = AppResources.Id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.llProfileInfo;
      LinearLayout llProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProfileInfo == null) {
        break missingId;
      }

      id = AppResources.Id.tvGenderAge;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvProfile;
      ExpandLayout tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Casting here means a root of any type other than ConstraintLayout fails with
      // ClassCastException, even after every child was found.
      return new ItemRoleBinding((ConstraintLayout) rootView, btnAction, ivAvatar, llProfileInfo,
          tvGenderAge, tvName, tvProfile);
    }
    // Builds the message from the resource name of id; for example, a missing tvName yields its
    // "package:id/tvName" entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
