/*
 * Declares the check box, layout and name text of the level 1 channel row, with the CheckableItem
 * they show; a subclass supplies setData and the binding itself. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with layout_pair_channel_level_1, and
 * uses the default binding component when none is passed.
 */
package com.dallatia.camviewplus.databinding;

import app.channel.CheckableItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class LayoutPairChannelLevel1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Assigned by the subclass's setData and returned unchanged by getData; it is null before any
     * set.
     */
    @Bindable
    protected CheckableItem mData;

    /**
     * Takes the check box, layout, then name text; the subclass passes views from its bindings
     * array in this order.
     */
    protected LayoutPairChannelLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent, TextView tvLevel1Name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbLevel1Check;
        this.parentLayout = clLevel1Parent;
        this.nameText = tvLevel1Name;
    }

    public abstract void setData(@Nullable CheckableItem data);

    @Nullable
    public CheckableItem getData() {
        return mData;
    }

    @NonNull
    public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPairChannelLevel1Binding>inflateInternal(inflater, AppResources.layout.layout_pair_channel_level_1, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPairChannelLevel1Binding>inflateInternal(inflater, AppResources.layout.layout_pair_channel_level_1, root, attachToRoot, component);
    }

    /**
     * The result is cast to this type, so the view is expected to come from
     * layout_pair_channel_level_1.
     */
    public static LayoutPairChannelLevel1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPairChannelLevel1Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPairChannelLevel1Binding)bind(component, view, AppResources.layout.layout_pair_channel_level_1);
    }
}
