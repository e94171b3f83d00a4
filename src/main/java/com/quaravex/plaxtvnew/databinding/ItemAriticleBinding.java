/*
 * Binds an article card layout whose CardView root holds eight required child views: author, date,
 * content, labels and a custom collect view. inflate always inflates the layout unattached, adds
 * it to the parent only on request, and passes the result to bind. bind looks up the eight ids in
 * a fixed order and builds the binding only when every one is found. The first id that is missing
 * stops the lookup and produces an exception naming that id.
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

public final class ItemAriticleBinding implements ViewBinding {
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
   * The constructor is private, so instances only come from bind, which ensures that no field is
   * null.
   */
  private ItemAriticleBinding(@NonNull CardView rootView, @NonNull TextView itemHomeAuthor,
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
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when attachToParent is false. When it is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(AppResources.Layout.itemAriticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAriticleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. For
    // example, if the date view is missing, the first three lookups succeed and the fourth exits
    // with id set to item_home_date.
    missingId: {
      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_author;
      TextView itemHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAuthor == null) {
        break missingId;
      }

      id = com.quaravex.plaxtvnew.AppResources.Id.item_home_collect;
      // The view is looked up as a CollectView, so the view behind this id must be that custom
      // type.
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

      // Throws ClassCastException if the root of the layout is not a CardView.
      return new ItemAriticleBinding((CardView) rootView, itemHomeAuthor, itemHomeCollect,
          itemHomeContent, itemHomeDate, itemHomeNew, itemHomeTop, itemHomeType1, itemHomeType2);
    }
    // Converts the missing id into its resource name, so the exception message names the view,
    // such as item_home_date from the earlier example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
