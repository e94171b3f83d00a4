/*
 * Wraps the item_integral_history layout, a CardView holding three TextViews stored as
 * itemIntegralhistoryCount, itemIntegralhistoryDate and itemIntegralhistoryTitle. Both inflate
 * overloads lead to bind. bind finds each text by id, constructs the holder when all three are
 * present and throws otherwise, naming the id it failed on. Callers reach the texts through the
 * final public fields and the card through getRoot.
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

public final class ItemIntegralHistoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView itemIntegralhistoryCount;

    @NonNull
    public final TextView itemIntegralhistoryDate;

    @NonNull
    public final TextView itemIntegralhistoryTitle;

    private ItemIntegralHistoryBinding(@NonNull CardView rootView, @NonNull TextView itemIntegralhistoryCount, @NonNull TextView itemIntegralhistoryDate, @NonNull TextView itemIntegralhistoryTitle) {
        this.rootView = rootView;
        this.itemIntegralhistoryCount = itemIntegralhistoryCount;
        this.itemIntegralhistoryDate = itemIntegralhistoryDate;
        this.itemIntegralhistoryTitle = itemIntegralhistoryTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the card comes back detached and without layout
        // parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters. Adding the card to it is
        // done by addView below when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.item_integral_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralHistoryBinding bind(@NonNull View rootView) {
        // Lookups follow a fixed order, count, then date, then title, each nested inside the
        // success of the one before it.
        int id = AppResources.Id.item_integralhistory_count;
        TextView itemIntegralhistoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (itemIntegralhistoryCount != null) {
            id = AppResources.Id.item_integralhistory_date;
            TextView itemIntegralhistoryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemIntegralhistoryDate != null) {
                id = AppResources.Id.item_integralhistory_title;
                TextView itemIntegralhistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemIntegralhistoryTitle != null) {
                    // Reached only when all three texts were found. The cast to CardView fails if
                    // the bound root is of another type.
                    return new ItemIntegralHistoryBinding((CardView) rootView, itemIntegralhistoryCount, itemIntegralhistoryDate, itemIntegralhistoryTitle);
                }
            }
        }
        // id still holds the failed lookup. For example, if count is found but date is not, title
        // is never searched and the message names item_integralhistory_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
