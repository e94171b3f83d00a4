/*
 * Concrete binding for the paging layout. The constructor maps an array of root views into four
 * slots, chosen by id or by tag, and passes them up in the order the parent expects. It then sets
 * the dirty flag so that a rebind is scheduled. Without variables or observed fields, the flag is
 * the only state: invalidateAll sets it to 1 and executeBindings clears it under the lock.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeViewpagerBindingImpl extends IncludeViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar goes to slot 2 and the indicator to slot 3 by id. The pager and the
        // container fill slots 1 and 0, which gives the count of four passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaravex.plaxtvnew.AppResources.Id.include_viewpager_toolbar, 2);
        sViewsWithIds.put(com.quaravex.plaxtvnew.AppResources.Id.magic_indicator, 3);
    }

    public IncludeViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private IncludeViewpagerBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are reordered into the parent's parameter order, for example slot 2, the toolbar,
        // goes first.
        super(bindingComponent, views[0], 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Only the pager and the container have their tags cleared. They are the two slots that
        // are not found through the id table.
        this.viewPager.setTag(null);
        this.viewpagerLinear.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it returns false for every field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true without storing anything, because the layout declares no variables.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
