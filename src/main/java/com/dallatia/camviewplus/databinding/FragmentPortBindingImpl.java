/*
 * Keeps the fragment_port views in step with a RemoteSettingPortViewModel. setViewModel, and each
 * change of the model's saveEnable or currentPortService LiveData, set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and clears them under the object lock,
 * and refreshes only the views tied to the bits that were set. saveEnable controls the save icon's
 * image and whether it can be clicked, while currentPortService sets the title text and picks
 * which of the two RecyclerViews is visible. Both LiveData sources are registered again in
 * observer slots 0 and 1 on each pass, so a new model takes over from the old one's subscriptions.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;

public class FragmentPortBindingImpl extends FragmentPortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression, mapped to array indices after the five
    // views found by tag (0 to 4).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R_2.id.toolbar_layout, 5);
    sViewsWithIds.put(R_2.id.network_port_iv_back, 6);
    sViewsWithIds.put(R_2.id.network_port_iv_refresh, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.dallatia.camviewplus.customwidget.MarqueeTextView mboundView1;

  public FragmentPortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 to 4 are the root, the title, the save icon, simpleRv and detailRv, found by
    // tag, and 5 to 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves observer slots for saveEnable (slot 0) and currentPortService (slot 1).
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    // The tags used to locate these views during mapBindings are cleared, so no marker tag is left
    // on them.
    this.detailRv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.networkPortIvSave.setTag(null);
    this.simpleRv.setTag(null);
    // The root tag lets the binding be found again from its root view, and invalidateAll then
    // schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR: 0x8 is in both masks 0xd and 0xe, so it alone
        // re-runs every branch of executeBindings. It also replaces the all-ones starting value of
        // the field.
        mDirtyFlags = 0x8L;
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
    if (30 == variableId) {
      setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks 0xd and 0xe, so a new model refreshes the save icon and the port text
      // together.
      mDirtyFlags |= 0x4L;
    }
    // Tells listeners on this binding, not on the views, that the model property changed.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for saveEnable, 1 for
    // currentPortService. Returning true asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentPortService((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
    // Only fieldId 0, the whole-value change that a LiveData observer reports, sets 0x1; any other
    // id changes nothing and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPortService(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPortService, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means that a change arriving during the pass sets fresh
    // bits and causes another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;
    java.lang.Boolean viewModelSaveEnableGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPortService = null;
    java.lang.String viewModelPortNameJavaLangString = null;
    com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel viewModel = mViewModel;
    int textIsEmptyViewGONEViewVISIBLE = 0;
    int textIsEmptyViewVISIBLEViewGONE = 0;
    java.lang.String viewModelCurrentPortServiceGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue = false;
    boolean textIsEmpty = false;
    java.lang.String viewModelMatchSeviceNameViewModelCurrentPortServiceGetValue = null;
    android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableNetworkPortIvSaveGetContextDrawableIcRemoteSettingSave = null;

    // Worked example: if only saveEnable changed, dirtyFlags is 0x1. 0x1 & 0xd is non-zero, so the
    // icon is recomputed; 0x1 & 0xe is zero, so the text and list visibility keep their last
    // values.
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.saveEnable
          viewModelSaveEnable = viewModel.getSaveEnable();
        }
        // Slot 0 is registered even when the LiveData is null, which drops any observer left over
        // from an earlier model.
        updateLiveDataRegistration(0, viewModelSaveEnable);

        if (viewModelSaveEnable != null) {
          // read viewModel.saveEnable.getValue()
          viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
        }

        // read ViewModel.saveEnable.getValue()
        androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
        if((dirtyFlags & 0xdL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }

        // read ViewModel.saveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        androidxAppCompatContentResResourcesGetDrawableNetworkPortIvSaveGetContextDrawableIcRemoteSettingSave = (androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(networkPortIvSave.getContext(), R_2.drawable.ic_remote_setting_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(networkPortIvSave.getContext(), R_2.drawable.ic_remote_setting_save_disable);
      }

      // Runs on 0x2, 0x4 or 0x8, that is when the port service value changed, a new model was set,
      // or everything was invalidated.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.currentPortService
          viewModelCurrentPortService = viewModel.getCurrentPortService();
        }
        // Slot 1 is handled the same way as slot 0, so replacing the model also moves this
        // subscription.
        updateLiveDataRegistration(1, viewModelCurrentPortService);

        if (viewModelCurrentPortService != null) {
          // read viewModel.currentPortService.getValue()
          viewModelCurrentPortServiceGetValue = viewModelCurrentPortService.getValue();
        }

        // read android.text.TextUtils.isEmpty(viewModel.currentPortService.getValue())
        textIsEmpty = android.text.TextUtils.isEmpty(viewModelCurrentPortServiceGetValue);
        // the service name is only looked up when the text is not empty (flag 0x40)
        if((dirtyFlags & 0xeL) != 0) {
          // With no model, the LiveData and its value stay null and TextUtils.isEmpty(null) is
          // true, so the empty branch is taken.
          if(textIsEmpty) {
            dirtyFlags |= 0x8a0L;
          }
          else {
            dirtyFlags |= 0x450L;
          }
        }

        // read android.text.TextUtils.isEmpty(viewModel.currentPortService.getValue()) ? View.GONE : View.VISIBLE
        textIsEmptyViewGONEViewVISIBLE = ((textIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read android.text.TextUtils.isEmpty(viewModel.currentPortService.getValue()) ? View.VISIBLE : View.GONE
        textIsEmptyViewVISIBLEViewGONE = ((textIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }

    // matchSeviceName is reached only on this path, so it is never called here with a null or
    // empty value.
    if ((dirtyFlags & 0x40L) != 0) {

      if (viewModel != null) {
        // read viewModel.matchSeviceName(viewModelCurrentPortServiceGetValue)
        viewModelMatchSeviceNameViewModelCurrentPortServiceGetValue = viewModel.matchSeviceName(viewModelCurrentPortServiceGetValue);
      }
    }

    // An empty value gives the IDS_PORT string as the title; otherwise the title is whatever
    // matchSeviceName returned for the value.
    if ((dirtyFlags & 0xeL) != 0) {

      // read android.text.TextUtils.isEmpty(viewModel.currentPortService.getValue()) ? @string/IDS_PORT : viewModel.matchSeviceName(viewModel.currentPortService.getValue())
      viewModelPortNameJavaLangString = ((textIsEmpty) ? (mboundView1.getResources().getString(R_2.string.IDS_PORT)) : (viewModelMatchSeviceNameViewModelCurrentPortServiceGetValue));
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Exactly one of the two lists is shown: an empty port service shows simpleRv and hides
      // detailRv, and a non-empty one does the reverse.
      this.detailRv.setVisibility(textIsEmptyViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPortNameJavaLangString);
      this.simpleRv.setVisibility(textIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The image comes from the same unboxed flag that sets clickability, so how the icon looks
      // always matches whether it responds.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.networkPortIvSave, androidxAppCompatContentResResourcesGetDrawableNetworkPortIvSaveGetContextDrawableIcRemoteSettingSave);
      // safeUnbox turns a missing model, LiveData or value into false, so the icon cannot be
      // clicked until saveEnable holds true.
      this.networkPortIvSave.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
