/*
 * Gives typed access to the six required views of the fragment_business_entity_selection layout.
 * The inflate overloads inflate the layout with attachToRoot false and pass the root to bind. bind
 * looks up each view by id in a fixed order. It returns a binding only when all six are present
 * and otherwise throws, naming the first missing id. Fields are final and assigned once in the
 * private constructor, so a binding never changes which views it points at.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class FragmentBusinessEntitySelectionBinding implements ViewBinding {
    /**
     * Root of the bound tree. It must be a ConstraintLayout because bind casts the passed view to
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCompanyIcon;

    @NonNull
    public final ImageView ivIndividualIcon;

    @NonNull
    public final ConstraintLayout layoutCompany;

    @NonNull
    public final ConstraintLayout layoutIndividual;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind, after each argument has passed its null check.
     */
    private FragmentBusinessEntitySelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivCompanyIcon,
            @NonNull ImageView ivIndividualIcon, @NonNull ConstraintLayout layoutCompany,
            @NonNull ConstraintLayout layoutIndividual, @NonNull TextView title) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCompanyIcon = ivCompanyIcon;
        this.ivIndividualIcon = ivIndividualIcon;
        this.layoutCompany = layoutCompany;
        this.layoutIndividual = layoutIndividual;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation: no parent layout params are applied and the root is left detached.
     */
    @NonNull
    public static FragmentBusinessEntitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is optional for layout params, but when attachToParent is true it is dereferenced by
     * addView, so it must then be non-null.
     */
    @NonNull
    public static FragmentBusinessEntitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's root instead of parent, which
        // is what bind must search beneath.
        View root = inflater.inflate(AppResources.Layout.fragment_business_entity_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ivBack, ivCompanyIcon, ivIndividualIcon, layoutCompany, layoutIndividual and title
     * in that order. Each lookup uses ViewBindings.findChildViewById, which searches the root's
     * descendants but not the root view itself.
     */
    @NonNull
    public static FragmentBusinessEntitySelectionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each null result breaks out of this labeled block, skipping the constructor. id is left
        // on the failed lookup, ready for the error message.
        missingId: {
            id = AppResources.Id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.Id.iv_company_icon;
            ImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyIcon == null) {
                break missingId;
            }

            id = AppResources.Id.iv_individual_icon;
            ImageView ivIndividualIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIndividualIcon == null) {
                break missingId;
            }

            id = AppResources.Id.layout_company;
            ConstraintLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompany == null) {
                break missingId;
            }

            id = AppResources.Id.layout_individual;
            ConstraintLayout layoutIndividual = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndividual == null) {
                break missingId;
            }

            id = AppResources.Id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six views were found. A non-ConstraintLayout root fails here
            // with ClassCastException.
            return new FragmentBusinessEntitySelectionBinding((ConstraintLayout) rootView, ivBack,
                    ivCompanyIcon, ivIndividualIcon, layoutCompany, layoutIndividual, title);
        }
        // Example: with layout_company missing but the three icons present, the fourth check
        // breaks. The message names layout_company, and layout_individual and title are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
