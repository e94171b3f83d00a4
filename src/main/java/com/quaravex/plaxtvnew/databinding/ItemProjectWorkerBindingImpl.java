/*
 * Implements the project worker binding for a layout with no binding variables, so the only state
 * it tracks is a dirty-flag word. The constructor maps the root and the two id-bearing views into
 * slots of an array, passes the two children up to the base class, and marks everything dirty to
 * schedule a first rebind. executeBindings only clears the flags, because there are no values to
 * push into views.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * mDirtyFlags starts with every bit set; invalidateAll narrows it to one bit, and executeBindings
 * resets it to zero.
 */
public class ItemProjectWorkerBindingImpl extends ItemProjectWorkerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the indexes read in the private constructor: title goes to slot
    // 1 and tvContent to slot 2.
    sViewsWithIds.put(AppResources.Id.title, 1);
    sViewsWithIds.put(AppResources.Id.tvContent, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemProjectWorkerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of three slots, the root at 0 and the two id-mapped views at 1
    // and 2, which the private constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemProjectWorkerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields, which is why onFieldChange below has nothing to
    // handle.
    super(bindingComponent, root, 0
      , (com.quaravex.plaxtvnew.app.weight.AlignBothTextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so it no longer holds the layout's marker tag after mapping.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so the library can find the binding again from that
    // view.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are changed under the instance lock, the same lock used by hasPendingBindings and
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any dirty bit is set, which holds from invalidateAll until
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; with no variables there are no values to write into views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
