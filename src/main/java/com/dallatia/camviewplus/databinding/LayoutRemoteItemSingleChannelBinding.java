/*
 * Holds the label text and the channel list of the single-channel row, together with a
 * SingleChannelItem viewmodel. It provides static factories that inflate
 * layout_remote_item_single_channel or bind a view already inflated from it. The binding logic and
 * setViewmodel live in a subclass, which passes the looked-up views into the constructor;
 * getViewmodel returns whichever item was last stored.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SingleChannelItem;

public abstract class LayoutRemoteItemSingleChannelBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    @NonNull
    public final RecyclerView channelList;

    /**
     * Written by the subclass's setViewmodel; null until one is set.
     */
    @Bindable
    protected SingleChannelItem viewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, handed straight to
     * ViewDataBinding.
     */
    protected LayoutRemoteItemSingleChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView labelTv, RecyclerView rvRecChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelTv;
        this.channelList = rvRecChannel;
    }

    public abstract void setViewmodel(@Nullable SingleChannelItem viewmodel);

    @Nullable
    public SingleChannelItem getViewmodel() {
        return viewmodel;
    }

    @NonNull
    public static LayoutRemoteItemSingleChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRemoteItemSingleChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemSingleChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the root view.
        return (LayoutRemoteItemSingleChannelBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_single_channel, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemSingleChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root joins root; root may be null.
        return (LayoutRemoteItemSingleChannelBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_single_channel, root, attachToRoot, component);
    }

    public static LayoutRemoteItemSingleChannelBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemSingleChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the matching binding class for the view.
        return (LayoutRemoteItemSingleChannelBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_remote_item_single_channel);
    }
}
