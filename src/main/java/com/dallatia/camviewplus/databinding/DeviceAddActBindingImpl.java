/*
 * Binds the device add/edit screen's views to a DeviceAddViewModel. executeBindings copies
 * view-model text and observable flags into the edit fields, button backgrounds, text colors and
 * visibilities. Four inverse listeners copy typed text back into the view model, and five click
 * callbacks route taps to view-model actions. All of this runs off the shared mDirtyFlags bit
 * mask: observable changes, setViewmodel and invalidateAll each set bits and schedule a pass, and
 * executeBindings snapshots and clears the mask, then redoes only the sections whose bits are set.
 * The included toolbar binding is invalidated, given the lifecycle owner and executed alongside
 * this one, and the first full rebind is what wires every listener and applies product-config
 * visibility.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.deviceedit.DeviceAddViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

/**
 * Acts as the Listener for the click wrappers built in the constructor, so each wrapper calls back
 * into _internalCallbackOnClick with the id it was created with.
 */
public class DeviceAddActBindingImpl extends DeviceAddActBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots cover every bound or id-tagged view in the layout. mapBindings fills an
        // Object array of this size, and the private constructor casts fixed indices out of it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 (the LinearLayout) hosts the toolbar_layout include. Its binding
        // lands in slot 14 and is handed to the superclass as toolbarLayout.
        sIncludes.setIncludes(1,
                new String[]{"toolbar_layout"},
                new int[]{14},
                new int[]{AppResources.layout.toolbar_layout});

        sViewsWithIds = new SparseIntArray();
        // tv_id_text has no bound expressions, but it is found by id into slot 15 so the
        // superclass can still expose it as a field.
        sViewsWithIds.put(AppResources.id.tv_id_text, 15);
    }
    /**
     * Two-way path for the password view: on each text change it reads the current text and hands
     * it to the view model's setter. With no view model set, the typed value is not stored
     * anywhere. It is attached only during a full rebind (0x200).
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordView);
            // localize variables for thread safety
            // viewmodel
            DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                // This goes through a plain setter, not an observable, so executeBindings does not
                // read the password back into the view until the view model is replaced or
                // everything is invalidated.
                viewmodel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as passwordListener, feeding the device name edit's text into setDeviceName.
     */
    private InverseBindingListener deviceNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.deviceName.get()
            //         is viewmodel.setDeviceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(deviceNameEdit);
            // localize variables for thread safety
            // viewmodel
            DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setDeviceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, feeding the IP-or-id edit's text into setAddress.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address.get()
            //         is viewmodel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ipOrIdEdit);
            // localize variables for thread safety
            // viewmodel
            DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, feeding the user edit's text into setUserName.
     */
    private InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName.get()
            //         is viewmodel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(userEdit);
            // localize variables for thread safety
            // viewmodel
            DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Root of the toolbar include (slot 1); kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown or hidden together with the device name edit, from
     * productConfig.isUseLocalCustomDeviceName during a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private DeviceAddActBindingImpl.AfterTextChangedImpl mViewmodelAfterPortTextChangedAndroidxDatabindingBinadptTextViewBindingAdapterAfterTextChanged;
    // OnClick listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 to mCallback5 are created once in the constructor with ids 1 to 5 and attached
     * during the full rebind. The id is what _internalCallbackOnClick switches on, and mCallback2
     * goes to the port tip image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag: one bit per observed field, 0x100 for the viewmodel, 0x200 for a full rebind
    private  long mDirtyFlags = -1L;

    public DeviceAddActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 16-slot array using the include and id
        // tables above. The private constructor then casts the entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceAddActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding registers, matching the local field ids
        // 0 to 7 that onFieldChange handles.
        super(bindingComponent, root, 8
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout used to locate views during mapping, so they do not stay on
        // the views.
        this.passwordView.setTag(null);
        this.deviceNameEdit.setTag(null);
        this.ipOrIdEdit.setTag(null);
        this.portEdit.setTag(null);
        this.userEdit.setTag(null);
        this.alarmPortTipImage.setTag(null);
        this.alarmTipImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar include as a binding contained in this one.
        setContainedBinding(this.toolbarLayout);
        this.modifyPswDeviceView.setTag(null);
        this.portTextView.setTag(null);
        this.resetWifiView.setTag(null);
        this.saveDeviceView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Every section runs on the first pass, because this sets the full-rebind bit; that pass
        // is what installs the text watchers and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone satisfies every section mask in
                // executeBindings, since each mask includes it, so individual field bits add
                // nothing here.
                mDirtyFlags = 0x200L;
        }
        // The toolbar include is invalidated too, so it refreshes in the same pass through
        // executeBindingsOn.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the toolbar include both count as pending.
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
        // 31 is the variable id for viewmodel, the only id handled here. Any other id returns
        // false so the caller knows the value was not applied.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.deviceedit.DeviceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceAddViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 makes every per-field section rerun, so all observables are re-read and
            // re-registered against the new view model. It does not include 0x200, so listeners
            // and product-config visibility are not redone.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 31 changed, then schedules a rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include observes with the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings, with 1
        // used for the toolbar include. Each handler maps slot n to dirty bit 1 << n; for example,
        // slot 5 maps to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowAlarmTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelObservePortTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsModifyPswEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSaveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsResetWIFIEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 7 :
                return onChangeViewmodelObservePort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowAlarmTips(androidx.databinding.ObservableBoolean ViewmodelShowAlarmTips, int fieldId) {
        // Field id 0 means a change to the whole observable, which is what ObservableBoolean and
        // ObservableField report when set. Other property ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Bit 0x2 is not part of any section mask in executeBindings; the toolbar is refreshed by
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObservePortTip(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservePortTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsModifyPswEnable(androidx.databinding.ObservableBoolean ViewmodelIsModifyPswEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaveEnable(androidx.databinding.ObservableBoolean ViewmodelIsSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsResetWIFIEnable(androidx.databinding.ObservableBoolean ViewmodelIsResetWIFIEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewmodelRsDevice, int fieldId) {
        // The device is observed as a whole object. Only field id 0 marks 0x40 and refreshes the
        // modify-password and reset-Wi-Fi visibilities; notifications for a specific property
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObservePort(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservePort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        DeviceAddViewModel viewmodel = mViewmodel;
        // productConfigBase.isUseLocalCustomDeviceName()
        boolean productConfigBaseUseLocalCustomDeviceName = false;
        // productConfigBase.needAutoSwitchPort() && !ProductConfigs.isBascomApp() ? View.VISIBLE : View.GONE
        int portTipsGetVISIBLEViewVISIBLEGONE = 0;
        // Product-config values do not depend on the view model, so they are read only on a full
        // rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            AppConfigBase productConfig = ProductConfigs.currentConfig;
            boolean productConfigBaseNeedAutoSwitchPort = false;
            // With no current config both flags stay false, so both bindVisibility calls get false
            // and the port tip image is GONE.
            if (productConfig != null) {
                productConfigBaseUseLocalCustomDeviceName = productConfig.isUseLocalCustomDeviceName();
                productConfigBaseNeedAutoSwitchPort = productConfig.needAutoSwitchPort();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (productConfigBaseNeedAutoSwitchPort) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Example: needAutoSwitchPort true and isBascomApp false gives VISIBLE. If either one
            // differs, the port tip image is GONE.
            boolean showPortTips = productConfigBaseNeedAutoSwitchPort && !ProductConfigs.isBascomApp();
            if ((dirtyFlags & 0x200L) != 0) {
                if (showPortTips) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            portTipsGetVISIBLEViewVISIBLEGONE = showPortTips ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        int viewmodelShowAlarmTipsGetVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewmodelAddress = null;
        java.lang.String viewmodelPassword = null;
        java.lang.String viewmodelUserName = null;
        java.lang.String viewmodelName = null;
        DeviceAddActBindingImpl.AfterTextChangedImpl viewmodelAfterPortTextChanged = null;
        java.lang.String viewmodelPortLabel = null;
        boolean viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnable = false;
        Drawable viewmodelModifyPswBackgroundViewViewDrawableShapeDevSaveDrawableShapeDevSaveDisable = null;
        int viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnableGetViewTextColorInColorViewGetViewTextColor = 0;
        boolean viewmodelIsSaveEnableGetCOLORViewTextColorInColorView = false;
        Drawable viewmodelSaveBackgroundViewViewDrawableShapeDevSaveDrawableShapeDevSaveDisableIsSaveEnable = null;
        int viewmodelIsSaveEnableGetCOLORViewTextColorInColorViewGetCOLORViewTextColor = 0;
        boolean viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnable = false;
        Drawable viewmodelResetWifiBackground = null;
        int viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnableGetViewTextColorInColorViewGetViewTextColor = 0;
        int viewmodelRsDeviceBussVISIBLEViewVISIBLEGONE = 0;
        int viewmodelRsDeviceSupportChangeDevPswVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewmodelPort = null;

        // 0x3FD is every observable bit except the toolbar's 0x2, plus the view-model and
        // full-rebind bits. Each inner block tests its own bit together with 0x300. For example, a
        // change to isResetWIFIEnable sets 0x20, so only the 0x320 block and its view updates run.
        if ((dirtyFlags & 0x3FDL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // Slot 0 observes the view model's isInternalIp. updateRegistration moves the
                // listener to the current view model's object, or drops it when the view model is
                // null, in which case the alarm tip is GONE.
                ObservableBoolean viewmodelShowAlarmTips = ((viewmodel) != (null)) ? viewmodel.isInternalIp : null;

                updateRegistration(0, viewmodelShowAlarmTips);
                boolean showAlarmTips = viewmodelShowAlarmTips != null ? viewmodelShowAlarmTips.get() : false;

                if ((dirtyFlags & 0x301L) != 0) {
                    if (showAlarmTips) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewmodel.showAlarmTips.get() ? View.VISIBLE : View.GONE
                viewmodelShowAlarmTipsGetVISIBLEViewVISIBLEGONE = showAlarmTips ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // These strings come from plain getters, not observables. They are re-read only when
            // the view model is set or everything is invalidated, not after the inverse listeners
            // call the setters.
            if ((dirtyFlags & 0x300L) != 0 && viewmodel != null) {
                viewmodelAddress = viewmodel.getAddress();
                viewmodelPassword = viewmodel.getPassword();
                viewmodelUserName = viewmodel.getUserName();
                // One AfterTextChangedImpl is created lazily and re-pointed at each new view
                // model. With a null view model this block is skipped, leaving the watcher null,
                // so setTextWatcher removes the port watcher.
                if (mViewmodelAfterPortTextChangedAndroidxDatabindingBinadptTextViewBindingAdapterAfterTextChanged == null) {
                    mViewmodelAfterPortTextChangedAndroidxDatabindingBinadptTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                }
                viewmodelAfterPortTextChanged = mViewmodelAfterPortTextChangedAndroidxDatabindingBinadptTextViewBindingAdapterAfterTextChanged.setValue(viewmodel);
                viewmodelName = viewmodel.getDeviceName();
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // Slot 2 observes portLabel, whose text goes to portTextView; a null field or
                // value leaves the label text null.
                ObservableField<java.lang.String> viewmodelObservePortTip = ((viewmodel) != (null)) ? viewmodel.portLabel : null;

                updateRegistration(2, viewmodelObservePortTip);
                if (viewmodelObservePortTip != null) {
                    viewmodelPortLabel = viewmodelObservePortTip.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // Enabled gives the shape_dev_save background and textColorInColorView; disabled
                // gives shape_dev_save_disable and textColor. The same rule styles the save and
                // reset-Wi-Fi buttons below, and the enabled state is also applied to the view
                // itself.
                ObservableBoolean viewmodelIsModifyPswEnable = ((viewmodel) != (null)) ? viewmodel.isModifyPswEnable : null;

                updateRegistration(3, viewmodelIsModifyPswEnable);
                if (viewmodelIsModifyPswEnable != null) {
                    viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnable = viewmodelIsModifyPswEnable.get();
                }

                if ((dirtyFlags & 0x308L) != 0) {
                    if(viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnable) {
                            dirtyFlags |= 0xA0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }

                viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnableGetViewTextColorInColorViewGetViewTextColor = getColorFromResource(modifyPswDeviceView, viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnable ? AppResources.color.textColorInColorView : AppResources.color.textColor);
                viewmodelModifyPswBackgroundViewViewDrawableShapeDevSaveDrawableShapeDevSaveDisable = viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnable ? AppCompatResources.getDrawable(modifyPswDeviceView.getContext(), AppResources.drawable.shape_dev_save) : AppCompatResources.getDrawable(modifyPswDeviceView.getContext(), AppResources.drawable.shape_dev_save_disable);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // The save button's state follows the view model's changed flag, registered in
                // slot 4.
                ObservableBoolean viewmodelIsSaveEnable = ((viewmodel) != (null)) ? viewmodel.changed : null;

                updateRegistration(4, viewmodelIsSaveEnable);
                if (viewmodelIsSaveEnable != null) {
                    viewmodelIsSaveEnableGetCOLORViewTextColorInColorView = viewmodelIsSaveEnable.get();
                }

                if ((dirtyFlags & 0x310L) != 0) {
                    if(viewmodelIsSaveEnableGetCOLORViewTextColorInColorView) {
                            dirtyFlags |= 0x808000L;
                    }
                    else {
                            dirtyFlags |= 0x404000L;
                    }
                }

                viewmodelSaveBackgroundViewViewDrawableShapeDevSaveDrawableShapeDevSaveDisableIsSaveEnable = AppCompatResources.getDrawable(saveDeviceView.getContext(), viewmodelIsSaveEnableGetCOLORViewTextColorInColorView ? AppResources.drawable.shape_dev_save : AppResources.drawable.shape_dev_save_disable);
                viewmodelIsSaveEnableGetCOLORViewTextColorInColorViewGetCOLORViewTextColor = viewmodelIsSaveEnableGetCOLORViewTextColorInColorView ? getColorFromResource(saveDeviceView, AppResources.color.textColorInColorView) : getColorFromResource(saveDeviceView, AppResources.color.textColor);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // The reset-Wi-Fi button's state follows isResetWIFIEnable in slot 5; a null view
                // model leaves it disabled.
                ObservableBoolean viewmodelIsResetWIFIEnable = ((viewmodel) != (null)) ? viewmodel.isResetWIFIEnable : null;

                updateRegistration(5, viewmodelIsResetWIFIEnable);
                if (viewmodelIsResetWIFIEnable != null) {
                    viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnable = viewmodelIsResetWIFIEnable.get();
                }

                if ((dirtyFlags & 0x320L) != 0) {
                    if(viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnable) {
                            dirtyFlags |= 0x202000L;
                    }
                    else {
                            dirtyFlags |= 0x101000L;
                    }
                }

                viewmodelResetWifiBackground = viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnable ? AppCompatResources.getDrawable(resetWifiView.getContext(), AppResources.drawable.shape_dev_save) : AppCompatResources.getDrawable(resetWifiView.getContext(), AppResources.drawable.shape_dev_save_disable);
                viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnableGetViewTextColorInColorViewGetViewTextColor = getColorFromResource(resetWifiView, viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnable ? AppResources.color.textColorInColorView : AppResources.color.textColor);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // The device's capabilities decide which action buttons show. Password-change
                // support shows the modify-password button, and isStationDevice shows the
                // reset-Wi-Fi button; a null device hides both.
                RSDevice viewmodelRsDevice = ((viewmodel) != (null)) ? viewmodel.getRsDevice() : null;

                updateRegistration(6, viewmodelRsDevice);
                boolean viewmodelRsDeviceBuss = false;
                boolean viewmodelRsDeviceSupportChangeDevPsw = false;
                if (viewmodelRsDevice != null) {
                    viewmodelRsDeviceSupportChangeDevPsw = viewmodelRsDevice.isSupportChangeDevPsw();
                    // read viewmodel.rsDevice.isStationDevice()
                    viewmodelRsDeviceBuss = viewmodelRsDevice.isStationDevice();
                }

                if ((dirtyFlags & 0x340L) != 0) {
                    if(viewmodelRsDeviceSupportChangeDevPsw) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if(viewmodelRsDeviceBuss) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                viewmodelRsDeviceSupportChangeDevPswVISIBLEViewVISIBLEGONE = viewmodelRsDeviceSupportChangeDevPsw ? android.view.View.VISIBLE : android.view.View.GONE;
                viewmodelRsDeviceBussVISIBLEViewVISIBLEGONE = viewmodelRsDeviceBuss ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // Slot 7 observes portText. The port edit's text has its own bit, 0x80, so it
                // updates without touching the other edits.
                ObservableField<java.lang.String> viewmodelObservePort = ((viewmodel) != (null)) ? viewmodel.portText : null;

                updateRegistration(7, viewmodelObservePort);
                if (viewmodelObservePort != null) {
                    viewmodelPort = viewmodelObservePort.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // Text and the port watcher are pushed only on a view-model change or a full rebind.
            // The port watcher is set again here because it holds the view model reference.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewmodelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameEdit, viewmodelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipOrIdEdit, viewmodelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.portEdit, null, null, viewmodelAfterPortTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEdit, viewmodelUserName);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Inverse listeners and click callbacks are wired once per full rebind. They read
            // mViewmodel when the event fires, so replacing the view model needs no rewiring.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            app.ui.binding.BindingAdapters.bindVisibility(this.deviceNameEdit, productConfigBaseUseLocalCustomDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipOrIdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameListener);
            this.alarmPortTipImage.setOnClickListener(mCallback2);
            this.alarmPortTipImage.setVisibility(portTipsGetVISIBLEViewVISIBLEGONE);
            this.alarmTipImage.setOnClickListener(mCallback1);
            app.ui.binding.BindingAdapters.bindVisibility(this.mboundView2, productConfigBaseUseLocalCustomDeviceName);
            this.modifyPswDeviceView.setOnClickListener(mCallback4);
            this.resetWifiView.setOnClickListener(mCallback5);
            this.saveDeviceView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Applied separately from the 0x300 text block, so a portText change alone updates the
            // port edit.
            TextViewBindingAdapter.setText(this.portEdit, viewmodelPort);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // GONE unless isInternalIp is true.
            this.alarmTipImage.setVisibility(viewmodelShowAlarmTipsGetVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapter.setBackground(this.modifyPswDeviceView, viewmodelModifyPswBackgroundViewViewDrawableShapeDevSaveDrawableShapeDevSaveDisable);
            this.modifyPswDeviceView.setEnabled(viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnable);
            app.ui.binding.BindingAdapters.setTextColor(this.modifyPswDeviceView, viewmodelModifyPswBackgroundViewSetEnabledViewmodelIsModifyPswEnableGetViewTextColorInColorViewGetViewTextColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.modifyPswDeviceView.setVisibility(viewmodelRsDeviceSupportChangeDevPswVISIBLEViewVISIBLEGONE);
            this.resetWifiView.setVisibility(viewmodelRsDeviceBussVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.portTextView, viewmodelPortLabel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingAdapter.setBackground(this.resetWifiView, viewmodelResetWifiBackground);
            this.resetWifiView.setEnabled(viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnable);
            app.ui.binding.BindingAdapters.setTextColor(this.resetWifiView, viewmodelResetWifiViewSetEnabledViewmodelIsResetWIFIEnableGetViewTextColorInColorViewGetViewTextColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapter.setBackground(this.saveDeviceView, viewmodelSaveBackgroundViewViewDrawableShapeDevSaveDrawableShapeDevSaveDisableIsSaveEnable);
            this.saveDeviceView.setEnabled(viewmodelIsSaveEnableGetCOLORViewTextColorInColorView);
            app.ui.binding.BindingAdapters.setTextColor(this.saveDeviceView, viewmodelIsSaveEnableGetCOLORViewTextColorInColorViewGetCOLORViewTextColor);
        }
        // Runs the toolbar include's pending bindings at the end of every pass, whichever bits
        // were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click wrapper in the constructor: 1 is the alarm tip
        // image, 2 the port tip image, 3 save, 4 modify password and 5 reset Wi-Fi. Every case
        // drops the click if no view model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                DeviceAddViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Port tip image tapped.
                    viewmodel.onClickPortTip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                DeviceAddViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Save button tapped.
                    viewmodel.saveDeviceInfo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                DeviceAddViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Modify-password button tapped.
                    viewmodel.modifyDevicePsw();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                DeviceAddViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Reset-Wi-Fi button tapped.
                    viewmodel.resetWIFI();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                DeviceAddViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Alarm tip image tapped.
                    viewmodel.onClickAlarmTip();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model this watcher forwards to; executeBindings sets it only with a non-null
         * view model.
         */
        private DeviceAddViewModel value;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setTextWatcher, which then detaches the watcher.
         */
        public DeviceAddActBindingImpl.AfterTextChangedImpl setValue(DeviceAddViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the Editable to the view model's port handler after each edit to the port
            // field.
            this.value.afterPortTextChanged(arg0); 
        }
    }
}
