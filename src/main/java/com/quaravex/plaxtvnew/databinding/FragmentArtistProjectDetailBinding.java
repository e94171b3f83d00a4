/*
 * Gives typed access to the views of the fragment_artist_project_detail layout so callers skip
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each of eight required children by id and builds a binding only when all are found. If
 * any is missing it throws an exception naming the first missing id. Every field is final and set
 * once by the private constructor, so a binding stays tied to the one view tree it was bound to.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.AppResources;

public final class FragmentArtistProjectDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the incoming view to ConstraintLayout, so the layout's
     * outermost element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout projectCardContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private, so instances only come from bind, which has already rejected every null lookup
     * before calling this.
     */
    private FragmentArtistProjectDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConstraintLayout container, @NonNull FrameLayout projectCardContainer,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.container = container;
        this.projectCardContainer = projectCardContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewpager = viewpager;
    }

    /**
     * Returns the exact view that was passed to bind, not a copy or a child of it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless shortcut: the root gets no parent-derived layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentArtistProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is passed to the inflater only so the root receives layout params suited
     * to it. Attaching happens separately through addView and only when attachToParent is true,
     * which then requires parent to be non-null.
     */
    @NonNull
    public static FragmentArtistProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout's own root rather than the
        // parent, which is the view bind must receive.
        View root = inflater.inflate(AppResources.Layout.fragment_artist_project_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view is resolved with ViewBindings.findChildViewById, which searches the root's child
     * subtrees rather than the root itself. The checks run in a fixed order, appBarLayout first
     * and viewpager last.
     */
    @NonNull
    public static FragmentArtistProjectDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and landing on
        // the shared error path. At that point id still holds the id that failed.
        missingId: {
            id = AppResources.Id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = AppResources.Id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = AppResources.Id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = AppResources.Id.project_card_container;
            FrameLayout projectCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (projectCardContainer == null) {
                break missingId;
            }

            id = AppResources.Id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = AppResources.Id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.Id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = AppResources.Id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. If the root is not a ConstraintLayout,
            // this cast throws ClassCastException.
            return new FragmentArtistProjectDetailBinding((ConstraintLayout) rootView, appBarLayout,
                    collapsingToolbar, container, projectCardContainer, tabLayout, toolbar,
                    toolbarTitle, viewpager);
        }
        // Example: if both toolbar and viewpager are absent, the toolbar check breaks first, so
        // the message names only the toolbar id. getResourceName yields the package:type/entry
        // form of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
