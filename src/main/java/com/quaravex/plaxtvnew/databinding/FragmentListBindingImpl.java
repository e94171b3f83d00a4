/*
 * Maps the inflated list layout into an array and pulls out the root LinearLayout and the two
 * include bindings. From then on it forwards invalidation, pending checks, the lifecycle owner and
 * execution to those includes. Its state is the bitmask mDirtyFlags, read and written under the
 * instance lock. Change callbacks set bits, invalidateAll sets its own bit, and executeBindings
 * clears the mask before running both includes.
 */
package com.quaravex.plaxtvnew.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentListBindingImpl extends FragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, and its includes fill indices 1 and 2 with the toolbar
        // and list layouts, in the order of the arrays below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "include_list"},
            new int[] {1, 2},
            new int[] {com.quaravex.plaxtvnew.AppResources.Layout.include_toolbar,
                    com.quaravex.plaxtvnew.AppResources.Layout.include_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two includes watched through onFieldChange. The list from
        // index 2 is passed before the toolbar from index 1 to match the superclass parameter
        // order.
        super(bindingComponent, root, 2
            , (com.quaravex.plaxtvnew.databinding.IncludeListBinding) bindings[2]
            , (com.quaravex.plaxtvnew.databinding.IncludeToolbarBinding) bindings[1]
            );
        setContainedBinding(this.includeList);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the two include bits, so any invalidation leaves the mask
                // non-zero and hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.quaravex.plaxtvnew.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeList((com.quaravex.plaxtvnew.databinding.IncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.quaravex.plaxtvnew.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeList(com.quaravex.plaxtvnew.databinding.IncludeListBinding IncludeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variableId without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask before running the includes means a change raised during their
        // execution sets a bit again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeList
    flag mapping end*/
}
