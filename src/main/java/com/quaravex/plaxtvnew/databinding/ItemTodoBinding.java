/*
 * Wraps the item_todo layout, whose root is a CardView, and exposes that root plus six child views
 * as final fields. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, and then pass the root to bind. bind looks up each child by id in a fixed
 * order. The first child not found ends the search with a NullPointerException naming its id, so a
 * binding is built only when all six children are present.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemTodoBinding implements ViewBinding {
  /**
   * The same object as itemTodoCardview, because the card view is the layout's root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemTodoCardview;

  @NonNull
  public final TextView itemTodoContent;

  @NonNull
  public final TextView itemTodoDate;

  @NonNull
  public final ImageView itemTodoSetting;

  @NonNull
  public final ImageView itemTodoStatus;

  @NonNull
  public final ImageView itemTodoTag;

  @NonNull
  public final TextView itemTodoTitle;

  private ItemTodoBinding(@NonNull CardView rootView, @NonNull CardView itemTodoCardview,
      @NonNull TextView itemTodoContent, @NonNull TextView itemTodoDate,
      @NonNull ImageView itemTodoSetting, @NonNull ImageView itemTodoStatus,
      @NonNull ImageView itemTodoTag, @NonNull TextView itemTodoTitle) {
    this.rootView = rootView;
    this.itemTodoCardview = itemTodoCardview;
    this.itemTodoContent = itemTodoContent;
    this.itemTodoDate = itemTodoDate;
    this.itemTodoSetting = itemTodoSetting;
    this.itemTodoStatus = itemTodoStatus;
    this.itemTodoTag = itemTodoTag;
    this.itemTodoTitle = itemTodoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout attributes that depend on a parent's LayoutParams are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so that inflate returns the inflated root rather than the parent,
    // because bind must receive the root. Attaching is then done by hand, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the card view, so nothing is searched for it. A root of another type
      // fails here with ClassCastException before any child is looked up.
      CardView itemTodoCardview = (CardView) rootView;

      // Each step first stores the id it is about to search. A break therefore leaves id naming
      // the view that was missing.
      id = AppResources.Id.item_todo_content;
      TextView itemTodoContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoContent == null) {
        break missingId;
      }

      id = AppResources.Id.item_todo_date;
      TextView itemTodoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDate == null) {
        break missingId;
      }

      id = AppResources.Id.item_todo_setting;
      ImageView itemTodoSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoSetting == null) {
        break missingId;
      }

      id = AppResources.Id.item_todo_status;
      ImageView itemTodoStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoStatus == null) {
        break missingId;
      }

      id = AppResources.Id.item_todo_tag;
      ImageView itemTodoTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoTag == null) {
        break missingId;
      }

      id = AppResources.Id.item_todo_title;
      TextView itemTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoTitle == null) {
        break missingId;
      }

      // The root is passed twice: once for getRoot and once as the itemTodoCardview field.
      return new ItemTodoBinding((CardView) rootView, itemTodoCardview, itemTodoContent,
          itemTodoDate, itemTodoSetting, itemTodoStatus, itemTodoTag, itemTodoTitle);
    }
    // For example, if content and date are found but item_todo_setting is not, id still holds
    // item_todo_setting. getResourceName then yields its full name in package:id/item_todo_setting
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
