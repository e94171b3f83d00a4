/*
 * Concrete binding for item_new_release_page with no variables. mapBindings fills a 16-slot array
 * from the layout once. The constructor then hands those slots to the parent's fields and keeps
 * slot 0 as the root. After that only a dirty flag remains, for the rebinding calls that the base
 * class makes.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;

public class ItemNewReleasePageBindingImpl  extends ItemNewReleasePageBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Slots run in groups of five. Suffix n uses slots 5n-4 to 5n, in the order container,
        // image, name, label, description. For example, label_view2 sits at 5*2-4+3 = 9.
        sViewsWithIds.put(AppResources.Id.container1, 1);
        sViewsWithIds.put(AppResources.Id.iv_drama_pic1, 2);
        sViewsWithIds.put(AppResources.Id.tv_drama_name1, 3);
        sViewsWithIds.put(AppResources.Id.label_view1, 4);
        sViewsWithIds.put(AppResources.Id.tv_drama_desc1, 5);
        sViewsWithIds.put(AppResources.Id.container2, 6);
        sViewsWithIds.put(AppResources.Id.iv_drama_pic2, 7);
        sViewsWithIds.put(AppResources.Id.tv_drama_name2, 8);
        sViewsWithIds.put(AppResources.Id.label_view2, 9);
        sViewsWithIds.put(AppResources.Id.tv_drama_desc2, 10);
        sViewsWithIds.put(AppResources.Id.container3, 11);
        sViewsWithIds.put(AppResources.Id.iv_drama_pic3, 12);
        sViewsWithIds.put(AppResources.Id.tv_drama_name3, 13);
        sViewsWithIds.put(AppResources.Id.label_view3, 14);
        sViewsWithIds.put(AppResources.Id.tv_drama_desc3, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1L has every bit set, so the binding reports pending work until the first executeBindings
     * call.
     */
    private long mDirtyFlags = -1L;

    public ItemNewReleasePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root's slot 0 plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemNewReleasePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views kind by kind, so the indices go up in steps of five:
        // containers 1, 6, 11; images 2, 7, 12; labels 4, 9, 14; descriptions 5, 10, 15; names 3,
        // 8, 13.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[11], (ImageView) bindings[2], (ImageView) bindings[7],
                (ImageView) bindings[12], (DramaLabelView) bindings[4], (DramaLabelView) bindings[9],
                (DramaLabelView) bindings[14], (TextView) bindings[5], (TextView) bindings[10],
                (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[8],
                (TextView) bindings[13]);

        // Slot 0 is the root, which has no entry in sViewsWithIds. The parent has no field for it,
        // so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a pass only resets the flags, under the same lock
            // that hasPendingBindings reads.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a localFieldCount of 0, so
        // no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
