/*
 * Binds the add-license-plate fragment layout to an AddLicensePlateViewModel, and switches the
 * save ImageView between an enabled and a disabled icon according to the view model's saveEnable
 * LiveData. Three events each set a bit in mDirtyFlags and request a rebind: setting the view
 * model, a LiveData change reported through onFieldChange, and invalidateAll. executeBindings
 * later takes and clears those bits under the object's lock, re-registers the LiveData observer
 * and picks the drawable. The views are looked up once, in the constructor, from a seven-slot
 * array filled by mapBindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAiAddLicensePlateBindingImpl extends FragmentAiAddLicensePlateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: 0x1 saveEnable changed, 0x2 view model set, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array; slot 0 (the root) and slot 1 (the
        // save icon) are not listed because they are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ai_add_license_plate_iv_back, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ai_add_license_plate_tv_title, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ai_add_license_plate_iv_refresh, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ai_add_license_plate_rv, 6);
    }

    public FragmentAiAddLicensePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, the tagged save icon and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAiAddLicensePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, for the saveEnable LiveData; each cast
        // depends on the slot numbers assigned in the static block.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // The tags on the save icon and the root were only needed to find those views, so they are
        // cleared before setRootTag stores this binding on the root.
        this.ivSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the icon is set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because executeBindings treats any of the three bits the
            // same way.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, the same id that setViewModel announces; any other id
        // returns false and leaves the binding untouched.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddLicensePlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddLicensePlateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock so the bit cannot slip between executeBindings reading the flags
            // and resetting them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the saveEnable LiveData registered in executeBindings; returning
            // true lets the base class schedule a rebind.
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSaveEnable, int fieldId) {
        // Only a fieldId of 0 marks saveEnable dirty; any other id returns false and requests
        // nothing.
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
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSaveEnableGet = null;
        // Reads the view model once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddLicensePlateViewModel viewModel = mViewModel;
        boolean viewModelSaveEnableGetBoxViewModelSaveEnable = false;
        android.graphics.drawable.Drawable viewModelSaveEnableGetBoxViewModelSaveEnableViewIdDrawableIcRemoteSettingSaveViewIdDrawableIcRemoteSettingSaveDisableViewIdDrawableIcRemoteSettingSave = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;

        // 0x7 covers all three flags, so any change re-reads the whole chain from the view model
        // down.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Points the observer at the current LiveData, or drops it when the view model or
                // its LiveData is null, so a replaced view model no longer drives the icon.
                updateLiveDataRegistration(0, viewModelSaveEnable);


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
                viewModelSaveEnableGetBoxViewModelSaveEnableViewIdDrawableIcRemoteSettingSaveViewIdDrawableIcRemoteSettingSaveDisableViewIdDrawableIcRemoteSettingSave = ((viewModelSaveEnableGetBoxViewModelSaveEnable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_remote_setting_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_remote_setting_save_disable)));
        }
        // Example: saveEnable holding true gives ic_remote_setting_save, while false, a null value
        // or no view model all unbox to false and give ic_remote_setting_save_disable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, viewModelSaveEnableGetBoxViewModelSaveEnableViewIdDrawableIcRemoteSettingSaveViewIdDrawableIcRemoteSettingSaveDisableViewIdDrawableIcRemoteSettingSave);
        }
    }
}
