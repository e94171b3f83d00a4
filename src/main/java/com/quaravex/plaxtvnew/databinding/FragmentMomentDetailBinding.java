/*
 * Binds the fragment_moment_detail layout by finding nine views under its root and keeping a
 * final, typed reference to each. inflate creates the hierarchy and passes its root to bind. bind
 * builds an instance only when every view is found. A missing view ends binding with an exception
 * naming the first absent ID in lookup order.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.libbase.widget.ObservableScrollView;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;
import com.quaravex.plaxtvnew.app.weight.CInputPanel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentMomentDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View bgChatInputCancel;

    /**
     * A nested ConstraintLayout with its own ID, separate from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout contentRoot;

    @NonNull
    public final CInputPanel inputPanel;

    @NonNull
    public final ObservableScrollView mainContainer;

    @NonNull
    public final CoordinatorLayout mainCoordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Only stores references that bind has already checked for null. The parameter order must
     * match the call in bind.
     */
    private FragmentMomentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgChatInputCancel, @NonNull ConstraintLayout container,
            @NonNull FrameLayout contentRoot, @NonNull CInputPanel inputPanel,
            @NonNull ObservableScrollView mainContainer, @NonNull CoordinatorLayout mainCoordinatorLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.bgChatInputCancel = bgChatInputCancel;
        this.container = container;
        this.contentRoot = contentRoot;
        this.inputPanel = inputPanel;
        this.mainContainer = mainContainer;
        this.mainCoordinatorLayout = mainCoordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root cast to ConstraintLayout in bind, narrowing the View type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own top view. parent, if given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_moment_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMomentDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first view that
        // was not found.
        missingId: {
            id = R.id.bgChatInputCancel;
            View bgChatInputCancel = ViewBindings.findChildViewById(rootView, id);
            if (bgChatInputCancel == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contentRoot;
            FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = R.id.inputPanel;
            CInputPanel inputPanel = ViewBindings.findChildViewById(rootView, id);
            if (inputPanel == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            ObservableScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.mainCoordinatorLayout;
            CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Uses the same R.id.toolbar constant as FragmentMineBinding but expects a
            // BaseToolBar. A view of another class under this ID throws ClassCastException on
            // assignment.
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed. The cast fails with ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentMomentDetailBinding((ConstraintLayout) rootView, bgChatInputCancel, container,
                    contentRoot, inputPanel, mainContainer, mainCoordinatorLayout, recyclerView, swipeRefresh,
                    toolbar);
        }
        // Converts the failing numeric ID into its resource name, so the exception message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
