/*
 * Binds the fragment_project_follow_sub layout, a ConstraintLayout root holding a
 * ProjectProgressBar and a RecyclerView. Both inflate methods end in bind, which requires both
 * children before building the binding, so neither field is ever null.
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

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.ui.view.ProjectProgressBar;

public final class FragmentProjectFollowSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProjectProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProjectFollowSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProjectProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectFollowSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectFollowSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView below does that when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_follow_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectFollowSubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.progressBar;
      // This field is typed as the app's ProjectProgressBar. A view with this ID of another class
      // throws ClassCastException at this assignment.
      ProjectProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentProjectFollowSubBinding((ConstraintLayout) rootView, progressBar,
          recyclerView);
    }
    // If progressBar is found but recyclerView is not, id is R.id.recyclerView at this point, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
