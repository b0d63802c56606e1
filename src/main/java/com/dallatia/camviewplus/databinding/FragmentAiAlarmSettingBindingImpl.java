/*
 * Binds the AI alarm setting fragment layout to an AiAlarmSettingViewModel, and shows the enabled
 * or disabled save icon on saveButton from the view model's saveEnable LiveData. setViewModel,
 * LiveData changes arriving through onFieldChange, and invalidateAll all record bits in
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears the bits,
 * re-registers the LiveData, unboxes its value and applies the matching drawable. The constructor
 * finds each view once, from the seven-slot array that mapBindings fills.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAiAlarmSettingBindingImpl extends FragmentAiAlarmSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the views found by id; the root and the save button occupy slots 0 and 1 and are
     * found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: 0x1 saveEnable changed, 0x2 view model set, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ai_alarm_setting_iv_back, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ai_alarm_setting_tv_title, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ai_alarm_setting_iv_refresh, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ai_alarm_setting_rv, 6);
    }

    public FragmentAiAlarmSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root, the tagged save button, and the five views mapped
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAiAlarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0) is reserved for saveEnable; bindings[1] is the save
        // button, which receives the drawable.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // The binding tags were only needed for the lookup; setRootTag then stores this binding on
        // the root view.
        this.saveButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the save icon gets a drawable even when no view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough here, because every flag leads to the same full re-read in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any change until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one handled, matching the id that setViewModel notifies;
        // other ids report false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings swaps the flags out.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 refers to the LiveData registered by updateLiveDataRegistration(0,
            // ...); any other local id is ignored.
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSaveEnable, int fieldId) {
        // A fieldId of 0 marks the saveEnable bit and returns true so the base class schedules a
        // rebind; other ids return false.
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
        // Reads and zeroes the flags together, so updates made while the views are being set start
        // a new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSaveEnableGet = null;
        // Binding from a local copy keeps the LiveData lookup and the registration on the same
        // view model instance.
        com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingViewModel viewModel = this.viewModel;
        boolean viewModelSaveEnableGetBoxViewModelSaveEnable = false;
        android.graphics.drawable.Drawable viewModelSaveEnableGetBoxViewModelSaveEnableViewIdDrawableIcRemoteSettingSaveViewIdDrawableIcRemoteSettingSaveDisableViewIdDrawableIcRemoteSettingSave = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;

        // Any of the bits 0x1, 0x2 or 0x4 triggers the full evaluation below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Registration follows the current view model; passing null when the view model or
                // its LiveData is absent removes the old observer.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                // safeUnbox below turns a missing or null value into false, so the icon falls back
                // to the disabled drawable.
                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGet = viewModelSaveEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnable.getValue())
                viewModelSaveEnableGetBoxViewModelSaveEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSaveEnableGetBoxViewModelSaveEnable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                viewModelSaveEnableGetBoxViewModelSaveEnableViewIdDrawableIcRemoteSettingSaveViewIdDrawableIcRemoteSettingSaveDisableViewIdDrawableIcRemoteSettingSave = ((viewModelSaveEnableGetBoxViewModelSaveEnable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_remote_setting_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_remote_setting_save_disable)));
        }
        // Example: a view model whose saveEnable holds true sets ic_remote_setting_save on
        // saveButton; after the value changes to false, the next pass sets
        // ic_remote_setting_save_disable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveButton, viewModelSaveEnableGetBoxViewModelSaveEnableViewIdDrawableIcRemoteSettingSaveViewIdDrawableIcRemoteSettingSaveDisableViewIdDrawableIcRemoteSettingSave);
        }
    }
}
