/*
 * Binds the role photo section layout, whose six required children are a product image, a
 * RecyclerView for role photos and four text views. inflate builds the tree and hands the root to
 * bind. bind resolves each child by id in declaration order and either returns a holder of final
 * references or throws for the first id not found. The RecyclerView is only a reference here; no
 * adapter or layout manager is set in this class.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRolePhotosSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productPic;

  @NonNull
  public final RecyclerView rvRolePhotos;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPlayCount;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemRolePhotosSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productPic, @NonNull RecyclerView rvRolePhotos,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPlayCount,
      @NonNull TextView tvProductType, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.productPic = productPic;
    this.rvRolePhotos = rvRolePhotos;
    this.tvProductName = tvProductName;
    this.tvProductPlayCount = tvProductPlayCount;
    this.tvProductType = tvProductType;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolePhotosSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolePhotosSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the section root itself; a non-null parent is
    // still used to create the root's layout params.
    View root = inflater.inflate(AppResources.Layout.itemRolePhotosSection, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolePhotosSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this labeled block, and id keeps the value of the view that was
    // missing.
    missingId: {
      id = AppResources.Id.productPic;
      ImageView productPic = ViewBindings.findChildViewById(rootView, id);
      if (productPic == null) {
        break missingId;
      }

      id = AppResources.Id.rvRolePhotos;
      RecyclerView rvRolePhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvRolePhotos == null) {
        break missingId;
      }

      id = AppResources.Id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = AppResources.Id.tvProductPlayCount;
      TextView tvProductPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPlayCount == null) {
        break missingId;
      }

      id = AppResources.Id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = AppResources.Id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ItemRolePhotosSectionBinding((ConstraintLayout) rootView, productPic, rvRolePhotos,
          tvProductName, tvProductPlayCount, tvProductType, tvRoleName);
    }
    // Converts the failing id into its resource name so the exception text names the view, e.g.
    // "package:id/rvRolePhotos" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
