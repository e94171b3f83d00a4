/*
 * Supplies the concrete sign-in binding. The constructor maps the inflated tree into a four-slot
 * array, hands the slots to the base fields and schedules a first bind. No variables or observed
 * fields are handled, so the remaining overrides only set, read or clear the dirty flag and never
 * write to the views.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSigninBindingImpl extends ItemSigninBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Maps view ids to slots in the bindings array; slot 0 is taken by the root, which the
        // constructor reads as container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.tvDaynum, 1);
        sViewsWithIds.put(AppResources.Id.ivCheckInPic, 2);
        sViewsWithIds.put(AppResources.Id.ivCheckInPicTop, 3);
    }

    /**
     * Starts with all bits set, so a new instance counts as pending until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ItemSigninBindingImpl(@Nullable DataBindingComponent bC, @NonNull View root) {
        // Four slots: the root plus the three ids registered above.
        this(bC, root, mapBindings(bC, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters: bindings[2] and
        // bindings[3] are the two images and bindings[1] is the day text, as registered in
        // sViewsWithIds.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; with no expressions to evaluate, the views stay as
            // inflated.
            mDirtyFlags = 0;
        }
    }
}
