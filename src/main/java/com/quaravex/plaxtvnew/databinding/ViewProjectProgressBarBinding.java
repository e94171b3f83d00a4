/*
 * Binds the project progress bar layout: a HorizontalScrollView root wrapping llSteps, the
 * LinearLayout the steps go in. inflate builds the view detached and attaches it only when asked.
 * bind checks that llSteps is present before building the binding.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

/**
 * ViewProjectProgressBarBinding 是项目进度条视图，llSteps 放置各个步骤。
 */
public final class ViewProjectProgressBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llSteps;

  private ViewProjectProgressBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llSteps) {
    this.rootView = rootView;
    this.llSteps = llSteps;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even with attachToParent false, lets the inflater give the root layout
    // params suited to that parent.
    View root = inflater.inflate(AppResources.Layout.view_project_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.ll_steps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      return new ViewProjectProgressBarBinding((HorizontalScrollView) rootView, llSteps);
    }
    // bind never returns null. A root without ll_steps ends in a NullPointerException whose
    // message carries the id's resource name.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
