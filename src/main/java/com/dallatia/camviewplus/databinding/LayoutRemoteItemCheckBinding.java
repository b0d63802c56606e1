/*
 * Base binding type for the check row: it exposes the check ImageView, the label TextView and the
 * bound CheckSettingItem. Its static inflate and bind methods all resolve to the layout resource
 * layout_remote_item_check. A subclass provides setViewmodel and the view updates. Callers get
 * instances through these factories, which return whatever ViewDataBinding creates for that
 * layout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;

public abstract class LayoutRemoteItemCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView labelView;

    /**
     * Written only through the subclass's setViewmodel, which also marks the views for rebinding.
     */
    @Bindable
    protected CheckSettingItem mViewmodel;

    /**
     * _localFieldCount is the subclass's number of observable slots; cbSelect and labelTv are the
     * views already located in the inflated tree.
     */
    protected LayoutRemoteItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView cbSelect, TextView labelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbSelect;
        this.labelView = labelTv;
    }

    public abstract void setViewmodel(@Nullable CheckSettingItem viewmodel);

    @Nullable
    public CheckSettingItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or whether root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_check, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the row has no parent layout parameters yet.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_check, null, false, component);
    }

    public static LayoutRemoteItemCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast depends on that layout id
        // mapping to this binding type.
        return (LayoutRemoteItemCheckBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_remote_item_check);
    }
}
