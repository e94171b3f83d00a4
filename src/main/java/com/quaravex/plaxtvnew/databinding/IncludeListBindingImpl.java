/*
 * Concrete binding for the list include layout, with a CoordinatorLayout root. mapBindings fills
 * three slots: index 0 for the root, index 1 for the included recyclerview layout and index 2 for
 * the floating button, which is found by id. The included recyclerview binding is observed as
 * local field 0, so a change in it sets bit 0 of mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the included binding so the two bind
 * together.
 */
package com.quaravex.plaxtvnew.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaravex.plaxtvnew.AppResources;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeListBindingImpl extends IncludeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; setIncludes(0, ...) places the recyclerview include at index 1, inside the
        // root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {AppResources.Layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // Maps the floatbtn id to slot 2.
        sViewsWithIds.put(AppResources.Id.floatbtn, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public IncludeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments come in field order, so slot 2 (button) comes before slot 1
        // (include); swapping them would fail the casts.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.quaravex.plaxtvnew.databinding.IncludeRecyclerviewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so the base class can manage it along with this
        // one.
        setContainedBinding(this.includeRecyclerview);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); bit 0 comes only from onChangeIncludeRecyclerview.
                mDirtyFlags = 0x2L;
        }
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included recyclerview binding has unexecuted bindings.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included recyclerview binding; other ids return false.
                return onChangeIncludeRecyclerview((com.quaravex.plaxtvnew.databinding.IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecyclerview(IncludeRecyclerviewBinding IncludeRecyclerview, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other field id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound in this layout itself, so the pass clears the flags and
            // runs the include's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeRecyclerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecyclerview
        flag 1 (0x2L): null
      flag mapping end*/
}
