/*
 * Binds the shared article item layout: a CardView root with a date text, a delete image and a
 * title text. inflate builds the view tree and calls bind, which resolves the three children by
 * id. bind either returns a holder of final references or throws NullPointerException naming the
 * first child missing.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemShareAriticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemShareDate;

  @NonNull
  public final ImageView itemShareDel;

  @NonNull
  public final TextView itemShareTitle;

  private ItemShareAriticleBinding(@NonNull CardView rootView, @NonNull TextView itemShareDate,
      @NonNull ImageView itemShareDel, @NonNull TextView itemShareTitle) {
    this.rootView = rootView;
    this.itemShareDate = itemShareDate;
    this.itemShareDel = itemShareDel;
    this.itemShareTitle = itemShareTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned root is the card itself; attaching happens
    // separately in the next step.
    View root = inflater.inflate(AppResources.Layout.itemShareAriticle, parent, false);
    // parent must be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAriticleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id holding that view's id, and the remaining lookups are
    // skipped.
    missingId: {
      // The order fixes which id is reported: with both itemShareDate and itemShareTitle missing,
      // the message names itemShareDate.
      id = AppResources.Id.itemShareDate;
      TextView itemShareDate = ViewBindings.findChildViewById(rootView, id);
      if (itemShareDate == null) {
        break missingId;
      }

      id = AppResources.Id.itemShareDel;
      ImageView itemShareDel = ViewBindings.findChildViewById(rootView, id);
      if (itemShareDel == null) {
        break missingId;
      }

      id = AppResources.Id.itemShareTitle;
      TextView itemShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShareTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException.
      return new ItemShareAriticleBinding((CardView) rootView, itemShareDate, itemShareDel,
          itemShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
