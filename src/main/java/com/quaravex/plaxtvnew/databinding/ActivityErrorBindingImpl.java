/*
 * Implements the error-screen binding with no variables of its own, so its work is to track and
 * re-run the bindings of the included toolbar. The static tables map layout tags to slots in the
 * bindings array, and the constructor wires those slots into the parent fields. Dirty flags,
 * guarded by synchronized blocks, record when a rebind is due. executeBindings clears them, then
 * executes the toolbar binding.
 */
package com.quaravex.plaxtvnew.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;

/**
 * ActivityErrorBindingImpl 是错误界面的数据绑定实现，负责所包含工具栏布局的绑定与刷新。
 */
public class ActivityErrorBindingImpl extends ActivityErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout, 1 the included toolbar, 2 and 3 the two buttons; the
    // include entry on slot 0 puts the include_toolbar binding into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        0,
        new String[]{"include_toolbar"},
        new int[]{1},
        new int[]{AppResources.Layout.include_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.error_restart, 2);
    sViewsWithIds.put(AppResources.Id.error_send_error, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; starting at -1 sets every bit, so
   * the first check always reports pending work.
   */
  private long mDirtyFlags = -1L;
  public ActivityErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count: the included toolbar is observed as local field 0.
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (IncludeToolbarBinding) bindings[1]
        );
    // Registers the toolbar as a contained binding so its changes arrive at onFieldChange as local
    // field 0.
    this.setContainedBinding(this.includeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root view's layout tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit; the toolbar is invalidated by its own call, and requestRebind
        // schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts even when this binding's own flags are zero.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable ID without storing anything.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included toolbar, is observed; any other ID reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
    // Field ID 0 is the all-properties change ID; any other field ID returns false and leaves the
    // flags untouched.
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
      // Flags are cleared before the toolbar runs, so a change that arrives during execution marks
      // a new pass instead of being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includeToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
