/*
 * Implements the fragment_wireless data binding. It maps the inflated views into slots, then keeps
 * the save button's drawable and enabled state in step with a Boolean LiveData taken from the view
 * model's loading field. Dirty bits in mDirtyFlags connect the entry points: invalidateAll,
 * setViewModel and LiveData callbacks through onFieldChange each set a bit and ask for a rebind.
 * executeBindings later clears the bits and rereads the value. Bit 0x1 marks a LiveData change,
 * 0x2 a new view model and 0x4 a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel;

public class FragmentWirelessBindingImpl extends FragmentWirelessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0 and 1 are
        // not listed here; the constructor reads them as the root and the save button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 2);
        sViewsWithIds.put(AppResources.id.wireless_iv_back, 3);
        sViewsWithIds.put(AppResources.id.wireless_iv_refresh, 4);
        sViewsWithIds.put(AppResources.id.wireless_rv, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentWirelessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings receives 6, one slot for each index from 0 to 5 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWirelessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData registered under
        // local id 0 in executeBindings. The casts follow the order of the superclass parameters,
        // so slot 1 lands in wirelessIvSave.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wirelessIvSave.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings run computes the save button state even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already falls inside the 0x7 mask that
                // executeBindings checks, so any earlier bits would add nothing.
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
        // Only variable id 30 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (30 == variableId) {
            setViewModel((RemoteSettingWirelessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingWirelessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 30 that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings. A change there
                // marks bit 0x1, and returning true lets the rebind proceed.
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        switch (fieldId) {
            // 0: the observed value itself changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during the rest of
            // this method sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSaveEnableGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        java.lang.Boolean ViewModelLoadingGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsSaveEnableBooleanWirelessIvSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableWirelessIvSaveContextIcRemoteSettingSaveWirelessIvSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableWirelessIvSaveContextIcRemoteSettingSaveDisable = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading, the value setSaveEnable sets
                    viewModelIsSaveEnable = viewModel.loading;
                }
                // Registers the observation under local id 0, or drops it when the value is null;
                // replacing the view model moves the observation to the new LiveData.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);

                if (viewModelIsSaveEnable != null) {
                    // read viewModel.loading.getValue()
                    viewModelIsSaveEnableGetValue = viewModelIsSaveEnable.getValue();
                }

                    ViewModelLoadingGetValue = viewModelIsSaveEnableGetValue;
                // safeUnbox turns null into false. With no view model, a null LiveData or an unset
                // value, the button shows ic_remote_setting_save_disable and is disabled; a value
                // of true gives ic_remote_setting_save and enabled.
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // enabled or disabled save icon, depending on viewModel.isSaveEnable
                viewModelIsSaveEnableBooleanWirelessIvSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableWirelessIvSaveContextIcRemoteSettingSaveWirelessIvSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableWirelessIvSaveContextIcRemoteSettingSaveDisable = viewModelLoadingGetValueBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(wirelessIvSave.getContext(), AppResources.drawable.ic_remote_setting_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(wirelessIvSave.getContext(), AppResources.drawable.ic_remote_setting_save_disable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable and the enabled state are applied together from one Boolean, so they
            // cannot disagree after a pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wirelessIvSave, viewModelIsSaveEnableBooleanWirelessIvSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableWirelessIvSaveContextIcRemoteSettingSaveWirelessIvSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableWirelessIvSaveContextIcRemoteSettingSaveDisable);
            this.wirelessIvSave.setEnabled(viewModelLoadingGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
