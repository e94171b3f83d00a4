/*
 * Fills the views of the fragment_project_baseinfo layout from a ProjectDetailBean. setData stores
 * the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll, called once from the
 * constructor, sets bit 0x2 so the first pass writes everything. executeBindings later takes and
 * clears the dirty bits under the object's lock, then reads six text values plus projectTopImg
 * from the bean. For each value it shows its row when the value is non-empty and sets the row to
 * View.GONE when the value is null or empty. No observable fields are watched, so only setData or
 * invalidateAll cause an update.
 */
package com.quaravex.plaxtvnew.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.ProjectDetailBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProjectBaseinfoBindingImpl extends FragmentProjectBaseinfoBinding {

  /**
   * No included layouts, so mapBindings has no includes to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id get fixed slots in the bindings array, workersRoot at 14 and rvZuxun at
   * 15; the remaining slots are filled from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.workersRoot, 14);
    sViewsWithIds.put(R.id.rvZuxun, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView11;

  @NonNull
  private final LinearLayout mboundView13;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final LinearLayout mboundView7;

  @NonNull
  private final LinearLayout mboundView9;

  // state
  private long mDirtyFlags = -1L;

  public FragmentProjectBaseinfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the layout into a 16-slot array, indices 0 through 15, before delegating; every index
    // the private constructor reads must stay below that size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentProjectBaseinfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable object is watched; each cast picks a view
    // by its slot, for example tvType from slot 2 and workersRoot from slot 14.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        );
    // Once each view is stored, clears the binding tag that mapBindings read to locate it.
    this.container.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.tvAllTime.setTag(null);
    this.tvEndDate.setTag(null);
    this.tvLocation.setTag(null);
    this.tvSelectTeam.setTag(null);
    this.tvStartDate.setTag(null);
    this.tvType.setTag(null);
    // Ties this binding to the root view, so a lookup on the root finds this object; invalidateAll
    // then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, because
      // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero bit means a setData or invalidateAll has not yet been applied by
    // executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the id this binding uses for the data variable, the same id setData reports through
    // notifyPropertyChanged; any other id is left unset and returns false.
    if (2 == variableId) {
      setData((ProjectDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ProjectDetailBean Data) {
    // Written before the synchronized flag update, so a later executeBindings that takes the lock
    // and sees bit 0x1 reads this bean.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 2 changed, then schedules executeBindings
    // rather than touching the views here.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change because no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the flags inside the lock, so a setData that arrives during this pass sets
    // a fresh bit and triggers another pass instead of being wiped by this one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProjectDetailBean data = mData;
    java.lang.String dataSignEndTime = null;
    boolean dataIsEmptySignEndTime = false;
    java.lang.String dataOpenMachineTime = null;
    boolean dataIsEmptyOpenMachineTime = false;
    boolean dataIsEmptySecondTypeName = false;
    boolean dataIsEmptyTeamName = false;
    java.lang.String dataPaisheZhouqi = null;
    int dataIsEmptyProjectTopImgViewVISIBLEViewGONE = 0;
    boolean dataIsEmptyProjectTopImg = false;
    boolean dataIsEmptyPaisheZhouqi = false;
    boolean dataIsEmptyScreenAddress = false;
    int dataIsEmptySecondTypeNameViewVISIBLEViewGONE = 0;
    int dataIsEmptyScreenAddressViewVISIBLEViewGONE = 0;
    int dataIsEmptyTeamNameViewVISIBLEViewGONE = 0;
    int dataIsEmptyOpenMachineTimeViewVISIBLEViewGONE = 0;
    int dataIsEmptyPaisheZhouqiViewVISIBLEViewGONE = 0;
    int dataIsEmptySignEndTimeViewVISIBLEViewGONE = 0;
    java.lang.String dataSecondTypeName = null;
    java.lang.String dataTeamName = null;
    java.lang.String dataScreenAddress = null;
    java.lang.String dataProjectTopImg = null;

    // True after setData (0x1) or invalidateAll (0x2); when neither bit is set, the method leaves
    // every view as it is.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves every string null; TextUtils.isEmpty(null) is true, so every row
      // becomes GONE and each text view is given null.
      if (data != null) {
        // read data.signEndTime
        dataSignEndTime = data.getSignEndTime();
        // read data.openMachineTime
        dataOpenMachineTime = data.getOpenMachineTime();
        // read data.paisheZhouqi
        dataPaisheZhouqi = data.getPaisheZhouqi();
        // read data.teamName
        dataTeamName = data.getTeamName();
        // read data.screenAddress
        dataScreenAddress = data.getScreenAddress();
        // read data.secondTypeName
        dataSecondTypeName = data.getSecondTypeName();
        // read data.projectTopImg
        dataProjectTopImg = data.getProjectTopImg();
      }

        // read TextUtils.isEmpty(data.signEndTime)
        dataIsEmptySignEndTime = android.text.TextUtils.isEmpty(dataSignEndTime);
        // read TextUtils.isEmpty(data.openMachineTime)
        dataIsEmptyOpenMachineTime = android.text.TextUtils.isEmpty(dataOpenMachineTime);
        // read TextUtils.isEmpty(data.paisheZhouqi)
        dataIsEmptyPaisheZhouqi = android.text.TextUtils.isEmpty(dataPaisheZhouqi);
        // read TextUtils.isEmpty(data.teamName)
        dataIsEmptyTeamName = android.text.TextUtils.isEmpty(dataTeamName);
        // read TextUtils.isEmpty(data.screenAddress)
        dataIsEmptyScreenAddress = android.text.TextUtils.isEmpty(dataScreenAddress);
        // read TextUtils.isEmpty(data.secondTypeName)
        dataIsEmptySecondTypeName = android.text.TextUtils.isEmpty(dataSecondTypeName);
        // read TextUtils.isEmpty(data.projectTopImg)
        dataIsEmptyProjectTopImg = android.text.TextUtils.isEmpty(dataProjectTopImg);
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsEmptySignEndTime) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsEmptyOpenMachineTime) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsEmptyPaisheZhouqi) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsEmptyTeamName) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsEmptyScreenAddress) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsEmptySecondTypeName) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsEmptyProjectTopImg) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
        // read TextUtils.isEmpty(data.signEndTime) ? View.GONE : View.VISIBLE
        dataIsEmptySignEndTimeViewVISIBLEViewGONE = ((dataIsEmptySignEndTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(data.openMachineTime) ? View.GONE : View.VISIBLE
        dataIsEmptyOpenMachineTimeViewVISIBLEViewGONE = ((dataIsEmptyOpenMachineTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(data.paisheZhouqi) ? View.GONE : View.VISIBLE
        dataIsEmptyPaisheZhouqiViewVISIBLEViewGONE = ((dataIsEmptyPaisheZhouqi) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(data.teamName) ? View.GONE : View.VISIBLE
        dataIsEmptyTeamNameViewVISIBLEViewGONE = ((dataIsEmptyTeamName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(data.screenAddress) ? View.GONE : View.VISIBLE
        dataIsEmptyScreenAddressViewVISIBLEViewGONE = ((dataIsEmptyScreenAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(data.secondTypeName) ? View.GONE : View.VISIBLE
        dataIsEmptySecondTypeNameViewVISIBLEViewGONE = ((dataIsEmptySecondTypeName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(data.projectTopImg) ? View.GONE : View.VISIBLE
        dataIsEmptyProjectTopImgViewVISIBLEViewGONE = ((dataIsEmptyProjectTopImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Rows and texts are paired as follows: mboundView1 with tvType from secondTypeName,
    // mboundView3 with tvStartDate from openMachineTime, mboundView5 with tvEndDate from
    // signEndTime, mboundView7 with tvLocation from screenAddress, mboundView9 with tvAllTime from
    // paisheZhouqi, and mboundView11 with tvSelectTeam from teamName; mboundView13 gets only a
    // visibility, taken from projectTopImg.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility(dataIsEmptySecondTypeNameViewVISIBLEViewGONE);
      this.mboundView11.setVisibility(dataIsEmptyTeamNameViewVISIBLEViewGONE);
      this.mboundView13.setVisibility(dataIsEmptyProjectTopImgViewVISIBLEViewGONE);
      this.mboundView3.setVisibility(dataIsEmptyOpenMachineTimeViewVISIBLEViewGONE);
      this.mboundView5.setVisibility(dataIsEmptySignEndTimeViewVISIBLEViewGONE);
      this.mboundView7.setVisibility(dataIsEmptyScreenAddressViewVISIBLEViewGONE);
      this.mboundView9.setVisibility(dataIsEmptyPaisheZhouqiViewVISIBLEViewGONE);
      // TextViewBindingAdapter.setText compares the new text with the current one and skips the
      // update when they match.
      TextViewBindingAdapter.setText(this.tvAllTime, dataPaisheZhouqi);
      TextViewBindingAdapter.setText(this.tvEndDate, dataSignEndTime);
      TextViewBindingAdapter.setText(this.tvLocation, dataScreenAddress);
      // Example: a teamName of "" makes dataIsEmptyTeamName true, so mboundView11 goes GONE while
      // tvSelectTeam still receives the empty string; a teamName of "A" shows the row with "A".
      TextViewBindingAdapter.setText(this.tvSelectTeam, dataTeamName);
      TextViewBindingAdapter.setText(this.tvStartDate, dataOpenMachineTime);
      TextViewBindingAdapter.setText(this.tvType, dataSecondTypeName);
    }
  }
}
