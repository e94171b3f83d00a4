/*
 * Wraps the collaboration order row layout by looking up its nine child views by id once and
 * keeping them in final fields, so callers reach them without repeated searches. Both inflate
 * overloads inflate the layout unattached, add it to the parent themselves only when asked, and
 * pass the root to bind. bind checks the views one at a time. It either builds the binding with
 * all of them or throws an exception naming the first id it could not find. getRoot returns that
 * root, which must be a ConstraintLayout.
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

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCollaborationOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llArtistInfo;

  @NonNull
  public final TextView tvAmountInfo;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final ImageView tvProjectStatus;

  @NonNull
  public final TextView tvRoleInfo;

  /**
   * Private, so instances come only from bind, which passes a view only after checking that it was
   * found.
   */
  private ItemCollaborationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llArtistInfo,
      @NonNull TextView tvAmountInfo, @NonNull TextView tvDateInfo, @NonNull TextView tvGenderAge,
      @NonNull TextView tvName, @NonNull TextView tvProjectName, @NonNull ImageView tvProjectStatus,
      @NonNull TextView tvRoleInfo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llArtistInfo = llArtistInfo;
    this.tvAmountInfo = tvAmountInfo;
    this.tvDateInfo = tvDateInfo;
    this.tvGenderAge = tvGenderAge;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
    this.tvProjectStatus = tvProjectStatus;
    this.tvRoleInfo = tvRoleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollaborationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into LayoutParams until
    // the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollaborationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the parent only supplies layout
    // parameters and the addView below does the attaching; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collaboration_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollaborationOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tv_date_info is absent, the first three lookups succeed, the fourth breaks
    // out with id still set to R.id.tv_date_info, and the exception below names that resource.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_artist_info;
      LinearLayout llArtistInfo = ViewBindings.findChildViewById(rootView, id);
      if (llArtistInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount_info;
      TextView tvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInfo == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_status;
      ImageView tvProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectStatus == null) {
        break missingId;
      }

      id = R.id.tv_role_info;
      TextView tvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfo == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups have succeeded.
      return new ItemCollaborationOrderBinding((ConstraintLayout) rootView, ivAvatar, llArtistInfo,
          tvAmountInfo, tvDateInfo, tvGenderAge, tvName, tvProjectName, tvProjectStatus, tvRoleInfo);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName turns
    // that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
