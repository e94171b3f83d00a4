/*
 * Gives typed access to the views of the activity_select_role layout: a ScrollView, a LinearLayout
 * for career buttons, a confirm Button and two TextViews, all under a ConstraintLayout root.
 * inflate builds the layout and passes the root to bind. bind resolves the five views by id one
 * after another and constructs the binding only when all are present. The first absent view stops
 * the lookups and bind throws with that view's resource name, so no field of a built binding is
 * null.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySelectRoleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout careerButtonsLayout;

    @NonNull
    public final ScrollView careerButtonsLayoutRoot;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView maxSelectionTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so every instance comes from bind, which supplies only non-null views.
     */
    private ActivitySelectRoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout careerButtonsLayout,
            @NonNull ScrollView careerButtonsLayoutRoot, @NonNull Button confirmButton,
            @NonNull TextView maxSelectionTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.careerButtonsLayout = careerButtonsLayout;
        this.careerButtonsLayoutRoot = careerButtonsLayoutRoot;
        this.confirmButton = confirmButton;
        this.maxSelectionTextView = maxSelectionTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only provides LayoutParams here. Attaching is done below, so
        // the same root reaches bind either way; attachToParent true with a null parent throws.
        View root = inflater.inflate(AppResources.Layout.activity_select_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectRoleBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        // Lookups run in declaration order. id always holds the id being searched, so the error
        // below names the first one not found.
        missingId: {
            id = AppResources.Id.career_buttons_layout;
            // career_buttons_layout is looked up under the root on its own. The code does not
            // check that it sits inside career_buttons_layout_root.
            LinearLayout careerButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (careerButtonsLayout == null) {
                break missingId;
            }

            id = AppResources.Id.career_buttons_layout_root;
            ScrollView careerButtonsLayoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (careerButtonsLayoutRoot == null) {
                break missingId;
            }

            id = AppResources.Id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = AppResources.Id.max_selection_text_view;
            TextView maxSelectionTextView = ViewBindings.findChildViewById(rootView, id);
            if (maxSelectionTextView == null) {
                break missingId;
            }

            id = AppResources.Id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // All five views are known to be non-null here. A root of any class other than
            // ConstraintLayout makes this cast throw ClassCastException.
            return new ActivitySelectRoleBinding((ConstraintLayout) rootView, careerButtonsLayout,
                    careerButtonsLayoutRoot, confirmButton, maxSelectionTextView, titleTextView);
        }
        // getResourceName gives the "package:id/name" form, e.g. ending in id/confirm_button when
        // the button is the view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
