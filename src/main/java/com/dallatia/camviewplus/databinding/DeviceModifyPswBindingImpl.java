/*
 * Connects the device password-change screen layout to a DeviceModifyPswViewModel. It pushes
 * view-model values into the views, copies typed passwords back into the view model, and forwards
 * three clicks to it. One bit set, mDirtyFlags, records what changed: setViewModel, invalidateAll
 * and the observable callbacks set bits and ask for a rebind, and executeBindings later takes and
 * clears the bits and updates only the views those bits cover. Six ObservableBoolean flags on the
 * view model drive one checkbox and several visibilities. The four password strings are read only
 * when the view model is replaced or everything is invalidated. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the click callback interface so each OnClickListener built in the constructor can
 * route its click back into _internalCallbackOnClick by a numeric source id.
 */
public class DeviceModifyPswBindingImpl extends DeviceModifyPswBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 23 binding slots; slot 14 holds the included toolbar_layout, placed under the
        // root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {14},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        // Views that have an id but no binding expression get fixed slots 15 to 22 in the bindings
        // array, so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.constraint, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_new_password_text, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_verify_text, 17);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.cb_same_as_record_psw, 18);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_same_as_record_psw, 19);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_max_login_num, 20);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.sp_max_login_num, 21);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_same_as_ipc_psw, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The click listeners carry source ids: mCallback2 uses 1 (tvRuleText), mCallback3 uses 2
     * (tvRuleText2) and mCallback1 uses 3 (tvSaveDevice).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener devCameraActivationPswandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the reverse half of two-way binding: after each text change, the
            // activation-password view's current text is copied into the view model, and with no
            // view model set the input is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devCameraActivationPsw);
            // localize variables for thread safety
            com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setActivationPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener devNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the new-password view, feeding setNewPassword.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devNewPassword);
            // localize variables for thread safety
            com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener devOriginalPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the original-password view, feeding setOriginalPassword.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devOriginalPassword);
            // localize variables for thread safety
            com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setOriginalPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener devVerifyPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the verify-password view, feeding setVerifyPassword.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devVerifyPassword);
            // localize variables for thread safety
            com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setVerifyPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    public DeviceModifyPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 23-slot array from the tags, the include
        // table and the id table above, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DeviceModifyPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can watch, matching the local field
        // ids 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[8]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[5]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[21]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // The tags used to locate bound views are cleared once the views have been captured from
        // the bindings array.
        this.cbSameAsIpcPsw.setTag(null);
        this.devCameraActivationPsw.setTag(null);
        this.devNewPassword.setTag(null);
        this.devOriginalPassword.setTag(null);
        this.devVerifyPassword.setTag(null);
        this.llMaxLoginNum.setTag(null);
        this.llSameAsIpcPsw.setTag(null);
        this.llSameAsRecordPsw.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included toolbar binding to this one as its parent binding.
        setContainedBinding(this.toolbarLayout);
        this.tvCameraActivationPsw.setTag(null);
        this.tvOriginalText.setTag(null);
        this.tvRuleText.setTag(null);
        this.tvRuleText2.setTag(null);
        this.tvSaveDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Starts with every binding pending, so the first executeBindings sets all text,
        // visibility, checked state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask in executeBindings includes it. It
                // is assigned, replacing any pending bits. Example: 0x100 & 0x181 is nonzero, so
                // llMaxLoginNum is updated even though no observable changed, and the 0x100-only
                // block attaches the text watchers and click listeners.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any bit is set here or if the included toolbar has work of
            // its own.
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
        // 30 is the id of the viewModel variable; any other id is rejected by returning false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel ViewModel) {
        // The field is written before the bit is set; executeBindings reads mViewModel into a
        // local only after taking the bits, so it sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks a new view model. Every section except the 0x100-only listener setup
            // reruns, re-registering observers on the new model's flags and re-reading the
            // password strings.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that variable 30 has changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1<<n (for
        // example, slot 4 sets 0x10). Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowMaxLoginNum(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelSynDeviceIPCPwdCheckBox(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeViewModelIsFirstLogin(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeViewModelIsShowSynActivationPwdCheckBox(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeViewModelIsShowSynDeviceIPCPwdCheckBox(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeToolbarLayout(((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object), fieldId);
            case 6 :
                return onChangeViewModelIsShowActivationPwd(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMaxLoginNum(androidx.databinding.ObservableBoolean ViewModelIsShowMaxLoginNum, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSynDeviceIPCPwdCheckBox(androidx.databinding.ObservableBoolean ViewModelSynDeviceIPCPwdCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstLogin(androidx.databinding.ObservableBoolean ViewModelIsFirstLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSynActivationPwdCheckBox(androidx.databinding.ObservableBoolean ViewModelIsShowSynActivationPwdCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSynDeviceIPCPwdCheckBox(androidx.databinding.ObservableBoolean ViewModelIsShowSynDeviceIPCPwdCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Bit 0x20 only counts toward hasPendingBindings; no mask in executeBindings tests it, and
        // the toolbar's views are refreshed by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowActivationPwd(androidx.databinding.ObservableBoolean ViewModelIsShowActivationPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes that arrive while views are
        // being updated set new bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowActivationPwdViewVISIBLEViewGONE = 0;
        java.lang.String viewModelActivationPassword = null;
        androidx.databinding.ObservableBoolean viewModelSynDeviceIPCPwdCheckBox = null;
        // mViewModel is read once, and every later read in this pass uses this local. A null model
        // leaves every flag at false and every text at null.
        com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
        int viewModelIsShowMaxLoginNumViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowSynDeviceIPCPwdCheckBox = null;
        androidx.databinding.ObservableBoolean viewModelIsFirstLogin = null;
        boolean viewModelIsFirstLoginGet = false;
        int viewModelIsFirstLoginViewGONEViewVISIBLE = 0;
        boolean viewModelIsShowSynActivationPwdCheckBoxBooleanTrue = false;
        androidx.databinding.ObservableBoolean viewModelIsShowActivationPwd = null;
        int viewModelIsShowSynDeviceIPCPwdCheckBoxLlSameAsIpcPswAndroidViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowSynActivationPwdCheckBox = null;
        java.lang.String viewModelNewPassword = null;
        int viewModelIsFirstLoginViewGONE = 0;
        int viewModelIsShowSynActivationPwdCheckBoxLlSameAsRecordPswAndroidViewViewVISIBLEViewGONE = 0;
        int viewModelIsFirstLoginViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOriginalPassword = null;
        boolean viewModelSynDeviceIPCPwdCheckBoxBooleanTrue = false;
        java.lang.String viewModelVerifyPassword = null;
        androidx.databinding.ObservableBoolean viewModelIsShowMaxLoginNum = null;

        // 0x1df covers bits 0x1 to 0x10, 0x40, 0x80 and 0x100, meaning every observable slot
        // except the toolbar, plus a new view model or a full refresh. Without one of these,
        // nothing is read from the view model.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Each block reruns when its own slot changed, the view model was replaced (0x80) or
            // everything was invalidated (0x100). 0x181 is the max-login flag's version of this.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMaxLoginNum
                        viewModelIsShowMaxLoginNum = viewModel.maxLoginNumVisible;
                    }
                    // Moves the slot-0 observer to the current ObservableBoolean, so later flips
                    // call onFieldChange(0, ...). A null value leaves the slot unwatched.
                    updateRegistration(0, viewModelIsShowMaxLoginNum);

                    // read viewModel.isShowMaxLoginNum.get()
                    boolean viewModelIsShowMaxLoginNumGet = (viewModelIsShowMaxLoginNum != null) ? viewModelIsShowMaxLoginNum.get() : false;
                    if ((dirtyFlags & 0x181L) != 0) {
                        dirtyFlags |= viewModelIsShowMaxLoginNumGet
                            ? 0x10000L : 0x8000L;
                    }

                    // Example: maxLoginNumVisible true gives VISIBLE; false, or no view model,
                    // gives GONE and removes llMaxLoginNum from the layout.
                    viewModelIsShowMaxLoginNumViewVISIBLEViewGONE = viewModelIsShowMaxLoginNumGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.synDeviceIPCPwdCheckBox
                        viewModelSynDeviceIPCPwdCheckBox = viewModel.ipcDevPasswordSync;
                    }
                    // Slot 1 watches ipcDevPasswordSync, which drives the checked state of
                    // cbSameAsIpcPsw rather than a visibility.
                    updateRegistration(1, viewModelSynDeviceIPCPwdCheckBox);

                    // read viewModel.synDeviceIPCPwdCheckBox.get()
                    viewModelSynDeviceIPCPwdCheckBoxBooleanTrue = (viewModelSynDeviceIPCPwdCheckBox != null) ? viewModelSynDeviceIPCPwdCheckBox.get() : false;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstLogin
                        viewModelIsFirstLogin = viewModel.firstLogin;
                    }
                    // firstLogin drives three visibilities. True hides the original-password
                    // field, its label and tvRuleText, and shows tvRuleText2. False does the
                    // reverse.
                    updateRegistration(2, viewModelIsFirstLogin);

                    // read viewModel.isFirstLogin.get()
                    viewModelIsFirstLoginGet = (viewModelIsFirstLogin != null) ? viewModelIsFirstLogin.get() : false;
                    if ((dirtyFlags & 0x184L) != 0) {
                        dirtyFlags |= viewModelIsFirstLoginGet
                            ? 0x401000L : 0x200800L;
                    }

                    // read viewModel.isFirstLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsFirstLoginViewVISIBLEViewGONE = ((viewModelIsFirstLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isFirstLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsFirstLoginViewGONEViewVISIBLE = ((viewModelIsFirstLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if ((dirtyFlags & 0x184L) != 0) {
                        dirtyFlags |= ((viewModelIsFirstLoginGet) ? (0x2000L) : (0x4000L));
                    }
                    // read viewModel.isFirstLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsFirstLoginViewGONE = ((viewModelIsFirstLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSynActivationPwdCheckBox
                        viewModelIsShowSynActivationPwdCheckBox = viewModel.activationPasswordEnabled;
                    }
                    // Slot 3 watches activationPasswordEnabled, which decides whether
                    // llSameAsRecordPsw is shown.
                    updateRegistration(3, viewModelIsShowSynActivationPwdCheckBox);

                    // read viewModel.isShowSynActivationPwdCheckBox.get()
                    viewModelIsShowSynActivationPwdCheckBoxBooleanTrue = (viewModelIsShowSynActivationPwdCheckBox != null) ? viewModelIsShowSynActivationPwdCheckBox.get() : false;
                    if ((dirtyFlags & 0x188L) != 0) {
                        dirtyFlags |= viewModelIsShowSynActivationPwdCheckBoxBooleanTrue
                            ? 0x40000L : 0x20000L;
                    }

                    // read viewModel.isShowSynActivationPwdCheckBox.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowSynActivationPwdCheckBoxLlSameAsRecordPswAndroidViewViewVISIBLEViewGONE = ((viewModelIsShowSynActivationPwdCheckBoxBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSynDeviceIPCPwdCheckBox
                        viewModelIsShowSynDeviceIPCPwdCheckBox = viewModel.ipcPasswordSyncVisible;
                    }
                    // Slot 4 watches ipcPasswordSyncVisible, which decides whether llSameAsIpcPsw
                    // is shown.
                    updateRegistration(4, viewModelIsShowSynDeviceIPCPwdCheckBox);

                    // read viewModel.isShowSynDeviceIPCPwdCheckBox.get()
                    boolean viewModelIsShowSynDeviceIPCPwdCheckBoxGet = (viewModelIsShowSynDeviceIPCPwdCheckBox != null) ? viewModelIsShowSynDeviceIPCPwdCheckBox.get() : false;
                    if ((dirtyFlags & 0x190L) != 0) {
                        dirtyFlags |= viewModelIsShowSynDeviceIPCPwdCheckBoxGet
                            ? 0x400L : 0x200L;
                    }

                    viewModelIsShowSynDeviceIPCPwdCheckBoxLlSameAsIpcPswAndroidViewViewVISIBLEViewGONE = viewModelIsShowSynDeviceIPCPwdCheckBoxGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c0 is 0x40 | 0x80 | 0x100, so this depends on slot 6, not slot 5, which belongs
            // to the toolbar.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowActivationPwd
                        viewModelIsShowActivationPwd = viewModel.showActivationPassword;
                    }
                    updateRegistration(6, viewModelIsShowActivationPwd);

                    // read viewModel.isShowActivationPwd.get()
                    boolean viewModelIsShowActivationPwdGet = (viewModelIsShowActivationPwd != null) ? viewModelIsShowActivationPwd.get() : false;
                    if ((dirtyFlags & 0x1c0L) != 0) {
                        dirtyFlags |= viewModelIsShowActivationPwdGet
                            ? 0x100000L : 0x80000L;
                    }

                    viewModelIsShowActivationPwdViewVISIBLEViewGONE = viewModelIsShowActivationPwdGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The password strings come from getters that are not observed. They reach the views
            // only with a new view model or a full refresh (0x180), so a change made inside the
            // view model is not shown until then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        viewModelVerifyPassword = viewModel.getVerifyPassword();
                        viewModelNewPassword = viewModel.getNewPassword();
                        viewModelOriginalPassword = viewModel.getOriginalPassword();
                        viewModelActivationPassword = viewModel.getActivationPassword();
                    }
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {

            // This binding only sets the checkbox from the view model; no listener for it is
            // attached here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSameAsIpcPsw, viewModelSynDeviceIPCPwdCheckBoxBooleanTrue);
        }
        // Writes the four passwords. The same views also carry the text watchers, which copy typed
        // text back through the inverse listeners.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devCameraActivationPsw, viewModelActivationPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devNewPassword, viewModelNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devOriginalPassword, viewModelOriginalPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devVerifyPassword, viewModelVerifyPassword);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.devCameraActivationPsw.setVisibility(viewModelIsShowActivationPwdViewVISIBLEViewGONE);
            this.tvCameraActivationPsw.setVisibility(viewModelIsShowActivationPwdViewVISIBLEViewGONE);
        }
        // Listener wiring runs only on a full refresh, once after construction or after
        // invalidateAll, because the watchers and click listeners are fixed objects held in
        // fields.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devCameraActivationPsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devCameraActivationPswandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devOriginalPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devOriginalPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devVerifyPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devVerifyPasswordandroidTextAttrChanged);
            // Both rule texts end in onClickRule, while tvSaveDevice triggers
            // modifyDevicePassword.
            this.tvRuleText.setOnClickListener(mCallback2);
            this.tvRuleText2.setOnClickListener(mCallback3);
            this.tvSaveDevice.setOnClickListener(mCallback1);
        }
        // Applies the firstLogin-derived visibilities computed above, to the original-password
        // field and label and to the two rule texts.
        if ((dirtyFlags & 0x184L) != 0) {

            this.devOriginalPassword.setVisibility(viewModelIsFirstLoginViewGONEViewVISIBLE);
            this.tvOriginalText.setVisibility(viewModelIsFirstLoginViewGONEViewVISIBLE);
            this.tvRuleText.setVisibility(viewModelIsFirstLoginViewGONE);
            this.tvRuleText2.setVisibility(viewModelIsFirstLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.llMaxLoginNum.setVisibility(viewModelIsShowMaxLoginNumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.llSameAsIpcPsw.setVisibility(viewModelIsShowSynDeviceIPCPwdCheckBoxLlSameAsIpcPswAndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.llSameAsRecordPsw.setVisibility(viewModelIsShowSynActivationPwdCheckBoxLlSameAsRecordPswAndroidViewViewVISIBLEViewGONE);
        }
        // The included toolbar's bindings run last, after this layout's own views are updated.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 and 2 for the
        // two rule texts, 3 for the save text. The click is ignored when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickRule();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickRule();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.modifyDevicePassword();
                }
                break;
            }
        }
    }
}
