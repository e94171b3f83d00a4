/*
 * Binds the welcome layout's views. mapBindings walks the root and fills a four-slot array. Slot 0
 * is the root, and slots 1 to 3 are the banner, image and join views, found through sViewsWithIds.
 * The constructor hands these slots to the base binding, then marks everything dirty and requests
 * a rebind. mDirtyFlags records pending work under the object's lock: setClick sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both.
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
import com.quaravex.plaxtvnew.ui.activity.WelcomeActivity;
import com.zhpan.bannerview.BannerViewPager;

/**
 * ActivityWelcomeBindingImpl 是欢迎页的数据绑定实现：根视图在 0，其余视图按 id 查找。
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child's view id to its slot in the bindings array. The root needs no entry because
    // the constructor reads it from bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.banner_view, 1);
    sViewsWithIds.put(AppResources.Id.welcome_image, 2);
    sViewsWithIds.put(AppResources.Id.welcome_join, 3);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is already true before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BannerViewPager) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.welcomeBaseview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as a pending binding, including the starting -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setClick(@Nullable WelcomeActivity.ClickListener click) {
    this.mClick = click;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
