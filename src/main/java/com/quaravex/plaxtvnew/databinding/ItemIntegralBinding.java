/*
 * Wraps the item_integral layout, a CardView holding three TextViews stored as itemIntegralCount,
 * itemIntegralName and itemIntegralRank. Inflation creates the card without attaching it, adds it
 * to the parent only when asked and passes it to bind. bind looks up the three texts one after
 * another and builds the holder only when all of them exist. Otherwise it throws, naming the first
 * missing one.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemIntegralBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView itemIntegralCount;

    @NonNull
    public final TextView itemIntegralName;

    @NonNull
    public final TextView itemIntegralRank;

    private ItemIntegralBinding(@NonNull CardView rootView, @NonNull TextView itemIntegralCount, @NonNull TextView itemIntegralName, @NonNull TextView itemIntegralRank) {
        this.rootView = rootView;
        this.itemIntegralCount = itemIntegralCount;
        this.itemIntegralName = itemIntegralName;
        this.itemIntegralRank = itemIntegralRank;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the card itself rather
        // than the parent, which is what bind casts below.
        View root = inflater.inflate(AppResources.Layout.item_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralBinding bind(@NonNull View rootView) {
        // The order is count, then name, then rank. A lookup runs only after the one before it has
        // succeeded.
        int id = AppResources.Id.item_integral_count;
        TextView itemIntegralCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (itemIntegralCount != null) {
            id = AppResources.Id.item_integral_name;
            TextView itemIntegralName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemIntegralName != null) {
                id = AppResources.Id.item_integral_rank;
                TextView itemIntegralRank = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemIntegralRank != null) {
                    // All three lookups succeeded. The root is cast to CardView, so a different
                    // root type ends in a ClassCastException.
                    return new ItemIntegralBinding((CardView) rootView, itemIntegralCount, itemIntegralName, itemIntegralRank);
                }
            }
        }
        // id holds the lookup that returned null. For example, if count and name are found but
        // rank is not, id is item_integral_rank and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
