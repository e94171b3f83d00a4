/*
 * Wraps item_todo_dialog: a LinearLayout root holding a MyColorCircleView and a TextView, both
 * found by id. inflate builds the view unattached, adds it to the parent on request and calls
 * bind. bind checks the two children in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.preference.MyColorCircleView;

public final class ItemTodoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyColorCircleView itemTodoDialogIcon;

  @NonNull
  public final TextView itemTodoDialogName;

  private ItemTodoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MyColorCircleView itemTodoDialogIcon, @NonNull TextView itemTodoDialogName) {
    this.rootView = rootView;
    this.itemTodoDialogIcon = itemTodoDialogIcon;
    this.itemTodoDialogName = itemTodoDialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's parent-dependent layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing false makes inflate return the root that
    // bind needs, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_todo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked before the name, so when both are missing the error names
      // item_todo_dialog_icon.
      id = AppResources.Id.item_todo_dialog_icon;
      MyColorCircleView itemTodoDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDialogIcon == null) {
        break missingId;
      }

      id = AppResources.Id.item_todo_dialog_name;
      TextView itemTodoDialogName = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDialogName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed. A root of another type
      // that holds both children fails here with ClassCastException.
      return new ItemTodoDialogBinding((LinearLayout) rootView, itemTodoDialogIcon,
          itemTodoDialogName);
    }
    // Turns the stored numeric id into its full resource name, in package:id/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
