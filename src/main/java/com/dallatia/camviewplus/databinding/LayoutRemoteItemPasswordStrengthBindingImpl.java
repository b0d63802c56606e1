/*
 * Binds the password-strength row, a label TextView and a PasswordStrengthView inside a root
 * ConstraintLayout, driven by a PasswordStrengthItemViewModel. getSelectCount() is observed as
 * local field 0 and passed to PasswordStrengthView.setSelectCount. getDisable() is observed as
 * local field 1 and picks the label color. getLabelText() is read once per view model. Nothing
 * flows back from the views, so no text watcher is attached. Observers, setViewmodel and
 * invalidateAll only set bits in mDirtyFlags; executeBindings consumes them and updates just the
 * matching views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class LayoutRemoteItemPasswordStrengthBindingImpl extends LayoutRemoteItemPasswordStrengthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemPasswordStrengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPasswordStrengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, 0 for getSelectCount() and 1 for getDisable().
        // bindings[1] is the label and bindings[2] the strength view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordStrengthView) bindings[2]
            );
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordStrength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the masks 0xc, 0xd and 0xe, so the first pass sets the label text,
                // the label color and the strength count.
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
        // Only id 31 is accepted, the same id that setViewmodel announces. Other ids return false,
        // and a value of another type fails the cast.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordStrengthItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordStrengthItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 belongs to all three masks, so a new view model rereads the label, the
            // count and the disable state and re-registers both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow executeBindings: 0 is getSelectCount() and 1 is getDisable(). Other ids
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSelectCount, int fieldId) {
        // Only fieldId 0 counts. Flag 0x1 is matched by mask 0xd alone, so only the strength view
        // is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Flag 0x2 is matched by mask 0xe alone, so only the label color is recomputed.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        int viewmodelSelectCountGetValueUnbox = 0;
        int viewmodelDisableColorControlNormalViewLabelTvAndroidColorBlackViewLabelTvAndroidColorGraybg = 0;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordStrengthItemViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDisableGetValue = null;
        java.lang.Integer viewmodelSelectCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelSelectCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean viewmodelDisableGetValueUnboxViewmodelDisableGetValue = false;

        if ((dirtyFlags & 0xcL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getLabelText()
                    viewmodelLabelText = viewmodel.getLabelText();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getSelectCount()
                    viewmodelSelectCount = viewmodel.getSelectCount();
                }
            // Registering null when the view model is missing drops any earlier selectCount
            // observation.
            updateLiveDataRegistration(0, viewmodelSelectCount);


            if (viewmodelSelectCount != null) {
                // read viewmodel.getSelectCount().getValue()
                viewmodelSelectCountGetValue = viewmodelSelectCount.getValue();
            }


            // safeUnbox turns a null Integer into 0, so with no view model or no value the
            // strength view is set to 0.
            viewmodelSelectCountGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectCountGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getDisable()
                    viewmodelDisable = viewmodel.getDisable();
                }
            updateLiveDataRegistration(1, viewmodelDisable);


            if (viewmodelDisable != null) {
                // read viewmodel.getDisable().getValue()
                viewmodelDisableGetValue = viewmodelDisable.getValue();
            }


            // A null Boolean becomes false, so the label is black unless disable is true.
            viewmodelDisableGetValueUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
        if((dirtyFlags & 0xeL) != 0) {
            if(viewmodelDisableGetValueUnboxViewmodelDisableGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read viewmodel.getDisable().getValue() ? @color/graybg : @color/black
        viewmodelDisableColorControlNormalViewLabelTvAndroidColorBlackViewLabelTvAndroidColorGraybg = viewmodelDisableGetValueUnboxViewmodelDisableGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(labelTv, com.dallatia.camviewplus.AppResources.color.graybg) : androidx.databinding.ViewDataBinding.getColorFromResource(labelTv, com.dallatia.camviewplus.AppResources.color.black);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes an already resolved color value from getColorFromResource, not a resource id.
            app.ui.binding.BindingAdapters.setTextColor(this.labelTv, viewmodelDisableColorControlNormalViewLabelTvAndroidColorBlackViewLabelTvAndroidColorGraybg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: selectCount changes to 3, giving flags 0x1. 0x1 & 0xd is nonzero, so
            // setSelectCount receives 3; 0x1 & 0xc and 0x1 & 0xe are zero, so the label text and
            // color stay as they were.
            com.dallatia.camviewplus.customwidget.PasswordStrengthView.setSelectCount(this.passwordStrength, viewmodelSelectCountGetValueUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.selectCount
        0x2L: viewmodel.disable
        0x4L: viewmodel
        0x8L: initial binding
        0x10L: viewmodel.disable is false
        0x20L: viewmodel.disable is true
    flag mapping end*/
}
