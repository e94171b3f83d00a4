/*
 * This concrete binding for fragment_collect locates its views once at construction and then keeps
 * only the nested toolbar binding in sync. The static tables tell mapBindings how to fill a
 * five-slot array: slot 0 is the root ConstraintLayout, slot 1 is the included toolbar binding and
 * slots 2 to 4 are the views found by id. The private constructor unpacks that array into the
 * parent's fields. The dirty flags are read and written under synchronized(this). executeBindings
 * clears them, invalidateAll or a toolbar change raises them, and hasPendingBindings checks them.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.quaravex.plaxtvnew.AppResources;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: includeToolbar changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        // the toolbar layout is included at binding index 1; the remaining views are looked up by id
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{AppResources.Layout.include_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.Id.collect_viewpager_linear, 2);
        sparseIntArray.put(AppResources.Id.collect_magic_indicator, 3);
        sparseIntArray.put(AppResources.Id.collect_view_pager, 4);
    }

    public FragmentCollectBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once. The slot count 5 covers indexes 0 to 4, which
        // the private constructor reads back.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeIncludeToolbar(IncludeToolbarBinding includeToolbarBinding, int i) {
        // Only change id 0 from the toolbar sets bit 0. Any other id is reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions of its own to evaluate, so binding means clearing the flags
            // and running any pending work in the toolbar binding.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts as pending for this binding.
        return this.includeToolbar.hasPendingBindings();
    }

    @Override // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 1 and drops any bit 0, then invalidates the toolbar so both
            // levels rebind on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override // ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i10) {
        // Local field 0 is the toolbar binding registered through setContainedBinding; any other
        // index is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeIncludeToolbar((IncludeToolbarBinding) obj, i10);
    }

    @Override // ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle owner.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Nothing is stored, and every variable id is reported as set.
        return true;
    }

    private FragmentCollectBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (MagicIndicator) objArr[3], (ViewPager2) objArr[4], (LinearLayout) objArr[2], (IncludeToolbarBinding) objArr[1]);
        // Every bit is set here until invalidateAll below narrows the flags to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeToolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clearing the root's tag and then calling setRootTag lets the library map the root view
        // back to this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
