/*
 * Wraps a layout whose whole tree is one TextView, so callers get that TextView typed without any
 * lookup. Either inflate builds the layout or bind takes an existing view, and both end in the
 * private constructor holding the root.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LabelViewItemDefaultBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LabelViewItemDefaultBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LabelViewItemDefaultBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView"; a non-null view that is not a
        // TextView fails on the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LabelViewItemDefaultBinding((TextView) rootView);
    }

    @NonNull
    public static LabelViewItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelViewItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // done by addView, so attachToParent true with a null parent throws there.
        View view = inflater.inflate(AppResources.Layout.label_view_item_default, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
