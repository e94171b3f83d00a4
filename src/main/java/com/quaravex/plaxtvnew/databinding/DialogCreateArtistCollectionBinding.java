/*
 * Exposes the views of the dialog_create_artist_collection layout: a confirm button, a name input,
 * two radio buttons, their radio group, a title, a project name text and a plain View for a line.
 * inflate builds the tree and hands its root to bind. bind finds all eight views by id in sequence
 * and throws on the first one missing. The private constructor only stores the found views, and
 * every field stays fixed after that.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCreateArtistCollectionBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to ConstraintLayout, so other root types
   * fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCollectionName;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioGroup rgVisibility;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View tvProjectLine;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTitle;

  private DialogCreateArtistCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etCollectionName,
      @NonNull RadioButton rbPrivate, @NonNull RadioButton rbPublic,
      @NonNull RadioGroup rgVisibility, @NonNull View tvProjectLine,
      @NonNull TextView tvProjectName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCollectionName = etCollectionName;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rgVisibility = rgVisibility;
    this.tvProjectLine = tvProjectLine;
    this.tvProjectName = tvProjectName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateArtistCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateArtistCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so layout params can be built for it while the inflated
    // root, not the parent, is what bind receives. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.Layout.dialog_create_artist_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateArtistCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.btn_confirm;
      // Each lookup overwrites id before it runs, so at any break id names the view that failed.
      // Example: with rg_visibility absent, rb_private and rb_public are found first, then the
      // error names rg_visibility and tv_project_line onward are skipped.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.et_collection_name;
      EditText etCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (etCollectionName == null) {
        break missingId;
      }

      id = AppResources.Id.rb_private;
      RadioButton rbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = AppResources.Id.rb_public;
      RadioButton rbPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPublic == null) {
        break missingId;
      }

      id = AppResources.Id.rg_visibility;
      RadioGroup rgVisibility = ViewBindings.findChildViewById(rootView, id);
      if (rgVisibility == null) {
        break missingId;
      }

      id = AppResources.Id.tv_project_line;
      View tvProjectLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLine == null) {
        break missingId;
      }

      id = AppResources.Id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rbPrivate and rbPublic share a type, as do tvProjectName and tvTitle. Swapping either pair
      // here compiles but binds each field to the other view.
      return new DialogCreateArtistCollectionBinding((ConstraintLayout) rootView, btnConfirm,
          etCollectionName, rbPrivate, rbPublic, rgVisibility, tvProjectLine, tvProjectName,
          tvTitle);
    }
    // The resource name turns the numeric id into a readable one for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
