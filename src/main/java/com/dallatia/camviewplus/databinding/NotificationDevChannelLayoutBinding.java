/*
 * Binding base for the notification_dev_channel_layout resource. It holds final references to six
 * views of that layout and the NotificationViewModel they display. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and the shorter forms fill in DataBindingUtil's default component. Setting the model is left to
 * setViewModel in a subclass such as NotificationDevChannelLayoutBindingImpl, which stores it in
 * the protected field and schedules a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationDevChannelLayoutBinding extends ViewDataBinding {

    /**
     * Implementations must store the model in viewModel before rebinding, because getViewModel and
     * the binding pass both read that field; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel);

    @Nullable
    public com.dallatia.camviewplus.notification.NotificationViewModel getViewModel() {
        return viewModel;
    }

    @Bindable
    protected com.dallatia.camviewplus.notification.NotificationViewModel viewModel;

    @NonNull
    public final android.widget.ImageView btnGoback;
    @NonNull
    public final android.widget.ExpandableListView expandList;
    @NonNull
    public final android.widget.LinearLayout llDevStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.RelativeLayout rlChannelStatus;
    @NonNull
    public final android.widget.TextView tvSelDev;

    /**
     * _localFieldCount sizes the table of observables the subclass can watch. The views must come
     * in this order, because the subclass passes them by position from its mapped bindings array.
     */
    protected NotificationDevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnGoback, ExpandableListView expandList, LinearLayout llDevStatus, RecyclerView recycler,
        RelativeLayout rlChannelStatus, TextView tvSelDev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoback = btnGoback;
        this.expandList = expandList;
        this.llDevStatus = llDevStatus;
        this.recycler = recycler;
        this.rlChannelStatus = rlChannelStatus;
        this.tvSelDev = tvSelDev;
    }

    @NonNull
    public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container;
        // the cast relies on the layout resource being bound to this class.
        return (NotificationDevChannelLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.notification_dev_channel_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationDevChannelLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.notification_dev_channel_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from notification_dev_channel_layout instead of inflating a
     * new one.
     */
    public static NotificationDevChannelLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationDevChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationDevChannelLayoutBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.notification_dev_channel_layout);
    }
}
