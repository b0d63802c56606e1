/*
 * Wires the disk group screen's toolbar icons to a RemoteSettingDiskGroupViewModel. It finds the
 * views once and watches the view model's showLoading flag, which sets both whether the save icon
 * is enabled and which drawable it shows. Changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings then reads the flag, registers it in slot 0 and writes ivSave. Taps on
 * the refresh and save icons come back through _internalCallbackOnClick, which calls refresh or
 * saveData on the current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ActivityRemoteSettingDiskGraoupBindingImpl extends ActivityRemoteSettingDiskGraoupBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 of the bindings array are the views found by these ids, while slots 0 to 2
        // hold the root, ivRefresh and ivSave, which gives mapBindings its 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 3);
        sViewsWithIds.put(AppResources.id.iv_back, 4);
        sViewsWithIds.put(AppResources.id.tv_title, 5);
        sViewsWithIds.put(AppResources.id.recycler_view, 6);
        sViewsWithIds.put(AppResources.id.tip_tv, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityRemoteSettingDiskGraoupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingDiskGraoupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for showLoading in onFieldChange case 0; slot
        // 0 of the array, the root, is stored as rootView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[5]
            );
        this.ivRefresh.setTag(null);
        this.ivSave.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4; that bit is inside the 0x7
        // mask and is the only one that attaches the click listeners, so the first pass both wires
        // the icons and reads the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingDiskGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingDiskGroupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads showLoading from it and moves the
            // slot 0 registration there; the click listeners are left alone because they read
            // this.viewModel at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSaveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSaveEnable(androidx.databinding.ObservableBoolean ViewModelMSaveEnable, int fieldId) {
        // fieldId 0 is what ObservableBoolean sends when its value is set; bit 0x1 is set and true
        // is returned so the base class schedules a rebind.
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
        // Copying and clearing under the lock lets a change that arrives during binding leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMSaveEnableGet = false;
        android.graphics.drawable.Drawable saveTheChanges = null;
        int viewModelMSaveEnableSaveTheChangesViewModelMSaveEnableRemoteSettingSaveDisableSaveTheChangesViewModelMSaveEnableRemoteSettingSave = 0;
        androidx.databinding.ObservableBoolean viewModelMSaveEnable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingDiskGroupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // The save state is taken from the view model's showLoading field; with no
                    // view model or no field the value stays false.
                    if (viewModel != null) {
                        // read viewModel.mSaveEnable
                        viewModelMSaveEnable = viewModel.showLoading;
                    }
                    // Registering a null value drops any listener still held in slot 0 from a
                    // previous view model.
                    updateRegistration(0, viewModelMSaveEnable);


                    if (viewModelMSaveEnable != null) {
                        // read viewModel.mSaveEnable.get()
                        viewModelMSaveEnableGet = viewModelMSaveEnable.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMSaveEnableGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.mSaveEnable ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                    viewModelMSaveEnableSaveTheChangesViewModelMSaveEnableRemoteSettingSaveDisableSaveTheChangesViewModelMSaveEnableRemoteSettingSave = ((viewModelMSaveEnableGet) ? (AppResources.drawable.ic_remote_setting_save) : (AppResources.drawable.ic_remote_setting_save_disable));

                    // Example: showLoading true gives ic_remote_setting_save and an enabled icon;
                    // false gives ic_remote_setting_save_disable and setEnabled(false), and taps
                    // on the disabled icon do not reach its click listener, so saveData is not
                    // called.
                    saveTheChanges = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), viewModelMSaveEnableSaveTheChangesViewModelMSaveEnableRemoteSettingSaveDisableSaveTheChangesViewModelMSaveEnableRemoteSettingSave);
            }
        }
        // The two listeners never change, so they are attached only on a full refresh (0x4), not
        // on every flag or view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivRefresh.setOnClickListener(mCallback1);
            this.ivSave.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivSave.setEnabled(viewModelMSaveEnableGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, saveTheChanges);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with, 1 for mCallback1 on ivRefresh and 2
        // for mCallback2 on ivSave; either action is skipped when no view model is set, and any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingDiskGroupViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingDiskGroupViewModel viewModel_1 = this.viewModel;



                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.saveData();
                }
                break;
            }
        }
    }
    // dirty flag: one bit per bound expression still waiting to be rebound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
