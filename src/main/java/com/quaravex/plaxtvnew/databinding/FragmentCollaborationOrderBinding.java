/*
 * Gives typed access to the ten required views of the fragment_collaboration_order layout. These
 * mix platform views, an AppBarLayout, refresh-library widgets and the app's own filter, list and
 * toolbar views. inflate produces the root and passes it to bind. bind resolves every view in a
 * fixed order and either builds a complete binding or throws, naming the first id it could not
 * find. The private constructor only stores references that bind has already confirmed, so no
 * public field of a returned binding is ever null.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;
import com.quaravex.plaxtvnew.app.weight.CustomToolbar;
import com.quaravex.plaxtvnew.ui.view.CollaborationOrderFilterView;
import com.quaravex.plaxtvnew.ui.view.CollaborationOrderListPanel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollaborationOrderBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the passed view to ConstraintLayout, so the layout's
     * outer element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout emptyRoot;

    @NonNull
    public final CollaborationOrderFilterView projectFilter;

    @NonNull
    public final CollaborationOrderListPanel projectListPanel;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed as BaseToolBar even though named like a title. bind looks it up under tool_bar_title
     * and requires that view to be this type.
     */
    @NonNull
    public final BaseToolBar toolBarTitle;

    /**
     * A separate CustomToolbar under the toolbar id, distinct from toolBarTitle above. Both must
     * be present for bind to succeed.
     */
    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvProjectCount;

    /**
     * Private, so instances only arise from bind after all ten lookups succeed.
     */
    private FragmentCollaborationOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyRoot,
            @NonNull CollaborationOrderFilterView projectFilter,
            @NonNull CollaborationOrderListPanel projectListPanel,
            @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull BaseToolBar toolBarTitle, @NonNull CustomToolbar toolbar,
            @NonNull TextView tvEmpty, @NonNull TextView tvProjectCount) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyRoot = emptyRoot;
        this.projectFilter = projectFilter;
        this.projectListPanel = projectListPanel;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.tvProjectCount = tvProjectCount;
    }

    /**
     * Returns the same root bind received, without any lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static FragmentCollaborationOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root to parent after inflation and so requires a non-null
     * parent. With false, parent only supplies layout params.
     */
    @NonNull
    public static FragmentCollaborationOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the layout's root, not parent. bind
        // must search beneath that root.
        View root = inflater.inflate(AppResources.Layout.fragment_collaboration_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs ten lookups from appBarLayout through tvProjectCount, each with
     * ViewBindings.findChildViewById, which searches under rootView but never matches rootView
     * itself.
     */
    @NonNull
    public static FragmentCollaborationOrderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // This labeled block is the single failure exit. Any null lookup breaks out past the
        // constructor, leaving id set to the id that failed.
        missingId: {
            // id is reassigned before each lookup so the error path always reports the check that
            // actually failed.
            id = AppResources.Id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = AppResources.Id.empty_root;
            LinearLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyRoot == null) {
                break missingId;
            }

            id = AppResources.Id.project_filter;
            CollaborationOrderFilterView projectFilter = ViewBindings.findChildViewById(rootView, id);
            if (projectFilter == null) {
                break missingId;
            }

            id = AppResources.Id.project_list_panel;
            CollaborationOrderListPanel projectListPanel = ViewBindings.findChildViewById(rootView, id);
            if (projectListPanel == null) {
                break missingId;
            }

            id = AppResources.Id.refresh_header;
            ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = AppResources.Id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.Id.tool_bar_title;
            BaseToolBar toolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarTitle == null) {
                break missingId;
            }

            id = AppResources.Id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.Id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = AppResources.Id.tv_project_count;
            TextView tvProjectCount = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectCount == null) {
                break missingId;
            }

            // Only reached once all ten views are found. A root that is not a ConstraintLayout
            // throws ClassCastException here rather than the missing-view exception.
            return new FragmentCollaborationOrderBinding((ConstraintLayout) rootView, appBarLayout,
                    emptyRoot, projectFilter, projectListPanel, refreshHeader, refreshLayout,
                    toolBarTitle, toolbar, tvEmpty, tvProjectCount);
        }
        // Example: if refresh_header and tv_empty are both missing, refresh_header is checked
        // fifth and breaks first, so only its id is reported. getResourceName gives the
        // package:type/entry form of that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null prevents a half-populated binding from reaching
        // callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
