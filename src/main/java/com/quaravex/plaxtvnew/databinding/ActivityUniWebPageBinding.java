/*
 * Gives typed access to the views of the activity_uni_web_page layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind finds the toolbar and
 * the FrameLayout content area by id, and uses the root view itself as browser, so browser and
 * getRoot return the same object. If the toolbar or the content view is absent, bind throws with
 * that view's resource name.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityUniWebPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseToolBar actionBar;

    /**
     * The same object as rootView; bind assigns the root here without a lookup.
     */
    @NonNull
    public final LinearLayout browser;

    @NonNull
    public final
    FrameLayout mainContent;

    private ActivityUniWebPageBinding(@NonNull LinearLayout rootView,
            @NonNull BaseToolBar actionBar, @NonNull LinearLayout browser,
            @NonNull FrameLayout mainContent) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.browser = browser;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUniWebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUniWebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the root. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(AppResources.Layout.activity_uni_web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUniWebPageBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = AppResources.Id.action_bar;
            // A view of another class under action_bar fails this assignment with
            // ClassCastException rather than returning null.
            BaseToolBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            // browser is the root itself, cast without a lookup, so it can never be absent and id
            // is not changed for it.
            LinearLayout browser = (LinearLayout) rootView;

            id = AppResources.Id.main_content;
            FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as browser.
            return new ActivityUniWebPageBinding((LinearLayout) rootView, actionBar, browser,
                    mainContent);
        }
        // Names whichever of action_bar or main_content was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
