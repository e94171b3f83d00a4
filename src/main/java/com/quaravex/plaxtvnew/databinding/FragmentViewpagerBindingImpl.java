/*
 * Concrete binding for the viewpager fragment layout, whose only bound content is the included
 * viewpager layout. The static tables tell mapBindings to put the root in slot 0 and the include
 * in slot 1 of a two-slot array, and the constructor reads both back out. mDirtyFlags records
 * pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the included binding, so the two bind together.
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

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 for the root LinearLayout and index 1 for the include; setIncludes(0,
        // ...) says the include sits inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_viewpager"},
            new int[] {1},
            new int[] {AppResources.Layout.include_viewpager});
        // No views are bound by id alone in this layout, so this table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field lets the included binding be observed in field slot 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.quaravex.plaxtvnew.databinding.IncludeViewpagerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeViewpager);
        setRootTag(root);
        // Marks this binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); bit 0 is set only by onChangeIncludeViewpager.
                mDirtyFlags = 0x2L;
        }
        includeViewpager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeViewpager.hasPendingBindings()) {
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
        includeViewpager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false.
                return onChangeIncludeViewpager((com.quaravex.plaxtvnew.databinding.IncludeViewpagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeViewpager(IncludeViewpagerBinding IncludeViewpager, int fieldId) {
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
            // This layout binds no expressions of its own, so clearing the flags and running the
            // include's pending bindings is the whole pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeViewpager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeViewpager
        flag 1 (0x2L): null
      flag mapping end*/
}
