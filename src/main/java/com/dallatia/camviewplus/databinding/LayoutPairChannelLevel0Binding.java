/*
 * Declares the four views of the level 0 channel row and the ChannelSwitchLevel0Data they show,
 * and leaves setData to a subclass that binds the data to the views. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with layout_pair_channel_level_0, and
 * uses the default binding component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import app.channel.ChannelSwitchLevel0Data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class LayoutPairChannelLevel0Binding extends ViewDataBinding {


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.ImageView levelIcon;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Set by the subclass in setData and returned unchanged by getData; it is null until a data
     * object is assigned.
     */
    @Bindable
    protected ChannelSwitchLevel0Data mData;

    /**
     * Takes the layout, icon, detail text and name text in that order, which differs from the
     * order the fields are declared; callers must pass the views in this order.
     */
    protected LayoutPairChannelLevel0Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clLevel0Parent, ImageView ivLevel0, TextView tvLevel0Detail, TextView tvLevel0Name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = clLevel0Parent;
        this.levelIcon = ivLevel0;
        this.detailText = tvLevel0Detail;
        this.nameText = tvLevel0Name;
    }

    public abstract void setData(@Nullable ChannelSwitchLevel0Data data);

    @Nullable
    public ChannelSwitchLevel0Data getData() {
        return mData;
    }

    @NonNull
    public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPairChannelLevel0Binding>inflateInternal(inflater, AppResources.layout.layout_pair_channel_level_0, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPairChannelLevel0Binding>inflateInternal(inflater, AppResources.layout.layout_pair_channel_level_0, root, attachToRoot, component);
    }

    /**
     * The result is cast to this type, so the view is expected to come from
     * layout_pair_channel_level_0.
     */
    public static LayoutPairChannelLevel0Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPairChannelLevel0Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPairChannelLevel0Binding)bind(component, view, AppResources.layout.layout_pair_channel_level_0);
    }
}
