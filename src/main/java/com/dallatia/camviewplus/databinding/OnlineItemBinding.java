/*
 * Declares the binding for the online_item layout. The layout holds a LinearLayout row and four
 * text views, plus a bindable DeviceDetailViewModel variable. The static inflate and bind
 * overloads route through ViewDataBinding with this layout's resource id. They use
 * DataBindingUtil's default component when none is passed. The concrete subclass implements
 * setOnlineModel, which is how a model reaches the row's views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.serverlist.DeviceDetailViewModel;

public abstract class OnlineItemBinding extends ViewDataBinding {
    /**
     * Model the row currently shows. It is null until setOnlineModel runs, and getOnlineModel
     * returns it unchanged.
     */
    @Bindable
    protected DeviceDetailViewModel onlineModel;
    @NonNull
    public final LinearLayout onlineTab;
    @NonNull
    public final TextView tvDevId;
    @NonNull
    public final TextView tvDevIpPort;
    @NonNull
    public final TextView tvDevName;
    @NonNull
    public final TextView tvDevType;

    /**
     * onlineTab is the layout's root view. The subclass passes in the text views already located.
     */
    protected OnlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout onlineTab, TextView tvDevId, TextView tvDevIpPort, TextView tvDevName,
            TextView tvDevType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineTab = onlineTab;
        this.tvDevId = tvDevId;
        this.tvDevIpPort = tvDevIpPort;
        this.tvDevName = tvDevName;
        this.tvDevType = tvDevType;
    }

    @Deprecated
    @NonNull
    public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OnlineItemBinding>inflateInternal(inflater, AppResources.layout.online_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // row itself.
        return ViewDataBinding.<OnlineItemBinding>inflateInternal(inflater, AppResources.layout.online_item, null, false, component);
    }

    @NonNull
    public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the row take its layout parameters from
        // the parent without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnlineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout, for example a recycled row.
        return (OnlineItemBinding)bind(component, view, AppResources.layout.online_item);
    }

    public static OnlineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setOnlineModel(@Nullable DeviceDetailViewModel OnlineModel);

    @Nullable
    public DeviceDetailViewModel getOnlineModel() {
        return onlineModel;
    }
}
