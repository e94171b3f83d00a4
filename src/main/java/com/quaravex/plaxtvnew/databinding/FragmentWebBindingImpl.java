/*
 * Concrete binding for the web fragment layout. mapBindings fills a three-slot array: index 0 for
 * the root LinearLayout, index 1 for the included toolbar and index 2 for the webcontent view,
 * which is found by id. The constructor hands slots 1 and 2 to the superclass fields.
 * Invalidation, pending checks, lifecycle owner and binding passes are all forwarded to the
 * toolbar binding, and mDirtyFlags tracks this binding's own pending work.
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

public class FragmentWebBindingImpl extends FragmentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; setIncludes(0, ...) places the toolbar include at index 1, inside
        // the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {AppResources.Layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Maps the webcontent id to slot 2, which the constructor casts to LinearLayout.
        sViewsWithIds.put(AppResources.Id.webcontent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes the toolbar binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.quaravex.plaxtvnew.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeToolbar);
        // Clears the root's tag first, and setRootTag then attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); bit 0 is set only when onChangeIncludeToolbar reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value this field starts with, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has unexecuted bindings.
        if (includeToolbar.hasPendingBindings()) {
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
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.quaravex.plaxtvnew.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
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
            // The layout binds no expressions of its own, so the pass clears the flags and runs
            // the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
      flag mapping end*/
}
