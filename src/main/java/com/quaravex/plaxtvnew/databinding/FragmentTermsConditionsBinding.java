/*
 * Binds the fragment_terms_conditions layout, giving typed access to its toolbar and to two
 * ConstraintLayout rows looked up as cl_privacy and cl_terms. inflate inflates the layout and
 * calls bind. bind resolves the three children in order and throws a NullPointerException naming
 * the first missing id. The root must be a ConstraintLayout for the final cast.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;

public final class FragmentTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Private, so every instance has passed bind's lookups and holds non-null views.
   */
  private FragmentTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout clTerms,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.clPrivacy = clPrivacy;
    this.clTerms = clTerms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(AppResources.Layout.fragment_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If both cl_privacy and cl_terms are absent, this check fires first and the message names
      // cl_privacy.
      id = AppResources.Id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = AppResources.Id.cl_terms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new FragmentTermsConditionsBinding((ConstraintLayout) rootView, clPrivacy, clTerms,
          toolbar);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
