/*
 * Binds the item_history layout, a LinearLayout row with an ImageView kept as itemHistoryDel and a
 * TextView kept as itemHistoryText. Callers either inflate a new row through one of the two
 * inflate overloads or pass an existing row to bind. Both routes end in bind's id lookups, which
 * produce the holder or throw when a child is absent.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemHistoryDel;

    @NonNull
    public final TextView itemHistoryText;

    private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHistoryDel, @NonNull TextView itemHistoryText) {
        this.rootView = rootView;
        this.itemHistoryDel = itemHistoryDel;
        this.itemHistoryText = itemHistoryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself. When attachToParent is true it is
        // added with addView, which needs parent to be non-null.
        View root = inflater.inflate(AppResources.Layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // Children are checked in a fixed order: item_history_del, then item_history_text. The
        // holder is built only inside the innermost branch, when both lookups succeeded.
        int id = AppResources.Id.item_history_del;
        ImageView itemHistoryDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryDel != null) {
            id = AppResources.Id.item_history_text;
            TextView itemHistoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemHistoryText != null) {
                return new ItemHistoryBinding((LinearLayout) rootView, itemHistoryDel, itemHistoryText);
            }
        }
        // Reaching this line means one lookup returned null. id holds that lookup's id, and it is
        // turned into a readable resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
