/*
 * Base binding type for the button-with-tip row: it exposes the row's two TextViews and the bound
 * ButtonTextSettingItem. Its static inflate and bind methods all resolve to the layout resource
 * layout_remote_item_button_text. A subclass provides setViewmodel and the actual view updates.
 * Callers get instances through these factories, which return whatever ViewDataBinding creates for
 * that layout.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonTextSettingItem;

public abstract class LayoutRemoteItemButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView tipView;

    /**
     * Written only by the subclass's setViewmodel, which also flags the views for rebinding.
     */
    @Bindable
    protected ButtonTextSettingItem mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass needs; btn and tvTip arrive
     * already located in the inflated tree.
     */
    protected LayoutRemoteItemButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView btn, TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = btn;
        this.tipView = tvTip;
    }

    public abstract void setViewmodel(@Nullable ButtonTextSettingItem viewmodel);

    @Nullable
    public ButtonTextSettingItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_button_text, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRemoteItemButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_button_text, null, false, component);
    }

    public static LayoutRemoteItemButtonTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemButtonTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast depends on that layout id
        // mapping to this binding type.
        return (LayoutRemoteItemButtonTextBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_remote_item_button_text);
    }
}
