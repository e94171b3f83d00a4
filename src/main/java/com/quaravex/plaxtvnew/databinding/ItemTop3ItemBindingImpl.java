/*
 * Concrete binding for item_top3_item. It finds the layout's views in one pass through a table of
 * view ids and array slots, then hands them to ItemTop3ItemBinding. Nothing is bound to the views,
 * so the only state is a dirty flag. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reports it, all under this object's lock.
 */
package com.quaravex.plaxtvnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;

public class ItemTop3ItemBindingImpl extends ItemTop3ItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, hence seven
   * slots for six ids. The constructor's casts must match: top_bg is put at 1 and becomes topBg,
   * and label_view at 5 is cast to DramaLabelView.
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
    sViewsWithIds.put(AppResources.Id.top_bg, 1);
    sViewsWithIds.put(AppResources.Id.iv_drama_pic, 2);
    sViewsWithIds.put(AppResources.Id.iv_top_flag, 3);
    sViewsWithIds.put(AppResources.Id.tv_drama_name, 4);
    sViewsWithIds.put(AppResources.Id.label_view, 5);
    sViewsWithIds.put(AppResources.Id.tv_drama_desc, 6);
  }

  public ItemTop3ItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemTop3ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not the slots. For example, topBg is read
    // from slot 1 but passed fifth.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[2], (ImageView)bindings[3], (DramaLabelView)bindings[5], (ImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[4]);
    // Clears the tag the library puts on the layout's root for mapping. setRootTag then ties the
    // root to this binding.
    this.container.setTag(null);
    setRootTag(root);
    // Schedules one executeBindings pass, after which hasPendingBindings reports false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
