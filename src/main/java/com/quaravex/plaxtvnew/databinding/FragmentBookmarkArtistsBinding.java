/*
 * Gives typed access to the four required views of the fragment_bookmark_artists layout, which
 * include library refresh widgets and custom panel and toolbar views. Inflation goes through the
 * three-argument inflate, which hands the root to bind. bind resolves the views in order and
 * throws for the first id it cannot find. The private constructor stores the verified references
 * in final fields.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;
import com.quaravex.plaxtvnew.ui.view.ArtistListPanel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookmarkArtistsBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the passed view to ConstraintLayout, so the layout's
     * outer element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ArtistListPanel artistListPanel;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Private, so a binding can only come from bind, with all four views already confirmed
     * present.
     */
    private FragmentBookmarkArtistsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArtistListPanel artistListPanel, @NonNull ClassicsFooter refreshFooter,
            @NonNull SmartRefreshLayout swipeRefresh, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.artistListPanel = artistListPanel;
        this.refreshFooter = refreshFooter;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookmarkArtistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, which then needs a non-null
     * parent. Otherwise parent just shapes the root's layout params.
     */
    @NonNull
    public static FragmentBookmarkArtistsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself, which bind
        // expects, rather than the parent.
        View root = inflater.inflate(AppResources.Layout.fragment_bookmark_artists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from artistListPanel to toolbar through ViewBindings.findChildViewById, which
     * searches below rootView rather than matching rootView itself.
     */
    @NonNull
    public static FragmentBookmarkArtistsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup breaks out of this labeled block straight to the error path, with id
        // still holding the id that failed.
        missingId: {
            id = AppResources.Id.artist_list_panel;
            ArtistListPanel artistListPanel = ViewBindings.findChildViewById(rootView, id);
            if (artistListPanel == null) {
                break missingId;
            }

            id = AppResources.Id.refresh_footer;
            ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            id = AppResources.Id.swipe_refresh;
            SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = AppResources.Id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded. A root of another type throws
            // ClassCastException here.
            return new FragmentBookmarkArtistsBinding((ConstraintLayout) rootView, artistListPanel,
                    refreshFooter, swipeRefresh, toolbar);
        }
        // Example: if swipe_refresh and toolbar are both missing, swipe_refresh is checked first,
        // so only its id appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
