/*
 * Keeps a license-plate screen's save icon in step with a view model's save-enabled LiveData.
 * Setting the view model, or a change in that LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock, re-registers
 * the LiveData in observer slot 0, and picks the enabled or disabled drawable. The constructor
 * calls invalidateAll so the first pass binds everything. The flag field is shared by the setters,
 * the change callback and the binding pass, which is why every access to it holds the lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLicensePlateBindingImpl extends FragmentLicensePlateBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the id table below plus the
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (the save icon)
     * are found by tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 7 must match the casts in the private constructor, and the array size of 8
        // passed to mapBindings must exceed the highest slot.
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.toolbar_layout, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.license_plate_iv_back, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.license_plate_tv_title, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.license_plate_iv_refresh, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.license_plate_rv, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.view_mask, 7);
    }
    // dirty flags: 0x1 viewModel.saveEnable, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLicensePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every mapped view of root into an 8-slot array before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLicensePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and slot 0 is the saveEnable LiveData registered
        // in executeBindings; the argument order must match the superclass constructor's view
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tag on each tagged view once it has been located.
        this.licensePlateIvSave.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs and reads the view model even if
        // none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone is enough because every test in
                // executeBindings masks with 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, for example 0x2 after setViewModel until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for viewModel; any other id leaves the binding untouched and
        // returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone suffices because executeBindings re-reads saveEnable whenever any of
            // the low three bits is set.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that variable 30 changed before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, so any other slot returns false and causes no
            // rebind.
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        // Field id 0 means the LiveData value itself changed; only then is bit 0x1 set and true
        // returned to ask for a rebind.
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
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnable = null;
        java.lang.Boolean viewModelSaveEnableGetValue = null;
        boolean safeUnboxViewModelSaveEnableGetValue = false;
        android.graphics.drawable.Drawable baseViewModelIsSaveEnableLicensePlateIvSaveAndroidDrawableIcRemoteSettingSaveDisableLicensePlateIvSaveAndroidDrawableIcRemoteSettingSave = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelSaveEnable stays null, which later yields the
                // disabled icon.
                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Re-registering slot 0 on each pass makes a newly set view model's LiveData
                // replace the old one; passing null leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                // getValue can return null before any value is set; safeUnbox then turns null into
                // false, so that case shows the save-disabled icon.
                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnable.getValue())
                safeUnboxViewModelSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelSaveEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.saveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                baseViewModelIsSaveEnableLicensePlateIvSaveAndroidDrawableIcRemoteSettingSaveDisableLicensePlateIvSaveAndroidDrawableIcRemoteSettingSave = ((safeUnboxViewModelSaveEnableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(licensePlateIvSave.getContext(), com.dallatia.camviewplus.R_2.drawable.ic_remote_setting_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(licensePlateIvSave.getContext(), com.dallatia.camviewplus.R_2.drawable.ic_remote_setting_save_disable)));
        }
        // The drawable is resolved with the icon's own context, e.g. a true value gives
        // ic_remote_setting_save and false or null gives ic_remote_setting_save_disable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.licensePlateIvSave, baseViewModelIsSaveEnableLicensePlateIvSaveAndroidDrawableIcRemoteSettingSaveDisableLicensePlateIvSaveAndroidDrawableIcRemoteSettingSave);
        }
    }
}
