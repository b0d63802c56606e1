/*
 * Binding base for the notification_device_item layout. It holds final references to five of its
 * views (two images, the clickable row container, the arrow container and the device label) and
 * the DeviceItemViewModel bound to them. The static inflate and bind overloads all pass this
 * layout id to ViewDataBinding, and the short forms use DataBindingUtil's default component. A
 * subclass provides setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationDeviceItemBinding extends ViewDataBinding {

    /**
     * Implementations store the model in viewModel, which getViewModel returns, and then request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.DeviceItemViewModel viewModel);

    @Nullable
    public com.dallatia.camviewplus.notification.DeviceItemViewModel getViewModel() {
        return viewModel;
    }

    @Bindable
    protected com.dallatia.camviewplus.notification.DeviceItemViewModel viewModel;

    @NonNull
    public final android.widget.ImageView cbDev;
    @NonNull
    public final android.widget.ImageView ivDeviceStatus;
    @NonNull
    public final android.widget.LinearLayout rlChannel;
    @NonNull
    public final android.widget.RelativeLayout rlDevArrow;
    @NonNull
    public final android.widget.TextView tvDevice;

    /**
     * Views are taken by position. NotificationDeviceItemBindingImpl passes them from its bindings
     * array in exactly this order, with _localFieldCount set to the number of observables it
     * watches.
     */
    protected NotificationDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlChannel, RelativeLayout rlDevArrow,
        TextView tvDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDev = cbDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlChannel = rlChannel;
        this.rlDevArrow = rlDevArrow;
        this.tvDevice = tvDevice;
    }

    @NonNull
    public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return (NotificationDeviceItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.notification_device_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationDeviceItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.notification_device_item, root, attachToRoot, component);
    }

    /**
     * Binds to a row view that was already inflated from notification_device_item.
     */
    public static NotificationDeviceItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationDeviceItemBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.notification_device_item);
    }
}
