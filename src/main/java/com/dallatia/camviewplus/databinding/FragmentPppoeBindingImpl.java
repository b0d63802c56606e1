/*
 * Keeps the fragment_pppoe save button in step with a RemoteSettingPppoeViewModel; no other view
 * depends on the model. The model's switchState LiveData, observed in slot 0, sets both the
 * button's image and whether it is enabled. setViewModel, a change of switchState and
 * invalidateAll each set one bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, and because all three fall in mask 0x7, any one of them redoes the whole button
 * update.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;

public class FragmentPppoeBindingImpl extends FragmentPppoeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id only; indices 2 to 5 follow the root (0) and the save button (1), the two
    // entries found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R_2.id.toolbar, 2);
    sViewsWithIds.put(R_2.id.network_normal_iv_back, 3);
    sViewsWithIds.put(R_2.id.network_normal_iv_refresh, 4);
    sViewsWithIds.put(R_2.id.normal_rv, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPppoeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots in total: root, save button, toolbar, back, refresh and normalRv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPppoeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves a single observer slot, used for switchState.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the save button carried lookup tags, so only their tags are cleared.
    this.networkNormalIvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside mask 0x7, so it alone is enough to redo the button binding.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 30 is the view model; any other id returns false, and a value of the wrong type makes the
    // cast throw.
    if (30 == variableId) {
      setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 also falls in mask 0x7, so replacing the model rebinds the button at once.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds viewModel.switchState, and only that slot is routed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
    // Only fieldId 0, the whole-value LiveData notice, marks 0x1 dirty; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and resetting the bits under the lock lets changes made during the pass schedule
    // another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsSaveEnableGetValue = null;
    com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel viewModel = mViewModel;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValueAndroidxAppCompatContentResResourcesGetDrawableNetworkNormalIvSaveGetContextDrawableIcRemoteSettingSaveAndroidxAppCompatContentResResourcesGetDrawableNetworkNormalIvSaveGetContextDrawableIcRemoteSettingSaveDisable = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchState = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // switchState is read directly as a field of the model, and a null model leaves it null.
      if (viewModel != null) {
        // read viewModel.switchState
        viewModelSwitchState = viewModel.switchState;
      }
      // Registering even a null value removes the observer left by an earlier model.
      updateLiveDataRegistration(0, viewModelSwitchState);

      if (viewModelSwitchState != null) {
        // read viewModel.switchState.getValue()
        viewModelIsSaveEnableGetValue = viewModelSwitchState.getValue();
      }

      // read ViewModel.switchState.getValue()
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

      // read ViewModel.switchState.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValueAndroidxAppCompatContentResResourcesGetDrawableNetworkNormalIvSaveGetContextDrawableIcRemoteSettingSaveAndroidxAppCompatContentResResourcesGetDrawableNetworkNormalIvSaveGetContextDrawableIcRemoteSettingSaveDisable = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(networkNormalIvSave.getContext(), R_2.drawable.ic_remote_setting_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(networkNormalIvSave.getContext(), R_2.drawable.ic_remote_setting_save_disable);
    }
    // A null switchState value unboxes to false, which gives the disabled drawable and a disabled
    // button; true gives the normal icon and enables the button.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.networkNormalIvSave, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValueAndroidxAppCompatContentResResourcesGetDrawableNetworkNormalIvSaveGetContextDrawableIcRemoteSettingSaveAndroidxAppCompatContentResResourcesGetDrawableNetworkNormalIvSaveGetContextDrawableIcRemoteSettingSaveDisable);
      this.networkNormalIvSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
