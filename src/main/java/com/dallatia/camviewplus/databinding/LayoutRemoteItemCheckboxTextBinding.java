/*
 * Base binding type for the checkbox-with-text row: it exposes the check ImageView, the label
 * TextView and the bound CheckboxSettingItem. Its static inflate and bind methods all resolve to
 * the layout resource layout_remote_item_checkbox_text. A subclass provides setViewmodel and the
 * view updates. Callers obtain instances through these factories, which return whatever
 * ViewDataBinding creates for that layout.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem;

public abstract class LayoutRemoteItemCheckboxTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView labelView;

    /**
     * Changed only through the subclass's setViewmodel, which also flags the views for rebinding.
     */
    @Bindable
    protected CheckboxSettingItem mViewmodel;

    /**
     * _localFieldCount gives the subclass's observable slot count; cbSelect and labelTv are views
     * already found in the inflated tree.
     */
    protected LayoutRemoteItemCheckboxTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView cbSelect, TextView labelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbSelect;
        this.labelView = labelTv;
    }

    public abstract void setViewmodel(@Nullable CheckboxSettingItem viewmodel);

    @Nullable
    public CheckboxSettingItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemCheckboxTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemCheckboxTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the row is added to root; if false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_checkbox_text, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRemoteItemCheckboxTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemCheckboxTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row has no parent layout parameters until it is
        // attached.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_checkbox_text, null, false, component);
    }

    public static LayoutRemoteItemCheckboxTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemCheckboxTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout; the cast depends on that layout id
        // mapping to this binding type.
        return (LayoutRemoteItemCheckboxTextBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_remote_item_checkbox_text);
    }
}
