/*
 * Binds the fragment_role_info_list layout, whose ConstraintLayout root is exposed both through
 * getRoot and as container, and whose only looked-up child is the RecyclerView rv_roles. inflate
 * inflates the layout and passes the root to bind. bind throws a NullPointerException naming
 * rv_roles if that child is absent.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class FragmentRoleInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvRoles;

  private FragmentRoleInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvRoles) {
    this.rootView = rootView;
    this.container = container;
    this.rvRoles = rvRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.fragment_role_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleInfoListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // There is no lookup for the container: it is the root view cast, which fails with
      // ClassCastException for any other root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.rv_roles;
      RecyclerView rvRoles = ViewBindings.findChildViewById(rootView, id);
      if (rvRoles == null) {
        break missingId;
      }

      return new FragmentRoleInfoListBinding((ConstraintLayout) rootView, container, rvRoles);
    }
    // Reached only through the break, that is when rv_roles was not found, so id still holds that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
