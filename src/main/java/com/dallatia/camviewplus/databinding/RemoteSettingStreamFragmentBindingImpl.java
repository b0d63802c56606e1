/*
 * Implements the stream settings binding. The constructor maps the inflated tree into a seven-slot
 * array, clears tags on the bound views, creates two click callbacks and schedules a full bind.
 * State is shared through mDirtyFlags, a bit set guarded by synchronized(this). Bit 0x1 marks a
 * change in the view model's saveEnabled LiveData, 0x4 a new view model and 0x8 a full bind.
 * executeBindings takes and clears the flags, follows that LiveData, and sets the save icon's
 * enabled state and drawable. Clicks on refresh and save reach the current view model through
 * _internalCallbackOnClick.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class RemoteSettingStreamFragmentBindingImpl extends RemoteSettingStreamFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions take slots 3 to 6 of the bindings array.
        sViewsWithIds.put(AppResources.id.toolbar, 3);
        sViewsWithIds.put(AppResources.id.stream_iv_back, 4);
        sViewsWithIds.put(AppResources.id.stream_type, 5);
        sViewsWithIds.put(AppResources.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RemoteSettingStreamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 is the root, slots 1 and 2 are the refresh and save icons,
        // and slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteSettingStreamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, field 0, for the saveEnabled
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to let mapBindings find these views, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-bind flag, so the first executeBindings also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the flags instead of being ORed in, and it falls inside the 0xd
                // mask, so the save state is recomputed as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit, including 0x8 from construction, counts as pending until
                // executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids other than 25 and 30 leave the binding unchanged and return false.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage Title) {
        // This only stores the title, with no dirty flag or rebind, because executeBindings never
        // reads mTitle.
        this.mTitle = Title;
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so the next pass reads saveEnabled from the new model
            // and registers that LiveData in slot 0.
            mDirtyFlags |= 0x4L;
        }
        // Property id 30 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(30);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the saveEnabled LiveData that executeBindings registers.
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        // Marking 0x1 reruns the save icon update but not the listener setup, which needs 0x8.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveViewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveDisableJavaLangObjectNull = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        java.lang.Boolean viewModelIsSaveEnableGetValue = null;
        boolean viewModelIsSaveEnableGetValueBoolean = false;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model, or a full bind.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isSaveEnable
                        viewModelIsSaveEnable = viewModel.saveEnabled;
                    }
                    // This runs even when the LiveData is null, so slot 0 always follows whichever
                    // model is current.
                    updateLiveDataRegistration(0, viewModelIsSaveEnable);


                    // If there is no view model, no LiveData or a null value, safeUnbox below
                    // yields false.
                    if (viewModelIsSaveEnable != null) {
                        // read viewModel.isSaveEnable.getValue()
                        viewModelIsSaveEnableGetValue = viewModelIsSaveEnable.getValue();
                    }


                    // read viewModel.isSaveEnable.getValue().booleanValue()
                    viewModelIsSaveEnableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSaveEnableGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.isSaveEnable.getValue().booleanValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                    viewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveViewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveDisableJavaLangObjectNull = viewModelIsSaveEnableGetValueBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), AppResources.drawable.ic_remote_setting_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), AppResources.drawable.ic_remote_setting_save_disable);
        }
        // Only invalidateAll sets 0x8, so listeners are attached on the first bind and on any full
        // invalidation, but not on save-state changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivRefresh.setOnClickListener(mCallback1);
            this.ivSave.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, saveEnabled holding true enables ivSave and shows
            // ic_remote_setting_save, while false or null disables it and shows
            // ic_remote_setting_save_disable.
            this.ivSave.setEnabled(viewModelIsSaveEnableGetValueBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, viewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveViewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveDisableJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A refresh click made while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Whether this click can happen depends on the setEnabled call in
                    // executeBindings.
                    viewModel.onClickSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
