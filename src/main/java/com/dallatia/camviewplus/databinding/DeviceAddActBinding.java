/*
 * Declares the views of the device_add_act layout and the DeviceAddViewModel variable bound to
 * them, and leaves binding that variable to a subclass through setViewmodel. The static inflate
 * and bind factories create or attach a binding through ViewDataBinding using the layout's
 * resource id and the default component, then cast it to this type. The subclass constructor hands
 * each view to this constructor, which stores them in final fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceAddActBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.dallatia.camviewplus.customwidget.PasswordView passwordView;
    @NonNull
    public final android.widget.EditText deviceNameEdit;
    @NonNull
    public final android.widget.EditText ipOrIdEdit;
    @NonNull
    public final android.widget.EditText portEdit;
    @NonNull
    public final android.widget.EditText userEdit;
    @NonNull
    public final android.widget.ImageView alarmPortTipImage;
    @NonNull
    public final android.widget.ImageView alarmTipImage;
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final android.widget.TextView idTextView;
    @NonNull
    public final android.widget.TextView modifyPswDeviceView;
    @NonNull
    public final android.widget.TextView portTextView;
    @NonNull
    public final android.widget.TextView resetWifiView;
    @NonNull
    public final android.widget.TextView saveDeviceView;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.deviceedit.DeviceAddViewModel mViewmodel;

    /**
     * Views are taken by position and stored under different field names, for example etIporid
     * becomes ipOrIdEdit, so callers must pass them in exactly this order. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected DeviceAddActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dallatia.camviewplus.customwidget.PasswordView devPassword
        , android.widget.EditText etDeviceName
        , android.widget.EditText etIporid
        , android.widget.EditText etPort
        , android.widget.EditText etUser
        , android.widget.ImageView ivAlarmPortTip
        , android.widget.ImageView ivAlarmTip
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout
        , android.widget.TextView tvIdText
        , android.widget.TextView tvModifyPswDevice
        , android.widget.TextView tvPortText
        , android.widget.TextView tvResetWifi
        , android.widget.TextView tvSaveDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordView = devPassword;
        this.deviceNameEdit = etDeviceName;
        this.ipOrIdEdit = etIporid;
        this.portEdit = etPort;
        this.userEdit = etUser;
        this.alarmPortTipImage = ivAlarmPortTip;
        this.alarmTipImage = ivAlarmTip;
        // toolbarLayout holds the binding of an included layout, not a plain view.
        this.toolbarLayout = toolbarLayout;
        this.idTextView = tvIdText;
        this.modifyPswDeviceView = tvModifyPswDevice;
        this.portTextView = tvPortText;
        this.resetWifiView = tvResetWifi;
        this.saveDeviceView = tvSaveDevice;
    }
    /**
     * Implemented by a subclass; getViewmodel just returns mViewmodel, which stays null until
     * something assigns it.
     */
    public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceAddViewModel Viewmodel);
    @Nullable
    public com.dallatia.camviewplus.deviceedit.DeviceAddViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is
     * added to root.
     */
    @NonNull
    public static DeviceAddActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of inflateInternal is cast, so a binding that is not a DeviceAddActBinding would
     * throw ClassCastException.
     */
    @Deprecated
    @NonNull
    public static DeviceAddActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceAddActBinding)ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.device_add_act, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root is not attached and no parent's layout parameters are
     * applied.
     */
    @NonNull
    public static DeviceAddActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceAddActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceAddActBinding)ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.device_add_act, null, false, bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated from device_add_act, again using the default
     * component.
     */
    public static DeviceAddActBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceAddActBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DeviceAddActBinding)ViewDataBinding.bind(bindingComponent, view, com.dallatia.camviewplus.AppResources.layout.device_add_act);
    }
}
