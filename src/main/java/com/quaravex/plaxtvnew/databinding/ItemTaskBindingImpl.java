/*
 * Concrete binding for item_task. It finds the layout's views in one pass through a table of view
 * ids and array slots, then hands them to ItemTaskBinding. Nothing is bound to the views, so the
 * only state is a dirty flag. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reports it, all under this object's lock.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

public class ItemTaskBindingImpl extends ItemTaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
   * is why seven slots are requested for six ids. The constructor's casts must use the same slots;
   * for example, go_btn is put at 5 and bindings[5] becomes goBtn.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts nonzero, so the binding reports pending work even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.iv_coin, 1);
    sViewsWithIds.put(AppResources.Id.tv_user_coin, 2);
    sViewsWithIds.put(AppResources.Id.tv_task_desc, 3);
    sViewsWithIds.put(AppResources.Id.go_btn_root, 4);
    sViewsWithIds.put(AppResources.Id.go_btn, 5);
    sViewsWithIds.put(AppResources.Id.tv_btn, 6);
  }

  public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not the slot order. container is the root
    // at slot 0, and tvUserCoin comes last although its slot is 2.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (LinearLayout)bindings[5], (FrameLayout)bindings[4], (ImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[2]);
    // Clears the tag the library puts on the layout's root for mapping. setRootTag then ties the
    // root view to this binding.
    this.container.setTag(null);
    setRootTag(root);
    // Schedules one executeBindings pass. Once that pass has run, hasPendingBindings returns
    // false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending. Since only one flag exists, 1 is enough.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag. No view is changed because there are no expressions to evaluate.
      this.mDirtyFlags = 0L;
    } 
  }
}
