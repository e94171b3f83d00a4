/*
 * Binds the fragment_project_detail_sub layout, whose NestedScrollView root contains four
 * LinearLayout sections, two TextViews and the RecyclerView rvZuxun. inflate creates the view tree
 * and hands it to bind. bind checks the seven children in declaration order and builds the binding
 * only when all are present, so its public fields are never null. getRoot hands back the scroll
 * view itself.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;

public final class FragmentProjectDetailSubBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llGroupInfoLabel;

  @NonNull
  public final LinearLayout llProjectInfo;

  @NonNull
  public final LinearLayout llProjectIntro;

  @NonNull
  public final RecyclerView rvZuxun;

  @NonNull
  public final TextView tvGroupInfoLabel;

  @NonNull
  public final TextView tvProjectIntro;

  @NonNull
  public final LinearLayout workersRoot;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, after its
   * null checks.
   */
  private FragmentProjectDetailSubBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llGroupInfoLabel, @NonNull LinearLayout llProjectInfo,
      @NonNull LinearLayout llProjectIntro, @NonNull RecyclerView rvZuxun,
      @NonNull TextView tvGroupInfoLabel, @NonNull TextView tvProjectIntro,
      @NonNull LinearLayout workersRoot) {
    this.rootView = rootView;
    this.llGroupInfoLabel = llGroupInfoLabel;
    this.llProjectInfo = llProjectInfo;
    this.llProjectIntro = llProjectIntro;
    this.rvZuxun = rvZuxun;
    this.tvGroupInfoLabel = tvGroupInfoLabel;
    this.tvProjectIntro = tvProjectIntro;
    this.workersRoot = workersRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters, because attaching is never
    // done by the inflater here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_project_detail_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailSubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups follow declaration order, so when more than one section is absent the error names
    // the earliest one, for example llProjectInfo before workersRoot.
    missingId: {
      id = R.id.llGroupInfoLabel;
      LinearLayout llGroupInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (llGroupInfoLabel == null) {
        break missingId;
      }

      id = R.id.llProjectInfo;
      LinearLayout llProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProjectInfo == null) {
        break missingId;
      }

      id = R.id.llProjectIntro;
      LinearLayout llProjectIntro = ViewBindings.findChildViewById(rootView, id);
      if (llProjectIntro == null) {
        break missingId;
      }

      id = R.id.rvZuxun;
      // The assignment checks the found view's class, so a view with this ID that is not a
      // RecyclerView throws ClassCastException rather than the missing-view error.
      RecyclerView rvZuxun = ViewBindings.findChildViewById(rootView, id);
      if (rvZuxun == null) {
        break missingId;
      }

      id = R.id.tvGroupInfoLabel;
      TextView tvGroupInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvProjectIntro;
      TextView tvProjectIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIntro == null) {
        break missingId;
      }

      id = R.id.workersRoot;
      LinearLayout workersRoot = ViewBindings.findChildViewById(rootView, id);
      if (workersRoot == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, since the cast fails for any other root type.
      return new FragmentProjectDetailSubBinding((NestedScrollView) rootView, llGroupInfoLabel,
          llProjectInfo, llProjectIntro, rvZuxun, tvGroupInfoLabel, tvProjectIntro, workersRoot);
    }
    // id is left at the ID whose lookup returned null. Its resource name is turned into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
