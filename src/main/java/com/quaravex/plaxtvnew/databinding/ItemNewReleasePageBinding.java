/*
 * Declares the abstract data-binding holder for item_new_release_page. Its fifteen views are held
 * by kind, each kind three times with the suffixes 1 to 3: a ConstraintLayout, an ImageView, a
 * DramaLabelView and two TextViews. A concrete subclass resolves the views and passes them all to
 * the constructor. The static inflate and bind overloads substitute DataBindingUtil's default
 * component when none is supplied. They delegate to ViewDataBinding for this layout and cast the
 * result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;

public abstract class ItemNewReleasePageBinding extends ViewDataBinding {

    /**
     * Fields are declared kind by kind rather than by suffix, so container1 and ivDramaPic1 sit
     * apart although they share a suffix.
     */
    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final ConstraintLayout container2;

    @NonNull
    public final ConstraintLayout container3;

    @NonNull
    public final ImageView ivDramaPic1;

    @NonNull
    public final ImageView ivDramaPic2;

    @NonNull
    public final ImageView ivDramaPic3;

    /**
     * DramaLabelView is a project view type. The concrete binding casts its slots to it, so the
     * layout must use that class for the label_view ids.
     */
    @NonNull
    public final DramaLabelView labelView1;

    @NonNull
    public final DramaLabelView labelView2;

    @NonNull
    public final DramaLabelView labelView3;

    @NonNull
    public final TextView tvDramaDesc1;

    @NonNull
    public final TextView tvDramaDesc2;

    @NonNull
    public final TextView tvDramaDesc3;

    @NonNull
    public final TextView tvDramaName1;

    @NonNull
    public final TextView tvDramaName2;

    @NonNull
    public final TextView tvDramaName3;


    /**
     * Parameters follow the field order, so a caller passes the views kind by kind: three
     * containers, three images, three labels, three descriptions, then three names. Two views of
     * the same type in swapped places compile but fill the wrong fields.
     */
    public ItemNewReleasePageBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout container1, ConstraintLayout container2,
                                     ConstraintLayout container3, ImageView ivDramaPic1, ImageView ivDramaPic2,
                                     ImageView ivDramaPic3, DramaLabelView labelView1, DramaLabelView labelView2,
                                     DramaLabelView labelView3, TextView tvDramaDesc1, TextView tvDramaDesc2,
                                     TextView tvDramaDesc3, TextView tvDramaName1, TextView tvDramaName2,
                                     TextView tvDramaName3) {
        super(bindingComponent, root, localFieldCount);

        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;

        this.ivDramaPic1 = ivDramaPic1;
        this.ivDramaPic2 = ivDramaPic2;
        this.ivDramaPic3 = ivDramaPic3;

        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;

        this.tvDramaDesc1 = tvDramaDesc1;
        this.tvDramaDesc2 = tvDramaDesc2;
        this.tvDramaDesc3 = tvDramaDesc3;

        this.tvDramaName1 = tvDramaName1;
        this.tvDramaName2 = tvDramaName2;
        this.tvDramaName3 = tvDramaName3;

    }

    @NonNull
    public static ItemNewReleasePageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is inflated detached and its layout_* attributes are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewReleasePageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewReleasePageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_new_release_page under root, attaching it only if
        // attachToRoot is true. The cast assumes the returned binding is of this type.
        return (ItemNewReleasePageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_new_release_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNewReleasePageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach.
        return (ItemNewReleasePageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_new_release_page, (ViewGroup)null, false, component);
    }

    public static ItemNewReleasePageBinding bind(@NonNull View view) {
        // view must already be the root of an item_new_release_page layout, because the binding is
        // looked up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewReleasePageBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null; the cast assumes the binding found for the layout is of this
        // type.
        return (ItemNewReleasePageBinding)ViewDataBinding.bind(component, view, AppResources.Layout.item_new_release_page);
    }
}
