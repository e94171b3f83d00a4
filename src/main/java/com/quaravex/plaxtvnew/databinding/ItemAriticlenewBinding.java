/*
 * Binds an article card layout whose CardView root holds eight required views: author, collect,
 * content, date, new and top markers, and two type labels. It looks these up with the same ids as
 * the other article item, but it inflates its own layout resource. inflate creates the view
 * unattached, adds it to the parent only when asked, and then calls bind. bind resolves each id in
 * turn and returns the binding only when all eight are present. Otherwise it throws with the name
 * of the first id that is missing.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.customview.CollectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAriticlenewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemHomeAuthor;

  @NonNull
  public final CollectView itemHomeCollect;

  @NonNull
  public final TextView itemHomeContent;

  @NonNull
  public final TextView itemHomeDate;

  @NonNull
  public final TextView itemHomeNew;

  @NonNull
  public final TextView itemHomeTop;

  @NonNull
  public final TextView itemHomeType1;

  @NonNull
  public final TextView itemHomeType2;

  /**
   * The constructor is private, so bind is the only path, and every field arrives already checked
   * as non-null.
   */
  private ItemAriticlenewBinding(@NonNull CardView rootView, @NonNull TextView itemHomeAuthor,
      @NonNull CollectView itemHomeCollect, @NonNull TextView itemHomeContent,
      @NonNull TextView itemHomeDate, @NonNull TextView itemHomeNew, @NonNull TextView itemHomeTop,
      @NonNull TextView itemHomeType1, @NonNull TextView itemHomeType2) {
    this.rootView = rootView;
    this.itemHomeAuthor = itemHomeAuthor;
    this.itemHomeCollect = itemHomeCollect;
    this.itemHomeContent = itemHomeContent;
    this.itemHomeDate = itemHomeDate;
    this.itemHomeNew = itemHomeNew;
    this.itemHomeTop = itemHomeTop;
    this.itemHomeType1 = itemHomeType1;
    this.itemHomeType2 = itemHomeType2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAriticlenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card without a parent. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAriticlenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource is the only difference from the other article item binding. The parent
    // is used for layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.itemAriticlenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAriticlenewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order and stop at the first gap. For example, if only the top
    // marker is absent, five lookups succeed and the sixth breaks out with id set to
    // item_home_top.
    missingId: {
      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_author;
      TextView itemHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAuthor == null) {
        break missingId;
      }

      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_collect;
      // The view found for this id must be a CollectView.
      CollectView itemHomeCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCollect == null) {
        break missingId;
      }

      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_content;
      TextView itemHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeContent == null) {
        break missingId;
      }

      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_date;
      TextView itemHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDate == null) {
        break missingId;
      }

      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_new;
      TextView itemHomeNew = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNew == null) {
        break missingId;
      }

      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_top;
      TextView itemHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTop == null) {
        break missingId;
      }

      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_type_1;
      TextView itemHomeType1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType1 == null) {
        break missingId;
      }

      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_type_2;
      TextView itemHomeType2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType2 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new ItemAriticlenewBinding((CardView) rootView, itemHomeAuthor, itemHomeCollect,
          itemHomeContent, itemHomeDate, itemHomeNew, itemHomeTop, itemHomeType1, itemHomeType2);
    }
    // Uses the id left behind by the failed lookup to build a readable message, for example naming
    // item_home_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
