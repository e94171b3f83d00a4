/*
 * Implements FragmentSystemBinding for a LinearLayout root that holds two included layouts, a
 * toolbar and a view pager, with no bound variables or expressions of its own. The constructor
 * maps the view tree into three slots, takes the nested bindings from slots 1 and 2, and registers
 * them as contained. A long of dirty bits, guarded by synchronizing on this, records pending work.
 * invalidateAll and onFieldChange set bits, and hasPendingBindings reads them together with the
 * children's state. executeBindings clears the bits and runs the children's bindings.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSystemBindingImpl extends FragmentSystemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root view holding the includes; the names, binding slots 1 and 2, and
        // layout ids line up by position, so slot 1 is the toolbar binding and slot 2 the view
        // pager binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "include_viewpager"},
            new int[] {1, 2},
            new int[] {com.quaravex.plaxtvnew.AppResources.Layout.include_toolbar, com.quaravex.plaxtvnew.AppResources.Layout.include_viewpager});
        // No view besides the includes needs an id-based lookup.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3: index 0 is the root and indexes 1 and 2 are the
        // included bindings, as declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field ids 0 and 1, which onFieldChange maps to the view pager and
        // toolbar bindings.
        super(bindingComponent, root, 2
            , (com.quaravex.plaxtvnew.databinding.IncludeToolbarBinding) bindings[1]
            , (com.quaravex.plaxtvnew.databinding.IncludeViewpagerBinding) bindings[2]
            );
        // Makes each included binding report to this one as its container.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeViewpager);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried after inflation before setRootTag marks it for this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass, so both included layouts are bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the full-invalidation bit already covers the
                // per-include bits.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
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
        // The children are checked outside the lock, so only this binding's own flags are read
        // under synchronization.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeViewpager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, since no field here holds a variable.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so they follow the same lifecycle as this
        // binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeViewpager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the view pager and slot 1 the toolbar, the reverse of the order in the
            // bindings array.
            case 0 :
                return onChangeIncludeViewpager((com.quaravex.plaxtvnew.databinding.IncludeViewpagerBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.quaravex.plaxtvnew.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole included binding.
    private boolean onChangeIncludeViewpager(IncludeViewpagerBinding IncludeViewpager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change that arrives while the children execute sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself; executing the children is all the work done here.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeViewpager);
    }
    // Bit 0x1: includeViewpager, bit 0x2: includeToolbar, bit 0x4: full invalidation.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
