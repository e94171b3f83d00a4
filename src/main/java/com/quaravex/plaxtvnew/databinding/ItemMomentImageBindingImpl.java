/*
 * Concrete binding for item_moment_image with no variables or expressions. mapBindings sorts the
 * layout's views into array slots once, in the constructor. After that only a dirty flag is kept,
 * so the rebinding machinery sees one pending pass and then nothing more to do.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.CapaScaleView;

public class ItemMomentImageBindingImpl extends ItemMomentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is taken by the root, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.iv_banner_pic, 1);
        sViewsWithIds.put(AppResources.Id.csv, 2);
    }

    /**
     * -1L has every bit set, so a new binding reports pending bindings until executeBindings runs
     * for the first time.
     */
    private long mDirtyFlags = -1L;

    public ItemMomentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root in slot 0 plus the two ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMomentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // csv is read from bindings[2] and ivBannerPic from bindings[1] because the parent
        // constructor takes csv first, while the table numbers ivBannerPic first. Slot 0 becomes
        // container.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CapaScaleView) bindings[2], (ImageView) bindings[1]);
        this.container.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only clears the flags. The lock is the same
            // one used by hasPendingBindings and invalidateAll.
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

        // Schedules a pass that will call executeBindings and clear the flag set just above.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
