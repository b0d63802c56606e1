/*
 * Concrete binding for the first AI setup screen. It switches the save icon between an enabled and
 * a disabled drawable according to the view model's saveEnable LiveData. setViewModel and
 * saveEnable changes each set a dirty bit and lead to a rebind. executeBindings then takes the
 * flags, moves the observer in slot 0 to the current LiveData, and applies the chosen drawable.
 * Bits 0x1, 0x2 and 0x4 mark a saveEnable change, a new model and a full invalidation, and the
 * mask 0x7 tests for any of them.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;

public class FragmentAiSetup1BindingImpl extends FragmentAiSetup1Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 2 to 6 come from ids. Slot 1 has no id entry and holds the save icon, found by
    // mapBindings as a bound view; slot 0 is the root.
    sViewsWithIds.put(AppResources.id.toolbar_layout, 2);
    sViewsWithIds.put(AppResources.id.setup_iv_back, 3);
    sViewsWithIds.put(AppResources.id.setup_tv_title, 4);
    sViewsWithIds.put(AppResources.id.setup_iv_refresh, 5);
    sViewsWithIds.put(AppResources.id.remote_setting_setup_rv, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAiSetup1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the save icon and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAiSetup1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves one observable slot, used for saveEnable. The save icon comes from slot 1 and is
    // stored in setupIvSave.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the save icon's tag, the same way as the root's.
    this.setupIvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask, so the next pass
        // recomputes the icon.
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
    if (30 == variableId) {
      setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // 0x2 marks a new model, so executeBindings reads saveEnable from it again and moves the
    // LiveData registration.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 30, the same id that setVariable routes to this setter.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the saveEnable LiveData registered in executeBindings. No other slot exists here,
    // so any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
    // field id 0 stands for a change of the whole value
    if (fieldId == 0) {
      // Only a whole-value change (field id 0) marks the binding dirty. Returning true lets the
      // base class schedule a rebind.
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
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits and starts another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Held as the base view-model type, which supplies getSaveEnable.
    com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel viewModel = mViewModel;
    android.graphics.drawable.Drawable mboundView1AndroidDrawableTrueMboundView1AndroidDrawableFalse = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;
    boolean viewModelSaveEnableBoolean = false;
    java.lang.Boolean viewModelSaveEnableGetValue = null;

    // Any of the three bits means the icon must be recomputed.
    if ((dirtyFlags & 0x7L) != 0) {



                // With no model, viewModelSaveEnable stays null.
                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when null, so a
                // replaced model's changes no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                // A null LiveData and a null value both end as false through safeUnbox; for
                // example, no model gives the disabled icon.
                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                }


                // read safeUnbox(viewModel.saveEnable.getValue())
                viewModelSaveEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
        // Records which branch was taken in the local flags: 0x10 for enabled, 0x8 for disabled.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelSaveEnableBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read safeUnbox(viewModel.saveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        mboundView1AndroidDrawableTrueMboundView1AndroidDrawableFalse = viewModelSaveEnableBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(setupIvSave.getContext(), AppResources.drawable.ic_remote_setting_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(setupIvSave.getContext(), AppResources.drawable.ic_remote_setting_save_disable);
    }
    // Uses the same mask, so a pass with none of the three bits set leaves the icon as it is.
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: when saveEnable holds true, ic_remote_setting_save is shown; false or no value
        // shows ic_remote_setting_save_disable.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.setupIvSave, mboundView1AndroidDrawableTrueMboundView1AndroidDrawableFalse);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
