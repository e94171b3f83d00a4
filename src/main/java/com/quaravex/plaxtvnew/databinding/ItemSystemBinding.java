/*
 * Binds the system item layout: a CardView root containing a RecyclerView and a title text.
 * inflate builds the tree and passes its root to bind, which resolves both children by id. bind
 * returns a holder of final references, or throws NullPointerException naming the first missing
 * id.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSystemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView itemSystemRv;

  @NonNull
  public final TextView itemSystemTitle;

  private ItemSystemBinding(@NonNull CardView rootView, @NonNull RecyclerView itemSystemRv,
      @NonNull TextView itemSystemTitle) {
    this.rootView = rootView;
    this.itemSystemRv = itemSystemRv;
    this.itemSystemTitle = itemSystemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card itself is returned. A parent, when given, only shapes the
    // card's layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.itemSystem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out here with id still naming it, so if itemSystemRv is absent,
    // itemSystemTitle is never looked up.
    missingId: {
      id = AppResources.Id.itemSystemRv;
      RecyclerView itemSystemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemRv == null) {
        break missingId;
      }

      id = AppResources.Id.itemSystemTitle;
      TextView itemSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemTitle == null) {
        break missingId;
      }

      // The root is cast directly, so it must be a CardView or this throws ClassCastException.
      return new ItemSystemBinding((CardView) rootView, itemSystemRv, itemSystemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
