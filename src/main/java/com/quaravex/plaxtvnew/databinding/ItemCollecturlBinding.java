/*
 * Binds the collect-url card layout: its CardView root plus a CollectView and two text views found
 * by id. inflate builds the layout unattached, adds it to the parent only on request, and hands
 * the root to bind. bind either returns a binding holding all three views or throws an exception
 * naming the first id that is missing.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.customview.CollectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCollecturlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CollectView itemCollecturlCollect;

  @NonNull
  public final TextView itemCollecturlLink;

  @NonNull
  public final TextView itemCollecturlName;

  /**
   * Only bind calls this, after checking that each view is present.
   */
  private ItemCollecturlBinding(@NonNull CardView rootView,
      @NonNull CollectView itemCollecturlCollect, @NonNull TextView itemCollecturlLink,
      @NonNull TextView itemCollecturlName) {
    this.rootView = rootView;
    this.itemCollecturlCollect = itemCollecturlCollect;
    this.itemCollecturlLink = itemCollecturlLink;
    this.itemCollecturlName = itemCollecturlName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollecturlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollecturlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and the explicit addView below does that
    // instead, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_collecturl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollecturlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_collecturl_collect;
      CollectView itemCollecturlCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemCollecturlCollect == null) {
        break missingId;
      }

      id = R.id.item_collecturl_link;
      TextView itemCollecturlLink = ViewBindings.findChildViewById(rootView, id);
      if (itemCollecturlLink == null) {
        break missingId;
      }

      id = R.id.item_collecturl_name;
      TextView itemCollecturlName = ViewBindings.findChildViewById(rootView, id);
      if (itemCollecturlName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemCollecturlBinding((CardView) rootView, itemCollecturlCollect, itemCollecturlLink,
          itemCollecturlName);
    }
    // Reached only through a break, so id still holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
