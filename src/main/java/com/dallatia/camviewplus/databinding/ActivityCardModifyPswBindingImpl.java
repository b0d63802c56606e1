/*
 * Two-way binds the three password fields of the card password screen to a DevicePasswordModifier
 * and routes the save tap to its modifyDevicePassword. executeBindings reads the original, new and
 * verify passwords from the model into the PasswordViews. On a full rebind it also installs text
 * watchers whose inverse listeners copy edited text back through the model's setters, and sets the
 * click listener on the save text. mDirtyFlags uses 0x1 for a toolbar change, 0x2 for a new view
 * model and 0x4 for a full rebind. Setters OR in bits under this object's lock, and
 * executeBindings takes and clears them. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCardModifyPswBindingImpl extends ActivityCardModifyPswBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, the original password at 1, the new password at 2,
        // verify at 3, the save text at 4 and the toolbar include at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        // No view is found by id alone; every bound child is reached through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor; the same instance is set on the save text on every full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener devNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devNewPassword);
            // localize variables for thread safety
            com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no model set, the edited text is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener devOriginalPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPassword
            //         is viewModel.setOriginalPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devOriginalPassword);
            // localize variables for thread safety
            com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setOriginalPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener devVerifyPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyPassword
            //         is viewModel.setVerifyPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devVerifyPassword);
            // localize variables for thread safety
            com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setVerifyPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityCardModifyPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardModifyPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout, not the field order: bindings[2] is the new password,
        // [1] the original and [3] the verify field.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.devNewPassword.setTag(null);
        this.devOriginalPassword.setTag(null);
        this.devVerifyPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.tvSaveDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit set here is what makes the first executeBindings install the
        // watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the view model's variable id; any other id returns false without touching state.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read all three passwords from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Field id 0 means the whole toolbar binding changed; the method records bit 0x1 and
        // returns true.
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
            // The snapshot-and-clear happens under the same lock the setters use, so a bit set
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelOriginalPassword = null;
        java.lang.String viewModelVerifyPassword = null;

        // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x6 is non-zero, so the getters
        // run. With a null model the three strings stay null and null is written to each field.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                    // read viewModel.originalPassword
                    viewModelOriginalPassword = viewModel.getOriginalPassword();
                    // read viewModel.verifyPassword
                    viewModelVerifyPassword = viewModel.getVerifyPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // On the first pass this runs before the watchers below exist. On later passes,
            // setting the text can reach those watchers, which send the text back to the model's
            // setters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devNewPassword, viewModelNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devOriginalPassword, viewModelOriginalPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devVerifyPassword, viewModelVerifyPassword);
        }
        // Only a full rebind (0x4) reinstalls the watchers and the click listener, because they
        // don't depend on which model is set.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devOriginalPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devOriginalPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devVerifyPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devVerifyPasswordandroidTextAttrChanged);
            this.tvSaveDevice.setOnClickListener(mCallback2);
        }
        // The toolbar include runs its own pending bindings after this layout's bindings.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the tap happens, so a tap with no model set does nothing.
        com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.modifyDevicePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
