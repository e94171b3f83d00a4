/*
 * Binds the pop_filter_time_picker layout: a LinearLayout root with TextViews btn_confirm,
 * btn_reset and tv_title, plus a FrameLayout with ID timepicker_layout. Both inflate methods end
 * in bind, which looks up the children in a fixed order and stops at the first missing one. The
 * root is stored both as rootView and as llPopRoot.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopFilterTimePickerBinding implements ViewBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnReset;
    /**
     * Same object as rootView. bind passes the root for both and performs no lookup for it.
     */
    @NonNull
    public final LinearLayout llPopRoot;
    @NonNull
    public final FrameLayout timepickerLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * Private and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root arrives as both the first and the fourth argument; the other parameters follow the
     * lookup order.
     */
    private PopFilterTimePickerBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.btnConfirm = textView;
        this.btnReset = textView2;
        this.llPopRoot = linearLayout2;
        this.timepickerLayout = frameLayout;
        this.tvTitle = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopFilterTimePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopFilterTimePickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and addView does
        // the attaching. A null parent with attachToParent true makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.pop_filter_time_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PopFilterTimePickerBinding bind(@NonNull View view) {
        // id holds the ID being searched, so a null lookup leaves the exception below naming that
        // view. btn_reset is searched only after btn_confirm is found, and so on down the chain.
        int id = R.id.btn_confirm;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_reset;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // The root is cast at this point in the chain, with no lookup, because the root
                // itself fills the llPopRoot slot. id is not changed here, and a wrong root type
                // throws ClassCastException only after both buttons were found.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.timepicker_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.tv_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // linearLayout is passed twice, as rootView and as llPopRoot.
                        return new PopFilterTimePickerBinding(linearLayout, textView, textView2, linearLayout, frameLayout, textView3);
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message names the resource of the last ID
        // assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
