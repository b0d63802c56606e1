/*
 * Binds the password setting row, a label TextView and a PasswordView inside a root
 * ConstraintLayout, driven by a PasswordItemViewModel. Two LiveData values are observed:
 * getDisable() as local field 0 and getLabelValue() as local field 1. getLabelText() is read once
 * per view model. The disable value picks the label color, the field's border drawable and whether
 * the field is enabled. The label value fills the PasswordView and is written back through
 * labelListener when the user types. Observers, setViewmodel and invalidateAll only set bits in
 * mDirtyFlags, and executeBindings later updates just the views whose bits are set.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


public class LayoutRemoteItemPasswordBindingImpl extends LayoutRemoteItemPasswordBinding  {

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
    // Inverse Binding Event Handlers
    private InverseBindingListener labelListener = new InverseBindingListener() {
        // Copies the PasswordView's text into getLabelValue() each time the text watcher attached
        // in executeBindings reports an edit, and does nothing when the view model or that
        // LiveData is null. The write comes back as a change on local field 1, whose flag 0x2
        // refreshes the field text. TextViewBindingAdapter.setText leaves the text alone when it
        // already matches.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getLabelValue()
            //         is viewmodel.getLabelValue().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getLabelValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
            // viewmodel.getLabelValue() != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    viewmodelLabelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutRemoteItemPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, 0 for getDisable() and 1 for getLabelValue(). bindings[1]
        // is the label and bindings[2] the password field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
            );
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside all four masks used in executeBindings (0xc, 0xd, 0xe and 0x8).
                // The first pass therefore sets the label text, color, border, enabled state,
                // field text and text watcher.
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
        // Id 31 is the only accepted variable, the same id that setViewmodel announces. Other ids
        // return false, and a value that is not a PasswordItemViewModel fails the cast.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model rereads every value and
            // moves both LiveData registrations. The text watcher is tied to 0x8 and stays in
            // place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is getDisable() and 1 is
        // getLabelValue(). Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only fieldId 0 marks flag 0x1; returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        // Flag 0x2 is matched by mask 0xe alone, so only the field text is refreshed, not the
        // label or the disabled styling.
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
            // Snapshot and clear under the lock, so bits set by a change during this pass trigger
            // a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        int viewmodelDisableColorControlNormalViewLabelTvAndroidColorBlackViewLabelTvAndroidColorGraybg = 0;
        android.graphics.drawable.Drawable viewmodelDisableBackgroundPasswordViewAndroidxAppcompatContentResResDrawableShapeRemoteEditBordBackgroundPasswordViewAndroidxAppcompatContentResResDrawableShapeRemoteEditBordDrawable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDisableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.String viewmodelLabelValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        boolean viewmodelDisableGetValueInverse = false;

        // getLabelText() is not observed; it is reread only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getLabelText()
                    viewmodelLabelText = viewmodel.getLabelText();
                }


        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getDisable()
                    viewmodelDisable = viewmodel.getDisable();
                }
            // Called even with null, so a replaced or cleared view model stops feeding disable
            // changes into local field 0.
            updateLiveDataRegistration(0, viewmodelDisable);


            if (viewmodelDisable != null) {
                // read viewmodel.getDisable().getValue()
                viewmodelDisableGetValue = viewmodelDisable.getValue();
            }


            // safeUnbox maps a null Boolean to false, so a missing view model or unset value gives
            // the enabled look. Until the negation further down, this variable holds the raw
            // disable value, which the color and drawable choices read.
            viewmodelDisableGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewmodelDisableGetValueInverse) {
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }
        }


            // Example: getDisable() becomes true, producing flags 0x1. 0x1 & 0xd is nonzero, so
            // the label turns graybg, the disable border is used and the field is disabled. 0x1 &
            // 0xc and 0x1 & 0xe are zero, leaving both texts unchanged.
            viewmodelDisableColorControlNormalViewLabelTvAndroidColorBlackViewLabelTvAndroidColorGraybg = viewmodelDisableGetValueInverse ? androidx.databinding.ViewDataBinding.getColorFromResource(labelTv, com.dallatia.camviewplus.AppResources.color.graybg) : androidx.databinding.ViewDataBinding.getColorFromResource(labelTv, com.dallatia.camviewplus.AppResources.color.black);


                // border drawable for the disabled or default state
                viewmodelDisableBackgroundPasswordViewAndroidxAppcompatContentResResDrawableShapeRemoteEditBordBackgroundPasswordViewAndroidxAppcompatContentResResDrawableShapeRemoteEditBordDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordView.getContext(), viewmodelDisableGetValueInverse ?com.dallatia.camviewplus.AppResources.drawable.shape_remote_edit_broder_disable:com.dallatia.camviewplus.AppResources.drawable.shape_remote_edit_broder_default);


                // the password field is enabled only while not disabled
                viewmodelDisableGetValueInverse = !viewmodelDisableGetValueInverse;
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getLabelValue()
                    viewmodelLabelValue = viewmodel.getLabelValue();
                }
            // Registered as local field 1; passing null when there is no view model drops the
            // previous observation.
            updateLiveDataRegistration(1, viewmodelLabelValue);


            if (viewmodelLabelValue != null) {
                // read viewmodel.getLabelValue().getValue()
                viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.ui.binding.BindingAdapters.setTextColor(this.labelTv, viewmodelDisableColorControlNormalViewLabelTvAndroidColorBlackViewLabelTvAndroidColorGraybg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordView, viewmodelDisableBackgroundPasswordViewAndroidxAppcompatContentResResDrawableShapeRemoteEditBordBackgroundPasswordViewAndroidxAppcompatContentResResDrawableShapeRemoteEditBordDrawable);
            this.passwordView.setEnabled(viewmodelDisableGetValueInverse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Goes through the TextView adapter, so PasswordView is handled as a TextView for its
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on passes that carry 0x8, which come from invalidateAll. Edits keep
            // reaching labelListener without the watcher being reattached on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.disable
        0x2L: viewmodel.labelValue
        0x4L: viewmodel
        0x8L: initial binding
        0x10L, 0x40L: viewmodel.disable is false
        0x20L, 0x80L: viewmodel.disable is true
    flag mapping end*/
}
