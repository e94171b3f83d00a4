/*
 * Binds the views of the fragment_personal_verification layout to seventeen typed final fields
 * plus the root. inflate creates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind searches for each required child in a fixed order and constructs the binding only
 * if none is missing; otherwise it throws with the name of the first absent id. The fields are
 * final, so a binding stays tied to one view tree, and binding a different tree takes a new call
 * to bind.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentPersonalVerificationBinding implements ViewBinding {
  /**
   * The tree's root, obtained by a cast in bind, so the layout's top-level element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etIdUserName;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; the two share a type, so
   * take care not to confuse them when changing visibility or adding children.
   */
  @NonNull
  public final ConstraintLayout layoutBasicInfoRoot;

  @NonNull
  public final LinearLayout layoutCompanyName;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutIdBack;

  @NonNull
  public final ConstraintLayout layoutIdFront;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutUploadBack;

  @NonNull
  public final LinearLayout layoutUploadFront;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfoHint;

  /**
   * Private; bind is its only caller and passes the views in field order, each already checked for
   * null.
   */
  private FragmentPersonalVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etContact, @NonNull EditText etIdNumber,
      @NonNull EditText etIdUserName, @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFront,
      @NonNull ConstraintLayout layoutBasicInfoRoot, @NonNull LinearLayout layoutCompanyName,
      @NonNull LinearLayout layoutContact, @NonNull ConstraintLayout layoutIdBack,
      @NonNull ConstraintLayout layoutIdFront, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutUploadBack, @NonNull LinearLayout layoutUploadFront,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvHint, @NonNull TextView tvInfoHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etIdNumber = etIdNumber;
    this.etIdUserName = etIdUserName;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.layoutBasicInfoRoot = layoutBasicInfoRoot;
    this.layoutCompanyName = layoutCompanyName;
    this.layoutContact = layoutContact;
    this.layoutIdBack = layoutIdBack;
    this.layoutIdFront = layoutIdFront;
    this.layoutName = layoutName;
    this.layoutUploadBack = layoutUploadBack;
    this.layoutUploadFront = layoutUploadFront;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvInfoHint = tvInfoHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at construction; every public field refers to a descendant of this
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only to derive layout parameters; attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalVerificationBinding bind(@NonNull View rootView) {
    // Holds the last id tried; it is read after the labelled block only when a lookup returned
    // null, so it identifies the failing view.
    int id;
    missingId: {
      // Lookups run from btnSubmit through tvInfoHint; if several views are missing, only the
      // earliest one in this sequence is reported.
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etIdUserName;
      EditText etIdUserName = ViewBindings.findChildViewById(rootView, id);
      if (etIdUserName == null) {
        break missingId;
      }

      id = R.id.ivIdBack;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.ivIdFront;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.layoutBasicInfoRoot;
      ConstraintLayout layoutBasicInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicInfoRoot == null) {
        break missingId;
      }

      id = R.id.layoutCompanyName;
      LinearLayout layoutCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyName == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutIdBack;
      ConstraintLayout layoutIdBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdBack == null) {
        break missingId;
      }

      id = R.id.layoutIdFront;
      ConstraintLayout layoutIdFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdFront == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutUploadBack;
      LinearLayout layoutUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadBack == null) {
        break missingId;
      }

      id = R.id.layoutUploadFront;
      LinearLayout layoutUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadFront == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInfoHint;
      TextView tvInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHint == null) {
        break missingId;
      }

      // All seventeen lookups succeeded, so every constructor argument is non-null; the cast still
      // requires rootView to be a ConstraintLayout.
      return new FragmentPersonalVerificationBinding((ConstraintLayout) rootView, btnSubmit,
          etContact, etIdNumber, etIdUserName, ivIdBack, ivIdFront, layoutBasicInfoRoot,
          layoutCompanyName, layoutContact, layoutIdBack, layoutIdFront, layoutName,
          layoutUploadBack, layoutUploadFront, toolbar, tvHint, tvInfoHint);
    }
    // Converts the failing id to its resource name for the message; Resources.getResourceName
    // itself throws NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
