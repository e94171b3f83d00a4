/*
 * Binds the single required view of the banner include layout, the banner pager, with a
 * LinearLayout as the root. Both inflate overloads end in bind, which looks up the pager by id and
 * throws NullPointerException with the view's resource name if it is absent. An instance holds two
 * final, non-null references and never changes them.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.zhpan.bannerview.BannerViewPager;

public final class IncludeBannerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerViewPager bannerView;

    /**
     * Private, so instances come only from bind after the pager lookup succeeds.
     */
    private IncludeBannerBinding(@NonNull LinearLayout rootView,
            @NonNull BannerViewPager bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that addView does any attaching; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(AppResources.Layout.include_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBannerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block leaves id set to the looked-up id, so the message after it names the
        // missing view.
        missingId: {
            id = AppResources.Id.banner_view;
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new IncludeBannerBinding((LinearLayout) rootView, bannerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
