/*
 * Binds the layout_project_list_panel layout to typed references: a ConstraintLayout root that
 * holds a LinearLayout with ID empty_view and a SwipeRecyclerView with ID recycler_view. Both
 * inflate methods end in bind, and callers with an already inflated view can call bind directly.
 * bind resolves each child once, so callers read the public fields instead of repeating view
 * lookups.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutProjectListPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutProjectListPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = constraintLayout;
        this.emptyView = linearLayout;
        this.recyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProjectListPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutProjectListPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters and
        // attaching happens through addView below. When attachToParent is true the parent must be
        // non-null, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.layout_project_list_panel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutProjectListPanelBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception below names the first missing
        // view. recycler_view is searched only after empty_view is found.
        int id = R.id.empty_view;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.recycler_view;
            SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(view, id);
            if (swipeRecyclerView != null) {
                // The cast throws ClassCastException if the inflated root is not a
                // ConstraintLayout.
                return new LayoutProjectListPanelBinding((ConstraintLayout) view, linearLayout, swipeRecyclerView);
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
