/*
 * Keeps the select-all icon and the Detect and Upgrade buttons in step with three Boolean LiveData
 * values from IpcUpgradeViewModel. A change can arrive through setViewModel, through onFieldChange
 * when an observed LiveData fires, or through invalidateAll, and each of these only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, moves the observers onto the current LiveData instances, and writes only the views
 * whose inputs changed. The bits are 0x1 detection, 0x2 select all, 0x4 upgrade, 0x8 new view
 * model and 0x10 full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeViewModel;

public class FragmentIpcUpgradeBindingImpl extends FragmentIpcUpgradeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 4 to 10 of the bindings array; slots 0 to 3 are not listed here, so
   * they are located by their binding tags instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R_2.id.toolbar_layout, 4);
    sViewsWithIds.put(R_2.id.ipc_upgrade_iv_back, 5);
    sViewsWithIds.put(R_2.id.ipc_upgrade_tv_title, 6);
    sViewsWithIds.put(R_2.id.ipc_upgrade_iv_refresh, 7);
    sViewsWithIds.put(R_2.id.ipc_upgrade_iv_save, 8);
    sViewsWithIds.put(R_2.id.ipc_upgrade_rv, 9);
    sViewsWithIds.put(R_2.id.tv_select_all, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentIpcUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is sized at 11 so that every index from 0 to 10 used in the next constructor has a
    // place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentIpcUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves one observer slot for each watched LiveData, which matches localFieldId 0 to
    // 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags of the views located by tag once mapping is done.
    this.cbSelectAll.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDetect.setTag(null);
    this.tvUpgrade.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the views show the view model state before any change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone matches all three masks in executeBindings
        // and every bound view gets refreshed.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one left by a setViewModel call that has not
        // been applied yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 30 is accepted and routed to setViewModel; for any other id the method reports false
    // and sets nothing.
    if (30 == variableId) {
      setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x8 is part of all three masks, so a new view model refreshes every bound view and moves
        // each observer to its LiveData.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; a return
    // of true signals that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsDetectionEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsUpgradeEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsDetectionEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDetectionEnable, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id is ignored and the method returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectAll, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsUpgradeEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUpgradeEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock means a change that lands during this
    // pass sets a fresh bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IpcUpgradeViewModel viewModel = this.viewModel;
    LiveData<Boolean> viewModelIsDetectionEnable = null;
    LiveData<Boolean> viewModelIsSelectAll = null;
    LiveData<Boolean> viewModelIsUpgradeEnable = null;
    boolean isDetectionEnableGet = false;
    boolean isSelectAllGet = false;
    boolean isUpgradeEnableGet = false;
    Drawable tvDetectBackground = null;
    Drawable tvUpgradeBackground = null;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is 0x10 | 0x08 | 0x01, so this block runs on a full refresh, on a new view model or
        // on a detection change.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelIsDetectionEnable = viewModel.getIsDetectionEnable();
            }
            // Moves the slot 0 observer to the current LiveData; with a null view model, null is
            // passed and the slot is left observing nothing.
            updateLiveDataRegistration(0, viewModelIsDetectionEnable);
            // safeUnbox turns a null LiveData or a null value into false, so Detect gets the
            // disabled shape and is disabled.
            isDetectionEnableGet = ViewDataBinding.safeUnbox(viewModelIsDetectionEnable != null ? viewModelIsDetectionEnable.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (isDetectionEnableGet) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            tvDetectBackground = AppCompatResources.getDrawable(tvDetect.getContext(),
                    isDetectionEnableGet ? R_2.drawable.shape_dev_save : R_2.drawable.shape_dev_save_disable);
        }
        // 0x1a is 0x10 | 0x08 | 0x02. For example, if only the select-all LiveData fires,
        // dirtyFlags is 0x2, so 0x19 and 0x1c both give 0 and only this block and the cbSelectAll
        // update run.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelIsSelectAll = viewModel.getIsSelectAll();
            }
            updateLiveDataRegistration(1, viewModelIsSelectAll);
            isSelectAllGet = ViewDataBinding.safeUnbox(viewModelIsSelectAll != null ? viewModelIsSelectAll.getValue() : null);
        }
        // 0x1c is 0x10 | 0x08 | 0x04; it follows the same pattern for the upgrade state, using
        // observer slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelIsUpgradeEnable = viewModel.getIsUpgradeEnable();
            }
            updateLiveDataRegistration(2, viewModelIsUpgradeEnable);
            isUpgradeEnableGet = ViewDataBinding.safeUnbox(viewModelIsUpgradeEnable != null ? viewModelIsUpgradeEnable.getValue() : null);
            if ((dirtyFlags & 0x1cL) != 0) {
                if (isUpgradeEnableGet) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            tvUpgradeBackground = AppCompatResources.getDrawable(tvUpgrade.getContext(),
                    isUpgradeEnableGet ? R_2.drawable.shape_dev_save : R_2.drawable.shape_dev_save_disable);
        }
    }
    // The writes reuse the same masks, so a view is updated only when its value was computed
    // above; otherwise the local would still hold its false or null default.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.cbSelectAll.setSelected(isSelectAllGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The background and the enabled state come from one Boolean, so the button's look matches
        // whether it accepts taps.
        ViewBindingAdapter.setBackground(this.tvDetect, tvDetectBackground);
        this.tvDetect.setEnabled(isDetectionEnableGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        ViewBindingAdapter.setBackground(this.tvUpgrade, tvUpgradeBackground);
        this.tvUpgrade.setEnabled(isUpgradeEnableGet);
    }
  }
}
