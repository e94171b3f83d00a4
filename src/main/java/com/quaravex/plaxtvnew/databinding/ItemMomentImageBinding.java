/*
 * Declares the abstract data-binding holder for the item_moment_image layout, with the root
 * ConstraintLayout, a CapaScaleView and an ImageView as final fields. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given. They delegate to
 * ViewDataBinding, whose result is cast to this type.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.CapaScaleView;

public abstract class ItemMomentImageBinding extends ViewDataBinding {

    // 非可变的变量
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CapaScaleView csv;

    @NonNull
    public final ImageView ivBannerPic;


    /**
     * A concrete subclass calls this with views it has already resolved. localFieldCount is the
     * number of observable fields the base class should track for this layout.
     */
    public ItemMomentImageBinding(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout container, CapaScaleView csv, ImageView ivBannerPic) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;

        this.csv = csv;

        this.ivBannerPic = ivBannerPic;
    }

    @NonNull
    public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal returns a binding built for item_moment_image.
        // component may be null.
        return (ItemMomentImageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_moment_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (ItemMomentImageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_moment_image, (ViewGroup)null, false, component);
    }

    /* 默认的绑定view*/
    public static ItemMomentImageBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_moment_image layout, because the lookup below
        // is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding for the given layout id and the view, and the
        // cast assumes it is one of this type.
        return (ItemMomentImageBinding)ViewDataBinding.bind(component, view, AppResources.Layout.item_moment_image);
    }
}
